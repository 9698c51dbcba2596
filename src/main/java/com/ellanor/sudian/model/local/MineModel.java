/*
 * Collects what the mine tab and its account screens read: the user and order counts, real-name
 * data, an uploaded image address, ID types, an after-sale id, share and split-order info, the
 * counter cart and its totals, share cash-back, a pickup QR string and a pending order. The fields
 * are unrelated slots, each stored by reference and replaced whole by its setter, so one request's
 * result never touches another's.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.BreakUpBean;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.model.api.PayResultReturnCash;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.TradeCountBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.ZgCartInfo;
import com.ellanor.sudian.model.api.ZgCartList;

import java.util.List;

/**
 * View model of the mine tab and the account screens that use MinePresenter.
 */
public class MineModel extends BaseLangViewModel {
    private UserAccount userAccount;//用户信息
    private TradeCountBean tradeCountBean;//订单数量
    /**
     * Holds a single id string, while authList holds the full list of UserAccount entries, and
     * setting one leaves the other as it was.
     */
    private String authId;//实名认证id
    private List<UserAccount> authList;//实名认证列表
    /**
     * Only the latest upload address is kept, so a second upload overwrites the first.
     */
    private String upImgUrl;//上传后的图片地址
    private List<CardTypeBean> cardTypeBeanList;//证件类型
    /**
     * Kept as a string id only; no details of the service are held here.
     */
    private String otherServiceId;//售后问题id
    private ShareBean shareBean;//分享信息
    private BreakUpBean breakUpBean;//订单是否拆单
    private Info info;
    /**
     * The field is spelled zgCarList, and its accessors are getZgCarList and setZgCarList, so
     * callers must use that spelling while the totals field uses zgCartInfo.
     */
    private ZgCartList zgCarList;//专柜购物车
    private ZgCartInfo zgCartInfo;//专柜购物车统计
    private PayResultReturnCash payResultReturnCash;//分享返现
    private String myQRCodeStr;//提货二维码
    /**
     * This has the same CreateOrderBean type as the field in PayModel but is stored separately, so
     * setting one does not update the other.
     */
    private CreateOrderBean createOrderBean;//待支付订单

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public TradeCountBean getTradeCountBean() {
        return tradeCountBean;
    }

    public void setTradeCountBean(TradeCountBean tradeCountBean) {
        this.tradeCountBean = tradeCountBean;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public List<UserAccount> getAuthList() {
        return authList;
    }

    public void setAuthList(List<UserAccount> authList) {
        this.authList = authList;
    }

    public String getUpImgUrl() {
        return upImgUrl;
    }

    public void setUpImgUrl(String upImgUrl) {
        this.upImgUrl = upImgUrl;
    }

    public List<CardTypeBean> getCardTypeBeanList() {
        return cardTypeBeanList;
    }

    public void setCardTypeBeanList(List<CardTypeBean> cardTypeBeanList) {
        this.cardTypeBeanList = cardTypeBeanList;
    }

    public String getOtherServiceId() {
        return otherServiceId;
    }

    public void setOtherServiceId(String otherServiceId) {
        this.otherServiceId = otherServiceId;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public BreakUpBean getBreakUpBean() {
        return breakUpBean;
    }

    public void setBreakUpBean(BreakUpBean breakUpBean) {
        this.breakUpBean = breakUpBean;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public ZgCartList getZgCarList() {
        return zgCarList;
    }

    public void setZgCarList(ZgCartList zgCarList) {
        this.zgCarList = zgCarList;
    }

    public ZgCartInfo getZgCartInfo() {
        return zgCartInfo;
    }

    public void setZgCartInfo(ZgCartInfo zgCartInfo) {
        this.zgCartInfo = zgCartInfo;
    }

    public PayResultReturnCash getPayResultReturnCash() {
        return payResultReturnCash;
    }

    public void setPayResultReturnCash(PayResultReturnCash payResultReturnCash) {
        this.payResultReturnCash = payResultReturnCash;
    }

    public String getMyQRCodeStr() {
        return myQRCodeStr;
    }

    public void setMyQRCodeStr(String myQRCodeStr) {
        this.myQRCodeStr = myQRCodeStr;
    }

    public CreateOrderBean getCreateOrderBean() {
        return createOrderBean;
    }

    public void setCreateOrderBean(CreateOrderBean createOrderBean) {
        this.createOrderBean = createOrderBean;
    }
}
