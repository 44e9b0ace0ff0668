/*
 * Lists declared lessees for IDeclareRentActivity: an entry with a name gets a row showing the
 * name and a delete icon, and any other entry, null included, gets an add row. Clicking a name or
 * the add row opens IDeclarePeopleActivity for a result, with request code 100 for editing and 101
 * for adding. Deleting removes the entry from itemList in place and refreshes. The adapter keeps
 * the caller's list itself, so any other holder of that list sees the removals.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.UI.activity.IDeclarePeopleActivity;
import com.lormenix.puspeople.UI.activity.IDeclareRentActivity;
import com.lormenix.puspeople.model.bean.MyDeclareLessee;
import com.lormenix.puspeople.puspeople.R;

import java.util.List;

public class IDeclareAdapter extends android.widget.BaseAdapter {
    private Context context ;
    private List<MyDeclareLessee> itemList ;
    /**
     * context must be an IDeclareRentActivity, because the click handlers cast it to start
     * activities for results.
     */
    public IDeclareAdapter(Context context ,List<MyDeclareLessee> itemList) {
        this.context = context ;
        this.itemList = itemList ;
    }
    public List<MyDeclareLessee> getItemList(){
        return itemList ;
    }
    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void setItemList(List<MyDeclareLessee> itemList){
        this.itemList = itemList ;
    }
    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when an entry is removed.
        return position ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view  ;
        // Example: for [A with a name, null], row 0 is a delete row and row 1 is the add row.
        // convertView is not reused, so each call inflates a new row.
        if(itemList.get(position) != null && itemList.get(position).getName() != null){
            view = LayoutInflater.from(context).inflate(R.layout.ideclare_peoplelist_item_delete, null);
            ViewHolderDelete viewHolderDelete = new ViewHolderDelete(view);
            viewHolderDelete.peopleName.setText(itemList.get(position).getName());
            viewHolderDelete.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when the row was built; notifyDataSetChanged rebuilds
                    // the rows, so later clicks use the shifted positions.
                    itemList.remove(position);
                    notifyDataSetChanged();
                }
            });

            viewHolderDelete.peopleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context,IDeclarePeopleActivity.class);
                    Bundle bundle = new Bundle();
                    // putSerializable needs MyDeclareLessee to implement Serializable.
                    bundle.putSerializable("MyDeclareLessee", itemList.get(position));
                    bundle.putInt("position", position);
                    in.putExtras(bundle);
                    ((IDeclareRentActivity)context).startActivityForResult(in,100);
                }
            });
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.ideclare_peoplelist_item_add, null);
            ViewHolderAdd viewHolderAdd = new ViewHolderAdd(view);
            viewHolderAdd.peopleAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context,IDeclarePeopleActivity.class);
                    ((IDeclareRentActivity)context).startActivityForResult(in,101);
                }
            });
        }
        return view;
    }
    class ViewHolderDelete{
        @InjectView(R.id.people_name)
        TextView peopleName ;
        @InjectView(R.id.delete)
        ImageView delete ;

        ViewHolderDelete(View view){
            ButterKnife.inject(this,view);
        }
    }
    class ViewHolderAdd{
        @InjectView(R.id.people_add)
        TextView peopleAdd ;
        ViewHolderAdd(View view){
            ButterKnife.inject(this, view);
        }
    }
}
