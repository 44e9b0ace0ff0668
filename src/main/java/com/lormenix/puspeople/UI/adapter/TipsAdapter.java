/*
 * Fills title_time_item rows with each PoliceNotice's headline and its publish time, formatted by
 * DataUtil.DATE_FORMAT or left empty when the time is null.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lormenix.puspeople.model.bean.PoliceNotice;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;

import java.util.List;

/**
 * Notice rows: headline and publish date.
 */
public class TipsAdapter extends BaseAdapter<PoliceNotice> {

    public TipsAdapter(Context context, List<PoliceNotice> itemList) {
        super(context, itemList, R.layout.title_time_item);
    }

    /**
     * The list is stored as given, so it must not be null: getCount calls size() on it.
     */
    public void setItemList(List<PoliceNotice> itemList) {
        setDataList(itemList);
    }

    @Override
    protected void initViewData(ViewHolder viewHolder, int position) {
        // The row keeps the order of the list, and a null publish time gives an empty time text.
        PoliceNotice notice = dataList.get(position);
        ((TextView) viewHolder.findViewById(R.id.title)).setText(notice.getNoticeHeadline());
        ((TextView) viewHolder.findViewById(R.id.time)).setText(
                notice.getPublishTime() == null ? "" : DataUtil.DATE_FORMAT.format(notice.getPublishTime()));
    }
}
