/*
 * Holds the data behind the settings, address, WeChat binding and leader application screens: user
 * account, version info, bound WeChat account, province data, leader areas, parameter
 * configuration and shipping addresses. Each field is written only through its setter and read
 * through its getter, with no copy, check or default. Each stays null until set, and a list passed
 * in is the same object later returned.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.WxInfoBean;
import com.ellanor.sudian.model.go.LeaderAreaBean;

import java.util.List;

/**
 * View model of the settings, address, WeChat binding and leader application screens.
 */
public class SettingModel extends BaseLangViewModel {
    private UserAccount userAccount;//用户信息
    /**
     * The version info field and its accessors are named sys, not after its type.
     */
    private SysVer sys;//版本信息
    private WxInfoBean wxInfoBean;//绑定的微信信息
    private List<ProvinceBean> provinceBeanList;//省市区
    /**
     * Its bean comes from the model.go package, while the other beans here come from model.api.
     */
    private List<LeaderAreaBean> leaderAreaBeanList;//片区列表
    private List<CardTypeBean> cardTypeBeanList;//参数配置
    private List<AddrBean> addrList;//收货地址

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public SysVer getSys() {
        return sys;
    }

    public void setSys(SysVer sys) {
        this.sys = sys;
    }

    public WxInfoBean getWxInfoBean() {
        return wxInfoBean;
    }

    public void setWxInfoBean(WxInfoBean wxInfoBean) {
        this.wxInfoBean = wxInfoBean;
    }

    public List<ProvinceBean> getProvinceBeanList() {
        return provinceBeanList;
    }

    /**
     * Replaces the whole list; a caller that wants to add rows must build the new list itself.
     */
    public void setProvinceBeanList(List<ProvinceBean> provinceBeanList) {
        this.provinceBeanList = provinceBeanList;
    }

    public List<LeaderAreaBean> getLeaderAreaBeanList() {
        return leaderAreaBeanList;
    }

    public void setLeaderAreaBeanList(List<LeaderAreaBean> leaderAreaBeanList) {
        this.leaderAreaBeanList = leaderAreaBeanList;
    }

    public List<CardTypeBean> getCardTypeBeanList() {
        return cardTypeBeanList;
    }

    public void setCardTypeBeanList(List<CardTypeBean> cardTypeBeanList) {
        this.cardTypeBeanList = cardTypeBeanList;
    }

    public List<AddrBean> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddrBean> addrList) {
        this.addrList = addrList;
    }
}
