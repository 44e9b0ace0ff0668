/*
 * Presenter contract pairing a data commit with a bitmap upload.
 */
package com.lormenix.puspeople.Interface;

import android.graphics.Bitmap;

public interface ILiveProveApplyPresenter {
    boolean commitPeopleMsg();
    void uploadBMP(Bitmap uploadBMP);
}
