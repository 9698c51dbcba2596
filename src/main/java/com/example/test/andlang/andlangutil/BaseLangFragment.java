/*
 * Fragment version of BaseLangActivity. onCreateView inflates and binds the layout and keeps the
 * host when it is a BaseLangActivity. It then creates the presenter, observes its model and runs
 * initView, then initData. Loading-dialog calls are forwarded to that host.
 */
package com.example.test.andlang.andlangutil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Observable;
import java.util.Observer;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates and binds the layout, creates the presenter and observes its model.
 */
public abstract class BaseLangFragment<P extends BaseLangPresenter> extends Fragment implements Observer {
    public P presenter;
    public BaseLangActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // With any other host the field stays null, and the three loading methods below do
        // nothing.
        if (getActivity() instanceof BaseLangActivity) {
            activity = (BaseLangActivity) getActivity();
        }
        initPresenter();
        // Observable keeps a single copy of an observer, so a presenter that already registered
        // this fragment does not cause double updates.
        if (presenter != null && presenter.model != null) {
            presenter.model.addObserver(this);
        }
        initView();
        initData();
        return view;
    }

    /** The loading dialog is the activity's. */
    public void initLoading() {
        if (activity != null) {
            activity.initLoading();
        }
    }

    public void showWaitDialog() {
        if (activity != null) {
            activity.showWaitDialog();
        }
    }

    public void dismissWaitDialog() {
        if (activity != null) {
            activity.dismissWaitDialog();
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initPresenter();

    public abstract void initData();

    /**
     * By default model changes are ignored; fragments that show model data override this.
     */
    @Override
    public void update(Observable o, Object arg) {
    }
}
