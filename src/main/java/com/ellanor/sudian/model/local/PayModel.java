/*
 * Holds everything the settlement screens show: warehouse-grouped goods, address and real-name
 * info, prompts and popups, money totals, coupons, points, balance options, tax lines, the created
 * order, prepay and result strings, phone card choices, an uploaded image and a changed trade
 * number. Money values are boxed Double, so an absent amount stays null, while counts and flags
 * are primitives that fall back to 0 or false. Setters store references as given, and nothing here
 * computes totals; every amount is read exactly as supplied.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponSettleBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.model.api.PhoneLTDetailBean;
import com.ellanor.sudian.model.api.TaxDetailBean;
import com.ellanor.sudian.model.api.TopNotifyBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.api.WxPrePayBean;

import java.util.List;

/**
 * View model of the settlement screens; also the shape of the settlement preview answer (/trade/preinfo/get, /trade/confirm/getForGift), whose fields the presenter copies in.
 */
public class PayModel extends BaseLangViewModel {
    /**
     * A String, so it stays null until set, and callers should test for null and empty before
     * showing it.
     */
    private String warningCheck;//下单前的提示
    /**
     * ifNeedCardId and ifLiantongCard are primitives that read false until set, so an omitted flag
     * and an explicit false look the same.
     */
    private boolean ifNeedCardId;//是否需要实名认证
    private boolean ifLiantongCard;//是否联通卡
    /**
     * Goods arrive grouped, one WarehouseBean per warehouse, so a caller needing every item walks
     * each group in turn.
     */
    private List<WarehouseBean> skuList;//按仓库分组的商品
    private AddrBean userAddr;//收货地址
    private boolean ifNeedShowServiceAgreement;//是否显示服务协议
    /**
     * Real-name details reuse UserAccount, the same type the login and mine models use for the
     * account itself.
     */
    private UserAccount userIdcard;//实名信息
    /**
     * Two String lists, one for delay reminders and one for group avatars. Each stays null, not
     * empty, until set, so iterate only after a null check.
     */
    private List<String> orderDelayGoodsReminderList;//延迟发货提醒
    private List<String> groupUserInfo;//拼团用户头像
    /**
     * equalAddress, addressContent, equalAddressShow and addressPop belong together. Only
     * equalAddress has a note, and all four default to false or null until set.
     */
    private boolean equalAddress;//集团购同收货地址
    private String addressContent;
    private boolean equalAddressShow;
    private String addressPop;
    private String freePop;
    private boolean freeReturn;//是否支持无忧退
    /**
     * ifReturnCash, returnCashTitle, returnAbleCashAmount and returnCashAmount all concern
     * cash-back, and the flag is stored apart from the amounts, so setting one never changes the
     * others.
     */
    private boolean ifReturnCash;//是否返现
    private String returnCashTitle;
    /**
     * Money fields here are Double, not double. Reading a null one into a primitive, as in double
     * d = getReturnAbleCashAmount(), throws NullPointerException, so check for null or default to
     * 0 first.
     */
    private Double returnAbleCashAmount;
    private Double activityReduce;//活动优惠
    private Double cashAmount;//可用余额
    private Double foodCardAmount;//可用饭卡
    /**
     * This is the chosen coupon, not the list of options; couponSettleBean holds the usable and
     * unusable sets.
     */
    private Coupon couponInfo;//使用的优惠券
    /**
     * Stored as given. The model never derives it from sumAmount, postage, tax or discounts, so it
     * changes only when a setter stores a new value.
     */
    private Double realPayAmount;//实付金额
    /**
     * couponNum is a primitive count and reads 0 when unset, while couponSettleBean carries the
     * coupons themselves.
     */
    private int couponNum;//可用优惠券数量
    private Double returnCashAmount;//返现金额
    /**
     * score is a Double deduction amount, while sumScore is an int count of points needed, so the
     * two differ in both type and meaning.
     */
    private Double score;//积分抵扣
    private String tradePrompt;
    private String bottomPrompt;
    private boolean ifNeedChooseLeader;//是否需要选择邻里长
    /**
     * Boxed like the other amounts, so null means no minimum was supplied, not a minimum of zero.
     */
    private Double minPayAmount;//最小支付金额
    /**
     * scoreGoods and sumScore go together for points-exchange goods, and sumScore reads 0 when
     * unset.
     */
    private boolean scoreGoods;//是否积分兑换商品
    private int sumScore;//所需积分
    private Double couponAmount;
    private String giftDes;
    private Double giftRebateAmount;
    private String returnTitle;
    /**
     * sumAmount, sumPostage, totalAmount and sumTax are separate stored amounts with no rule
     * linking them here. For example, totalAmount is not recomputed when sumTax changes.
     */
    private Double sumAmount;
    private Double sumPostage;
    private Double totalAmount;
    private Double sumTax;
    /**
     * balancePayMsg, balanceType and canUseCash describe balance payment; balanceType reads 0 and
     * canUseCash reads false when unset.
     */
    private String balancePayMsg;
    private int balanceType;
    private boolean canUseCash;
    /**
     * These are per-tax lines, while sumTax is stored separately, so the list and the sum can
     * differ if only one is updated.
     */
    private List<TaxDetailBean> taxDetails;//税费明细
    private CouponSettleBean couponSettleBean;//可用/不可用优惠券
    private TopNotifyBean topNotifyBean;
    /**
     * Replaced whole by each setter call, so only the latest created order is kept.
     */
    private CreateOrderBean createOrderBean;//生成的订单
    /**
     * payResult and payResultStr are both plain strings with different notes, prepay details and
     * pay result. Keep them apart, since writing one does not clear the other.
     */
    private String payResult;//预支付详情
    private String payResultStr;//支付结果
    /**
     * phoneLTBeanList is the list to choose from and selectPhoneLTBean is the chosen entry.
     * Setting the list does not reset the choice, so an earlier selection remains until
     * setSelectPhoneLTBean is called.
     */
    private List<PhoneLTBean> phoneLTBeanList;//手机号列表
    private PhoneLTBean selectPhoneLTBean;
    private PhoneLTDetailBean phoneLTDetailBean;
    private WxPrePayBean wxPrePayBean;
    /**
     * Only the latest upload address is held. It parallels the field of the same name in MineModel
     * but is stored apart from it.
     */
    private String upImgUrl;//上传后的图片地址
    /**
     * Null until set; per the note it carries the order number after a group change.
     */
    private String changeTradeNo;//换团后的订单号

