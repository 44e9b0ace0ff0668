package com.lormenix.puspeople.Interface;

import android.content.Context;

public interface IBaseActivity {
    //activity context
    Context getContext();
    //init the dialogs
    void initDialogs();
    //show error msg
    void showErrorMsg(String msg);
    //show commiting dialog
    void showCommitingDialog();
    //hide commiting dialog
    void hideCommitingDialog();

}
