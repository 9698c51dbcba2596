package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.local.SplashModel;

/**
 * Presenter of the splash screen; the screen asks nothing of it yet.
 */
public class SplashPresenter extends BaseLangPresenter<SplashModel> {

    public SplashPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }
}
