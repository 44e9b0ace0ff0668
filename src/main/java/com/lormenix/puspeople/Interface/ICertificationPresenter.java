package com.lormenix.puspeople.Interface;

import android.graphics.Bitmap;

import com.lormenix.puspeople.model.bean.PeopleCertification;

/*
* set the parameter for commit obj
*/
public interface ICertificationPresenter {
    <T> boolean setParamter(String fieldname, T arg);
    //commit
    boolean commitPeopleMsg();
    //upload bmp
    String uploadBMP(Bitmap uploadBMP);
    //set commitObj
    void setCommitObj(PeopleCertification peopleCertification);




}