    public String getWarningCheck() {
        return warningCheck;
    }

    public void setWarningCheck(String warningCheck) {
        this.warningCheck = warningCheck;
    }

    public boolean isIfNeedCardId() {
        return ifNeedCardId;
    }

    public void setIfNeedCardId(boolean ifNeedCardId) {
        this.ifNeedCardId = ifNeedCardId;
    }

    public boolean isIfLiantongCard() {
        return ifLiantongCard;
    }

    public void setIfLiantongCard(boolean ifLiantongCard) {
        this.ifLiantongCard = ifLiantongCard;
    }

    public List<WarehouseBean> getSkuList() {
        return skuList;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show here too.
     */
    public void setSkuList(List<WarehouseBean> skuList) {
        this.skuList = skuList;
    }

    public AddrBean getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(AddrBean userAddr) {
        this.userAddr = userAddr;
    }

    public boolean isIfNeedShowServiceAgreement() {
        return ifNeedShowServiceAgreement;
    }

    public void setIfNeedShowServiceAgreement(boolean ifNeedShowServiceAgreement) {
        this.ifNeedShowServiceAgreement = ifNeedShowServiceAgreement;
    }

    public UserAccount getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(UserAccount userIdcard) {
        this.userIdcard = userIdcard;
    }

    public List<String> getOrderDelayGoodsReminderList() {
        return orderDelayGoodsReminderList;
    }

    public void setOrderDelayGoodsReminderList(List<String> orderDelayGoodsReminderList) {
        this.orderDelayGoodsReminderList = orderDelayGoodsReminderList;
    }

    public List<String> getGroupUserInfo() {
        return groupUserInfo;
    }

    public void setGroupUserInfo(List<String> groupUserInfo) {
        this.groupUserInfo = groupUserInfo;
    }

    public boolean isEqualAddress() {
        return equalAddress;
    }

    public void setEqualAddress(boolean equalAddress) {
        this.equalAddress = equalAddress;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public boolean isEqualAddressShow() {
        return equalAddressShow;
    }

    public void setEqualAddressShow(boolean equalAddressShow) {
        this.equalAddressShow = equalAddressShow;
    }

    public String getAddressPop() {
        return addressPop;
    }

    public void setAddressPop(String addressPop) {
        this.addressPop = addressPop;
    }

    public String getFreePop() {
        return freePop;
    }

    public void setFreePop(String freePop) {
        this.freePop = freePop;
    }

    public boolean isFreeReturn() {
        return freeReturn;
    }

    public void setFreeReturn(boolean freeReturn) {
        this.freeReturn = freeReturn;
    }

    public boolean isIfReturnCash() {
        return ifReturnCash;
    }

    public void setIfReturnCash(boolean ifReturnCash) {
        this.ifReturnCash = ifReturnCash;
    }

    public String getReturnCashTitle() {
        return returnCashTitle;
    }

    public void setReturnCashTitle(String returnCashTitle) {
        this.returnCashTitle = returnCashTitle;
    }

    public Double getReturnAbleCashAmount() {
        return returnAbleCashAmount;
    }

    public void setReturnAbleCashAmount(Double returnAbleCashAmount) {
        this.returnAbleCashAmount = returnAbleCashAmount;
    }

    public Double getActivityReduce() {
        return activityReduce;
    }

    public void setActivityReduce(Double activityReduce) {
        this.activityReduce = activityReduce;
    }

    public Double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Double getFoodCardAmount() {
        return foodCardAmount;
    }

    public void setFoodCardAmount(Double foodCardAmount) {
        this.foodCardAmount = foodCardAmount;
    }

    public Coupon getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(Coupon couponInfo) {
        this.couponInfo = couponInfo;
    }

    public Double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(Double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public Double getReturnCashAmount() {
        return returnCashAmount;
    }

    public void setReturnCashAmount(Double returnCashAmount) {
        this.returnCashAmount = returnCashAmount;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getTradePrompt() {
        return tradePrompt;
    }

    public void setTradePrompt(String tradePrompt) {
        this.tradePrompt = tradePrompt;
    }

    public String getBottomPrompt() {
        return bottomPrompt;
    }

    public void setBottomPrompt(String bottomPrompt) {
        this.bottomPrompt = bottomPrompt;
    }

    public boolean isIfNeedChooseLeader() {
        return ifNeedChooseLeader;
    }

    public void setIfNeedChooseLeader(boolean ifNeedChooseLeader) {
        this.ifNeedChooseLeader = ifNeedChooseLeader;
    }

    public Double getMinPayAmount() {
        return minPayAmount;
    }

    public void setMinPayAmount(Double minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    public boolean isScoreGoods() {
        return scoreGoods;
    }

    public void setScoreGoods(boolean scoreGoods) {
        this.scoreGoods = scoreGoods;
    }

    public int getSumScore() {
        return sumScore;
    }

    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getGiftDes() {
        return giftDes;
    }

    public void setGiftDes(String giftDes) {
        this.giftDes = giftDes;
    }

    public Double getGiftRebateAmount() {
        return giftRebateAmount;
    }

    public void setGiftRebateAmount(Double giftRebateAmount) {
        this.giftRebateAmount = giftRebateAmount;
    }

    public String getReturnTitle() {
        return returnTitle;
    }

    public void setReturnTitle(String returnTitle) {
        this.returnTitle = returnTitle;
    }

    public Double getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(Double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public Double getSumPostage() {
        return sumPostage;
    }

    public void setSumPostage(Double sumPostage) {
        this.sumPostage = sumPostage;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getSumTax() {
        return sumTax;
    }

    public void setSumTax(Double sumTax) {
        this.sumTax = sumTax;
    }

    public String getBalancePayMsg() {
        return balancePayMsg;
    }

    public void setBalancePayMsg(String balancePayMsg) {
        this.balancePayMsg = balancePayMsg;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public boolean isCanUseCash() {
        return canUseCash;
    }

    public void setCanUseCash(boolean canUseCash) {
        this.canUseCash = canUseCash;
    }

    public List<TaxDetailBean> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<TaxDetailBean> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public CouponSettleBean getCouponSettleBean() {
        return couponSettleBean;
    }

    public void setCouponSettleBean(CouponSettleBean couponSettleBean) {
        this.couponSettleBean = couponSettleBean;
    }

    public TopNotifyBean getTopNotifyBean() {
        return topNotifyBean;
    }

    public void setTopNotifyBean(TopNotifyBean topNotifyBean) {
        this.topNotifyBean = topNotifyBean;
    }

    public CreateOrderBean getCreateOrderBean() {
        return createOrderBean;
    }

    public void setCreateOrderBean(CreateOrderBean createOrderBean) {
        this.createOrderBean = createOrderBean;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getPayResultStr() {
        return payResultStr;
    }

    public void setPayResultStr(String payResultStr) {
        this.payResultStr = payResultStr;
    }

    public List<PhoneLTBean> getPhoneLTBeanList() {
        return phoneLTBeanList;
    }

    public void setPhoneLTBeanList(List<PhoneLTBean> phoneLTBeanList) {
        this.phoneLTBeanList = phoneLTBeanList;
    }

    public PhoneLTBean getSelectPhoneLTBean() {
        return selectPhoneLTBean;
    }

    public void setSelectPhoneLTBean(PhoneLTBean selectPhoneLTBean) {
        this.selectPhoneLTBean = selectPhoneLTBean;
    }

    public PhoneLTDetailBean getPhoneLTDetailBean() {
        return phoneLTDetailBean;
    }

    public void setPhoneLTDetailBean(PhoneLTDetailBean phoneLTDetailBean) {
        this.phoneLTDetailBean = phoneLTDetailBean;
    }

    public WxPrePayBean getWxPrePayBean() {
        return wxPrePayBean;
    }

    public void setWxPrePayBean(WxPrePayBean wxPrePayBean) {
        this.wxPrePayBean = wxPrePayBean;
    }

    public String getUpImgUrl() {
        return upImgUrl;
    }

    public void setUpImgUrl(String upImgUrl) {
        this.upImgUrl = upImgUrl;
    }

    public String getChangeTradeNo() {
        return changeTradeNo;
    }

    public void setChangeTradeNo(String changeTradeNo) {
        this.changeTradeNo = changeTradeNo;
    }
}
