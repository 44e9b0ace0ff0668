/*
 * Shows pushed news items in a list, each with a title, content, send time and an unread dot. The
 * constructor copies the ids of already read news into readNewsId once. getView hides the dot for
 * items whose id is in that list or whose status is 05010100. Rows are recycled through a
 * ViewHolder stored as the view's tag. setListData swaps the list and redraws, while readNewsId
 * stays as the constructor built it.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormenix.puspeople.model.bean.PushNews;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;

import java.util.ArrayList;

public class PushNewsAdapter extends android.widget.BaseAdapter {
    private ArrayList<PushNews> pushNewses;
    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<PushNews> readedNews;
    private ArrayList<Integer> readNewsId;

    public PushNewsAdapter(Context context, ArrayList<PushNews> pushNewses, ArrayList<PushNews> readNewsList) {
        this.context = context;
        this.pushNewses = pushNewses;
        layoutInflater = LayoutInflater.from(context);
        this.readedNews = readNewsList;
        readNewsId=new ArrayList<>();
        // readNewsList must not be null and each item needs a newsId, or this loop throws; ids are
        // kept as int values so contains() below compares them by value.
        for (PushNews news:readedNews){
            readNewsId.add(news.getNewsId().intValue());
        }
    }

    /**
     * 设置数据
     *
     * @param pushNewses
     */
    public void setListData(ArrayList<PushNews> pushNewses) {
        this.pushNewses = pushNewses;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return pushNewses.size();
    }

    @Override
    public Object getItem(int position) {
        return pushNewses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row inflates its layout and looks up its views once; a recycled row takes its
        // holder from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_push_news_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PushNews pushNew = pushNewses.get(position);
        if (pushNew == null) {
            return null;
        }

        System.out.println("pushNews.getNewsTitle()" + pushNew.getNewsTitle());
        viewHolder.tvnewstitle.setText(pushNew.getNewsTitle());
        viewHolder.tvnewscontent.setText(pushNew.getNewsContent());
        viewHolder.tvnewstime.setText(DataUtil.DATE_FORMAT.format(pushNew.getSendTime()));

        // With a null status the dot is not touched, so a recycled row keeps whatever visibility
        // it had before.
        if(pushNew.getNewsStatus() == null ){
            Log.e("tag","status is null");
        }else {
                // Example: an item with status 05010100 hides the dot; an item with another status
                // and id 7 hides it only if id 7 was among the read news passed in.
                if(pushNew.getNewsStatus().equals("05010100") ){
                    viewHolder.imgvnewpoint.setVisibility(View.INVISIBLE);
                }else if (readNewsId.contains(pushNew.getNewsId().intValue())){
                    viewHolder.imgvnewpoint.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.imgvnewpoint.setVisibility(View.VISIBLE);
                }
            }


        return convertView;
    }

    /**
     * Keeps the views of one inflated row, found once, so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        public final View root;
        public final ImageView imgvnewpoint;
        public final TextView tvnewstitle;
        public final TextView tvnewscontent;
        public final TextView tvnewstime;

        public ViewHolder(View root) {
            imgvnewpoint = root.findViewById(R.id.imgv_new_point);
            tvnewstitle = root.findViewById(R.id.tv_share_title);
            tvnewscontent = root.findViewById(R.id.tv_news_content);
            tvnewstime = root.findViewById(R.id.tv_news_time);
            this.root = root;
        }
    }

}
