/*
 * View contract that shows error messages and displays a picture by path.
 */
package com.lormenix.puspeople.Interface;

public interface  IDeclareActivityInterFace {

    void showErrorMsg(String msg);
    void displayPic(String picPath);

}
