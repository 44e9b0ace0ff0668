/*
 * Contract for refreshing the policy notice list at a given page.
 */
package com.lormenix.puspeople.UI.Presenter;

public interface IPolicyNotifyPresenter {
    void refreshPolicyNotify(int pageNo);
}
