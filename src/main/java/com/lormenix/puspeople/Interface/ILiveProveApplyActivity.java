/*
 * View contract covering the picture, error messages, commit dialog and message validation.
 */
package com.lormenix.puspeople.Interface;

public interface ILiveProveApplyActivity {
    void displayPic();
    void showErrorMsg(String error);
    void showCommitingDialog() ;
    void hideCommitingDialog() ;
    boolean checkCommitMessage();
}
