package com.lormenix.puspeople.UI.Presenter;

/**
 * Presenter contract for the appoint screen: a single call taking an image path.
 */
public interface IAppointPresenter {

    void loadResidentPremitPresenter(String imagePath);
}
