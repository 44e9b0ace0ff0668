/*
 * Extends the base activity contract with showing a picture from a path.
 */
package com.lormenix.puspeople.Interface;

public interface IActivity extends IBaseActivity {
    void displayPic(String picPath);
}
