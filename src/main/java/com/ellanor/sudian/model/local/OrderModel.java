/*
 * Collects the state of the order screens: order lists and details, receipt confirmation, the data
 * needed before paying, rebuy states, share and pickup-code data, logistics per package, the
 * pre-pay amount check, couriers grouped by letter and a clearance declaration string. Setters
 * store references as given, so a caller that changes a returned list or map also changes the list
 * or map held here.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.QrCodeBean;
import com.ellanor.sudian.model.api.RefundPost;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.CheckOrderPayBean;
import com.ellanor.sudian.model.go.LogisticsDetial;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * View model of the order lists, order search, logistics and courier screens.
 */
public class OrderModel extends BaseLangViewModel {
    private List<OrderBean> orderBeanList;//订单列表
    private OrderBean orderBean;//订单详情
    private String tradeId;//确认收货的订单id
    /**
     * An int flag: the note names 1 as needing an SMS check, and the unset default is 0.
     */
    private int ifCheckSms;//付款是否需要短信验证 1需要
    private String mobile;//接收验证码的手机号
    /**
     * tradeNo, amount, payCountDown, payGift and payGroup together describe the order awaiting
     * payment but are set one by one, so a reader may see a mix of old and new values if only some
     * were updated.
     */
    private String tradeNo;//待支付订单号
    private double amount;//待支付金额
    private long payCountDown;//支付倒计时
    private boolean payGift;//是否礼品订单
    private boolean payGroup;//是否拼团订单
    private List<GoodBuyStateBean> goodBuyStateBeanList;//再次购买的商品状态
    private ShareBean shareBean;//拼团分享
    private QrCodeBean qrCodeBean;//提货码
    /**
     * This sits beside qrCodeBean and qrTitle, but the three are set separately, so any of them
     * can be null while the others are filled.
     */
    private String myQRCodeStr;//提货码图片
    private String qrTitle;//提货码标题
    /**
     * Typed as a List of LogisticsDetial, not a map, and the note puts one entry per package.
     */
    private List<LogisticsDetial> logistMap;//物流(按包裹)
    private CheckOrderPayBean checkOrderPayBean;//付款前金额校验
    /**
     * A LinkedHashMap keeps keys in insertion order, so letter groups come out in the order they
     * were put in. For example, putting A, then B, then C iterates A, B, C, which a plain HashMap
     * would not guarantee.
     */
    private LinkedHashMap<String, List<RefundPost>> postMap;//快递公司(按字母分组)
    /**
     * Kept as raw JSON text, so callers must parse it before use and handle null.
     */
    private String declarationInfo;//清关申报详情(JSON)

    public List<OrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public void setOrderBeanList(List<OrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getIfCheckSms() {
        return ifCheckSms;
    }

    public void setIfCheckSms(int ifCheckSms) {
        this.ifCheckSms = ifCheckSms;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getPayCountDown() {
        return payCountDown;
    }

    public void setPayCountDown(long payCountDown) {
        this.payCountDown = payCountDown;
    }

    public boolean isPayGift() {
        return payGift;
    }

    public void setPayGift(boolean payGift) {
        this.payGift = payGift;
    }

    public boolean isPayGroup() {
        return payGroup;
    }

    public void setPayGroup(boolean payGroup) {
        this.payGroup = payGroup;
    }

    public List<GoodBuyStateBean> getGoodBuyStateBeanList() {
        return goodBuyStateBeanList;
    }

    public void setGoodBuyStateBeanList(List<GoodBuyStateBean> goodBuyStateBeanList) {
        this.goodBuyStateBeanList = goodBuyStateBeanList;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public QrCodeBean getQrCodeBean() {
        return qrCodeBean;
    }

    public void setQrCodeBean(QrCodeBean qrCodeBean) {
        this.qrCodeBean = qrCodeBean;
    }

    public String getMyQRCodeStr() {
        return myQRCodeStr;
    }

    public void setMyQRCodeStr(String myQRCodeStr) {
        this.myQRCodeStr = myQRCodeStr;
    }

    public String getQrTitle() {
        return qrTitle;
    }

    public void setQrTitle(String qrTitle) {
        this.qrTitle = qrTitle;
    }

    public List<LogisticsDetial> getLogistMap() {
        return logistMap;
    }

    public void setLogistMap(List<LogisticsDetial> logistMap) {
        this.logistMap = logistMap;
    }

    public CheckOrderPayBean getCheckOrderPayBean() {
        return checkOrderPayBean;
    }

    public void setCheckOrderPayBean(CheckOrderPayBean checkOrderPayBean) {
        this.checkOrderPayBean = checkOrderPayBean;
    }

    public LinkedHashMap<String, List<RefundPost>> getPostMap() {
        return postMap;
    }

    public void setPostMap(LinkedHashMap<String, List<RefundPost>> postMap) {
        this.postMap = postMap;
    }

    public String getDeclarationInfo() {
        return declarationInfo;
    }

    public void setDeclarationInfo(String declarationInfo) {
        this.declarationInfo = declarationInfo;
    }
}
