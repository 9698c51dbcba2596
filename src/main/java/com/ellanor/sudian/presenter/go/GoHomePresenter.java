package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.local.HomeModel;

/**
 * Presenter of the home tab fragment; the fragment asks nothing of it yet.
 */
public class GoHomePresenter extends BaseLangPresenter<HomeModel> {

    public GoHomePresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }
}
