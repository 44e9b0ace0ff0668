/*
 * Fills each appointment row with its time, place and state, taken from AppointMsg. The shared
 * BaseAdapter holds dataList and the row ViewHolder, and initViewData writes a single row.
 */
package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.puspeople.R;

import java.util.List;

public class AppointAdapter extends BaseAdapter<AppointMsg> {
    private Context context;
    public AppointAdapter(Context context, @NonNull List<AppointMsg> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    protected void initViewData(ViewHolder viewHolder, int position) {
        AppointMsg appointMsg = dataList.get(position);

        // The confirmed time wins over the first proposed time; with neither, a fixed placeholder
        // text is shown.
        if (appointMsg.getConfirmappointtime() != null) {
            ((TextView) viewHolder.findViewById(R.id.time)).setText(appointMsg.getConfirmappointtime());
        } else if(appointMsg.getFirstAppointTime() != null){
            ((TextView) viewHolder.findViewById(R.id.time)).setText(appointMsg.getFirstAppointTime());
        } else {
            ((TextView) viewHolder.findViewById(R.id.time)).setText("时间未定");
        }

        // The place follows the same order: confirmed, then first proposed, then a placeholder.
        if (appointMsg.getConfirmappointplace()!= null){
            ((TextView) viewHolder.findViewById(R.id.title)).setText(appointMsg.getConfirmappointplace());

        } else if (appointMsg.getFirstAppointPlace() != null) {
            ((TextView) viewHolder.findViewById(R.id.title)).setText(appointMsg.getFirstAppointPlace());
        } else {
            ((TextView) viewHolder.findViewById(R.id.title)).setText("地点未定");
        }


        // The state is a dictionary code whose name comes from DictionaryDao; an unknown code is
        // shown as it is, and a null state leaves the state view unwritten.
        if(appointMsg.getAppointState() != null){
            DictionaryDao dao = DictionaryDao.getInstance(context);
            String stateName = dao.selectNameByCode(appointMsg.getAppointState());
            if(stateName != null){
                ((TextView) viewHolder.findViewById(R.id.state)).setText(stateName);
            }else {
                ((TextView) viewHolder.findViewById(R.id.state)).setText(appointMsg.getAppointState());
            }

        }


    }

}
