package com.lormenix.puspeople.UI.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A pager page that builds its content only when it is first shown: onCreateViewLazy runs once,
 * the first time the page is resumed while visible; onResumeLazy right after it and each time the
 * page is resumed or turned to again while visible.
 */
public class LazyFragment extends Fragment {
    private FrameLayout root;
    private Bundle savedInstanceState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(getActivity());
        this.savedInstanceState = savedInstanceState;
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            show();
        }
    }

    private void show() {
        if (!created) {
            created = true;
            onCreateViewLazy(savedInstanceState);
        }
        onResumeLazy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
        root = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    public void setContentView(int layoutResID) {
        LayoutInflater.from(getActivity()).inflate(layoutResID, root, true);
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }
}
