/*
 * Fills title_time_item rows with each PolicePublishClue's headline and its publish time,
 * formatted by DataUtil.DATE_FORMAT. setItemList stores a new list, turning null into an empty
 * list so that getCount returns 0 instead of failing.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lormenix.puspeople.model.bean.PolicePublishClue;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Clue rows: headline and publish date.
 */
public class ClueAdapter extends BaseAdapter<PolicePublishClue> {

    public ClueAdapter(Context context, List<PolicePublishClue> itemList) {
        super(context, itemList, R.layout.title_time_item);
    }

    /** null (a reply without a list) shows no rows. */
    public void setItemList(List<PolicePublishClue> itemList) {
        setDataList(itemList == null ? new ArrayList<PolicePublishClue>() : itemList);
    }

    @Override
    protected void initViewData(ViewHolder viewHolder, int position) {
        // A null publish time shows an empty time text rather than passing null to the formatter.
        PolicePublishClue clue = dataList.get(position);
        ((TextView) viewHolder.findViewById(R.id.title)).setText(clue.getClueheadline());
        ((TextView) viewHolder.findViewById(R.id.time)).setText(
                clue.getPublishTime() == null ? "" : DataUtil.DATE_FORMAT.format(clue.getPublishTime()));
    }
}
