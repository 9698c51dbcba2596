/*
 * Gathers the results of balance, recharge, withdrawal and account-check requests in one model
 * extending BaseLangViewModel, so a screen can read whichever field its latest request filled. The
 * class only stores references: every setter replaces one field and every getter returns it, with
 * no validation, copying or derived values. Fields that nothing has filled stay null, and
 * isRedirect stays false, so readers must handle that state.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.BalanceHZ;
import com.ellanor.sudian.model.api.BankBean;
import com.ellanor.sudian.model.api.CashBean;
import com.ellanor.sudian.model.api.CashHistoryBean;
import com.ellanor.sudian.model.api.RechargeBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.BalanceBean;
import com.ellanor.sudian.model.go.CashResultBean;
import com.ellanor.sudian.model.go.UserEaringBean;

import java.util.List;

public class CashModel extends BaseLangViewModel {
    /************************************************
     * gson解析属性和显示属性
     ******************************************************/
    private String payResultStr;//充值支付宝结果
    private String rechargeSuccessStr;//充值成功
    private RechargeBean recharge;

    /**
     * balanceHZ is declared below these accessors; field order does not matter inside a class
     * body.
     */
    public BalanceHZ getBalanceHZ() {
        return balanceHZ;
    }

    public void setBalanceHZ(BalanceHZ balanceHZ) {
        this.balanceHZ = balanceHZ;
    }

    private BalanceHZ balanceHZ;//余额统计+安全认证

    public String getPayResultStr() {
        return payResultStr;
    }

    public void setPayResultStr(String payResultStr) {
        this.payResultStr = payResultStr;
    }

    public String getRechargeSuccessStr() {
        return rechargeSuccessStr;
    }

    public void setRechargeSuccessStr(String rechargeSuccessStr) {
        this.rechargeSuccessStr = rechargeSuccessStr;
    }

    /**
     * payResult is separate from payResultStr above; both are plain strings, and setting one
     * leaves the other as it was.
     */
    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    /**
     * 充值支付宝的返回值
     */
    private String payResult;


    public RechargeBean getRecharge() {
        return recharge;
    }

    public void setRecharge(RechargeBean recharge) {
        this.recharge = recharge;
    }

    /**
     * 余额实体类
     */
    private CashResultBean cashResultBean;//余额信息

    public CashResultBean getCashResultBean() {
        return cashResultBean;
    }

    public void setCashResultBean(CashResultBean cashResultBean) {
        this.cashResultBean = cashResultBean;
    }

    /**
     * 分享收益信息
     */
    private UserEaringBean userEaringBean;

    public UserEaringBean getUserEaringBean() {
        return userEaringBean;
    }

    public void setUserEaringBean(UserEaringBean userEaringBean) {
        this.userEaringBean = userEaringBean;
    }

    //余额明细
    private List<BalanceBean> cashInfoBeanList;

    public List<BalanceBean> getCashInfoBeanList() {
        return cashInfoBeanList;
    }

    /**
     * The list setters keep the caller's list object rather than a copy, so changes made to that
     * list after setting are visible through the getter.
     */
    public void setCashInfoBeanList(List<BalanceBean> cashInfoBeanList) {
        this.cashInfoBeanList = cashInfoBeanList;
    }

    //查看是否设置密码和实名认证
    private List<UserAccount> authList;

    public List<UserAccount> getAuthList() {
        return authList;
    }

    public void setAuthList(List<UserAccount> authList) {
        this.authList = authList;
    }


    /**
     * Independent of authList above; neither field is derived from the other.
     */
    private UserAccount userAccount;

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    //当前请求状态
    private boolean isRedirect;//true：重定向

    /**
     * Set on its own; no check ties a non-null url to isRedirect being true.
     */
    private String url;//重定向的地址

    /**
     * The getter shares the field's name isRedirect, so bean tools see a boolean property named
     * redirect; the setter needs no this. because its parameter name differs.
     */
    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /********************************
     * 非显示属性
     *****************************************/
    private CashHistoryBean cashHistoryBean;//提现历史记录

    /**
     * A single record, independent of cashHistoryBeanList below; setting it does not add it to
     * that list.
     */
    public CashHistoryBean getCashHistoryBean() {
        return cashHistoryBean;
    }

    public void setCashHistoryBean(CashHistoryBean cashHistoryBean) {
        this.cashHistoryBean = cashHistoryBean;
    }


    private List<BankBean> bankBeanList;//银行列表

    private List<CashHistoryBean> cashHistoryBeanList;//提现记录


    public List<BankBean> getBankBeanList() {
        return bankBeanList;
    }

    public void setBankBeanList(List<BankBean> bankBeanList) {
        this.bankBeanList = bankBeanList;
    }

    public List<CashHistoryBean> getCashHistoryBeanList() {
        return cashHistoryBeanList;
    }

    public void setCashHistoryBeanList(List<CashHistoryBean> cashHistoryBeanList) {
        this.cashHistoryBeanList = cashHistoryBeanList;
    }


    /**
     * cashBean has no link to cashResultBean or cashInfoBeanList; each is replaced only by its own
     * setter.
     */
    private CashBean cashBean;//提现明细

    public CashBean getCashBean() {
        return cashBean;
    }

    public void setCashBean(CashBean cashBean) {
        this.cashBean = cashBean;
    }


}
