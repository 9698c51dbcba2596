/*
 * Gathers the results of login-related calls: the signed-in or found account, the public key used
 * for login encryption, a signature from checking the old phone, a tip, the WeChat withdrawal
 * check, tags, the province list and suggested inviters. Each setter stores the reference as
 * given, and the nested DrawType holds the check answer with getters only.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.api.RsaBean;
import com.ellanor.sudian.model.api.TagModel;
import com.ellanor.sudian.model.api.UserAccount;

import java.util.List;

/**
 * View model of the login, phone binding and profile screens.
 */
public class LoginModel extends BaseLangViewModel {
    private UserAccount userAccount;//登录或查询到的用户
    private RsaBean rsaBean;//登录加密公钥
    private String signStr;//校验原手机后的签名
    private String tip;//登录页提示
    /**
     * Holds the nested DrawType declared at the end of this class, not a top-level type.
     */
    private DrawType drawType;//微信提现校验结果
    private List<TagModel> tagList;//我的标签
    private List<ProvinceBean> provinceBeanList;//省市区
    /**
     * This uses the same type as userAccount but holds inviter candidates, not the signed-in user,
     * and setting one leaves the other unchanged.
     */
    private List<UserAccount> invitePeopleList;//推荐的邀请人

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public RsaBean getRsaBean() {
        return rsaBean;
    }

    public void setRsaBean(RsaBean rsaBean) {
        this.rsaBean = rsaBean;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public DrawType getDrawType() {
        return drawType;
    }

    public void setDrawType(DrawType drawType) {
        this.drawType = drawType;
    }

    public List<TagModel> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagModel> tagList) {
        this.tagList = tagList;
    }

    public List<ProvinceBean> getProvinceBeanList() {
        return provinceBeanList;
    }

    public void setProvinceBeanList(List<ProvinceBean> provinceBeanList) {
        this.provinceBeanList = provinceBeanList;
    }

    public List<UserAccount> getInvitePeopleList() {
        return invitePeopleList;
    }

    public void setInvitePeopleList(List<UserAccount> invitePeopleList) {
        this.invitePeopleList = invitePeopleList;
    }

    /**
     * Answer of the WeChat check (/user/updateWxCheck): the draw type and whether it needs an ID
     * card first.
     */
    public static class DrawType {
        /**
         * Both fields are primitives, so a missing drawType reads 0 and a missing
         * checkIfNeedIdCard reads false, and callers get a defined answer even when the reply
         * omits them.
         */
        private int drawType;
        private boolean checkIfNeedIdCard;

        public int getDrawType() {
            return drawType;
        }

        public boolean isCheckIfNeedIdCard() {
            return checkIfNeedIdCard;
        }
    }
}
