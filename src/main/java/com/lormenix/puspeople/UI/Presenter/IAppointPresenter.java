package com.lormenix.puspeople.UI.Presenter;

/**
 * Presenter contract for the appoint screen: a single call loading the list of one appointment type.
 */
public interface IAppointPresenter {

    void loadAppointList(String loadType);
}
