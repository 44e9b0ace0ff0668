package com.lormenix.puspeople.Interface;

import com.lormenix.puspeople.model.bean.AppointMsg;

import java.util.List;

public interface IAppointActivity extends IBaseActivity{
    //reflush the list if success
    void refreshList(List<AppointMsg> list);
    //called if loading failed
    void loadError();
}
