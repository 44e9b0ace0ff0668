package com.lormenix.puspeople.UI.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.baoyz.swipemenulistview.R;
import com.lormenix.puspeople.model.Dao.DictionaryDao;
import com.lormenix.puspeople.model.bean.AppointMsg;

import java.util.List;

/**
 * Binds one appointment row. Confirmed time and place win over the first proposed ones, and the
 * state code is shown by its dictionary name.
 */
public class AppointAdapter extends BaseAdapter<AppointMsg> {
    private Context context;
    public AppointAdapter(Context context, @NonNull List<AppointMsg> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    protected void initViewData(ViewHolder viewHolder, int positson) {
        AppointMsg dataObj = dataList.get(positson);

        // The confirmed time is preferred. With neither time set, a placeholder text is shown.
        if (dataObj.getConfirmappointtime() != null) {
            ((TextView) viewHolder.findViewById(R.id.time)).setText(dataObj.getConfirmappointtime());
        } else if(dataObj.getFirstAppointTime() != null){
            ((TextView) viewHolder.findViewById(R.id.time)).setText(dataObj.getFirstAppointTime());
        } else {
            ((TextView) viewHolder.findViewById(R.id.time)).setText("时间未定");
        }

        if (dataObj.getConfirmappointplace()!= null){
            ((TextView) viewHolder.findViewById(R.id.title)).setText(dataObj.getConfirmappointplace());

        } else if (dataObj.getFirstAppointPlace() != null) {
            ((TextView) viewHolder.findViewById(R.id.title)).setText(dataObj.getFirstAppointPlace());
        } else {
            ((TextView) viewHolder.findViewById(R.id.title)).setText("地点未定");
        }


        // With no state, the state view is not touched.
        if(dataObj.getAppointState() != null){
            DictionaryDao dao = DictionaryDao.getInstance(context);
            String str = dao.selectNameByCode(dataObj.getAppointState());
            // Codes missing from the dictionary table are shown raw.
            if(str != null){
                ((TextView) viewHolder.findViewById(com.lormenix.puspeople.puspeople.R.id.state)).setText(str);
            }else {
                ((TextView) viewHolder.findViewById(com.lormenix.puspeople.puspeople.R.id.state)).setText(dataObj.getAppointState());
            }

        }


    }

}
