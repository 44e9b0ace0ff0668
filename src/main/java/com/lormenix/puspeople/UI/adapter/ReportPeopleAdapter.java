/*
 * Adapts a list of PrizeReportLessee entries to list rows, choosing a layout per position: an
 * entry with a name gets a delete row, and anything else gets an add row. The list belongs to the
 * caller and is changed in place when a row is deleted. Both row kinds start ReportPeopleActivity
 * for a result through the hosting ReportActivity. Request code 100 edits an existing entry and
 * passes that entry and its position in the extras, while 101 adds one.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lormenix.puspeople.UI.activity.ReportActivity;
import com.lormenix.puspeople.UI.activity.ReportPeopleActivity;
import com.lormenix.puspeople.model.bean.PrizeReportLessee;
import com.lormenix.puspeople.puspeople.R;

import java.util.List;

/**
 *  上报人员列表  Adapter
 */
public class ReportPeopleAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied: deletions here change the caller's list, and changes the
     * caller makes show up after notifyDataSetChanged.
     */
    private List<PrizeReportLessee> itemList;
    /**
     * Must be a ReportActivity by click time, because both click handlers cast it to start the
     * editor for a result.
     */
    private Context context;

    public ReportPeopleAdapter(Context context, List<PrizeReportLessee> itemList) {
        this.context = context;
        this.itemList = itemList;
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
        // The position doubles as the id, so ids shift whenever an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and a fresh row is inflated on every call.
        View itemView = null;
        // A null entry, or one whose getName() returns null, falls through to the add row instead
        // of showing a name.
        if (itemList.get(position) != null && itemList.get(position).getName() != null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.report_peoplelist_item_delete, null);
            ViewHolderDelete viewHolder = new ViewHolderDelete(itemView);
            if (itemList.get(position).getName() == null) {
                viewHolder.peopleName.setText("未知");
            } else {
                viewHolder.peopleName.setText(itemList.get(position).getName());
            }
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes from the shared list by the position captured when this row was
                    // built. The redraw triggered by notifyDataSetChanged rebinds every row with
                    // its new position.
                    itemList.remove(position);
                    notifyDataSetChanged();
                }
            });
            viewHolder.peopleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, ReportPeopleActivity.class);
                    Bundle bundle = new Bundle();
                    // Sends the entry and its index under the keys PrizeReportLessee and position;
                    // request code 100 tells this edit apart from the add request 101 below.
                    bundle.putSerializable("PrizeReportLessee", itemList.get(position));
                    bundle.putInt("position", position);
                    in.putExtras(bundle);
                    ((ReportActivity) context).startActivityForResult(in, 100);
                }
            });
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.report_peoplelist_item_add, null);
            ViewHolderAdd viewHolder = new ViewHolderAdd(itemView);
            viewHolder.peopleAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No extras are attached, so the editor gets no entry, and request code 101
                    // marks the call as an add.
                    Intent in = new Intent(context, ReportPeopleActivity.class);
                    ((ReportActivity) context).startActivityForResult(in, 101);
                }
            });

        }
        return itemView;
    }

    /**
     * Holder for a named-entry row; ButterKnife fills peopleName and delete from the inflated
     * layout on construction.
     */
    class ViewHolderDelete {
        @InjectView(R.id.people_name)
        TextView peopleName;
        @InjectView(R.id.delete)
        ImageView delete;

        ViewHolderDelete(View view) {
            ButterKnife.inject(this, view);
        }
    }

    class ViewHolderAdd {
        @InjectView(R.id.people_add)
        TextView peopleAdd;

        ViewHolderAdd(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
