package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ServiceProgress;

/**
 * View model of the service progress screen.
 */
public class KFModel extends BaseLangViewModel {
    private ServiceProgress progressDetial;//售后进度详情

    public ServiceProgress getProgressDetial() {
        return progressDetial;
    }

    public void setProgressDetial(ServiceProgress progressDetial) {
        this.progressDetial = progressDetial;
    }
}
