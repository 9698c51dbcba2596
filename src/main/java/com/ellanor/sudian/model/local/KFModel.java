/*
 * Keeps three service results: a problem list plus two single ServiceProgress values, one for
 * after-sale progress and one for a problem's details. All three share the ServiceProgress type
 * and are stored by reference.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ServiceProgress;

import java.util.List;

/**
 * View model of the service screens: the problem list, one problem and its progress.
 */
public class KFModel extends BaseLangViewModel {
    /**
     * Progress and problem detail are separate fields of the same type, so storing one does not
     * overwrite the other.
     */
    private ServiceProgress progressDetial;//售后进度详情
    private ServiceProgress problemDetial;//问题详情
    private List<ServiceProgress> problemList;//问题列表

    public ServiceProgress getProgressDetial() {
        return progressDetial;
    }

    public void setProgressDetial(ServiceProgress progressDetial) {
        this.progressDetial = progressDetial;
    }

    public ServiceProgress getProblemDetial() {
        return problemDetial;
    }

    public void setProblemDetial(ServiceProgress problemDetial) {
        this.problemDetial = problemDetial;
    }

    public List<ServiceProgress> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<ServiceProgress> problemList) {
        this.problemList = problemList;
    }
}
