/*
 * Gathers team data and address-search results in one model extending BaseLangViewModel; it only
 * stores references, with each setter replacing one field and each getter returning it unchanged.
 */
package com.ellanor.sudian.model.go;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.UserAccount;

import java.util.List;

public class TeamModel extends BaseLangViewModel {
    /************************************************
     * gson解析属性和显示属性
     ******************************************************/
    private List<MapSelAddrBean> getAddrSearchList;//地址搜索结果
    private UserAccount userAccount;
    /********************************
     * 非显示属性
     *****************************************/
    private List<TeamBean> teamBeanList;
    /**
     * Held apart from teamBeanList; setting one does not touch the other.
     */
    private TeamBean teamBean;

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * The field name already begins with get, so its accessors carry a second get prefix; Gson,
     * named in the header above, matches JSON keys to the field name getAddrSearchList, not to
     * these methods.
     */
    public List<MapSelAddrBean> getGetAddrSearchList() {
        return getAddrSearchList;
    }

    public void setGetAddrSearchList(List<MapSelAddrBean> getAddrSearchList) {
        this.getAddrSearchList = getAddrSearchList;
    }

    public TeamBean getTeamBean() {
        return teamBean;
    }

    public void setTeamBean(TeamBean teamBean) {
        this.teamBean = teamBean;
    }


    public List<TeamBean> getTeamBeanList() {
        return teamBeanList;
    }

    public void setTeamBeanList(List<TeamBean> teamBeanList) {
        this.teamBeanList = teamBeanList;
    }
}
