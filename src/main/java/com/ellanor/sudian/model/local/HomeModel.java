/*
 * Holds home-screen state as private fields with matching getters and setters. These cover page
 * text, banner, category and navigation entries, limited-time activity data, team-leader details,
 * cash-back figures, colour and background settings, and several goods lists. Each getter returns
 * the stored value or reference as it is, and each setter overwrites it with no check or copy.
 * Related fields are stored apart and never derived from one another, so callers must set each one
 * themselves, such as a single cash-back entry and the list of entries. Object fields start as
 * null, numbers as zero and flags as false until set.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.ActivityGoods;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.GoodBannerImgBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.HomeTagBean;
import com.ellanor.sudian.model.api.LimitTimeBean;
import com.ellanor.sudian.model.api.PayResultReturnCashDetial;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.BuyUserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地类，用来保存首页数据
 */
public class HomeModel extends BaseLangViewModel {
    /**
     * 首页数据
     */
    private String HomeData;
    /**
     * 分享界面
     */
    private ShareBean shareBean;
    /**
     * 佣金
     */
    private double profit;
    /**
     * 限购活动
     */
    private List<LimitTimeBean> activityList;

    /**
     * The name is spelled as it is in its accessors getPostion and setPostion. It starts at 0, so
     * an unset value reads the same as a set 0.
     */
    private int postion;

    /**
     * 限购时的缓存数据
     */
    private int addOrSubNum;

    /**
     * 是否是购买vip(1买vip 0其他)
     */
    private int ifBillVip;

    /**
     * Plain string with no fixed set of values defined here, and null until setLocalLiveAction
     * runs.
     */
    private String localLiveAction;

    /**
     * 是否拥有新用户提示模块
     */
    private boolean ifShowNewUserModule;
    /**
     * 福利商品模块的主题
     */
    private String newUserTitle;

    /**
     * A single ActivityGoods object, kept apart from the LimitTimeBean list in activityList, so
     * setting one leaves the other as it was.
     */
    private ActivityGoods nowActivityGoods;

    /**
     * Starts at 0 and takes any int, negatives included, since setNotReadCount stores its argument
     * unchanged.
     */
    private int notReadCount;

    /**购买用户的信息
     *
     */
    private BuyUserInfoBean buyUserInfoBean;
    /**
     * 抽奖结果提示信息
     */
    private String resultMessage;

    /**
     *  是否中奖
     */
    private boolean isDrawNewCoupon;

    /**第二个活动位广告图
     *
     */
    private  GoodBannerImgBean activityBanner;

    /**
     * Reads the leaderName field declared further down, which Java allows because members may
     * refer to fields declared later in the class.
     */
    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    /**
     * 团队长名字
     */
    private String leaderName;



    /**
     * This pair follows the boolean bean pattern, so the property that bean tools see is
     * drawNewCoupon, while the field itself is named isDrawNewCoupon.
     */
    public boolean isDrawNewCoupon() {
        return isDrawNewCoupon;
    }
    /**
     * No this. prefix is needed because the parameter name differs from the field name, so nothing
     * is shadowed.
     */
    public void setDrawNewCoupon(boolean drawNewCoupon) {
        isDrawNewCoupon = drawNewCoupon;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }




    /**
     * 新用户引导礼包商品列表
     */
    private List<GoodBean> giftGoodBeanList;

    /**
     * Returns the stored list itself, not a copy, so a change a caller makes to it is seen by
     * every later caller of this getter.
     */
    public List<GoodBean> getGiftGoodBeanList() {
        return giftGoodBeanList;
    }

    public void setGiftGoodBeanList(List<GoodBean> giftGoodBeanList) {
        this.giftGoodBeanList = giftGoodBeanList;
    }




    /**
     * Defaults to false, so the new-user module reads as absent until the flag is set. The gift
     * list and title are not checked when it is read.
     */
    public boolean isIfShowNewUserModule() {
        return ifShowNewUserModule;
    }

    public void setIfShowNewUserModule(boolean ifShowNewUserModule) {
        this.ifShowNewUserModule = ifShowNewUserModule;
    }

    public String getNewUserTitle() {
        return newUserTitle;
    }

    public void setNewUserTitle(String newUserTitle) {
        this.newUserTitle = newUserTitle;
    }

    public String getLocalLiveAction() {
        return localLiveAction;
    }

    public void setLocalLiveAction(String localLiveAction) {
        this.localLiveAction = localLiveAction;
    }


    /**
     * BuyUserInfoBean comes from the model.go package, unlike the model.api types used by most
     * other fields here.
     */
    public BuyUserInfoBean getBuyUserInfoBean() {
        return buyUserInfoBean;
    }

    public void setBuyUserInfoBean(BuyUserInfoBean buyUserInfoBean) {
        this.buyUserInfoBean = buyUserInfoBean;
    }

    /**
     * 推荐团队的团长头像
     */
    private String leaderHeadUrl;

    /**
     * 是否有团长
     */
    private boolean ifHaveLeader;
    /**
     * 团长地址
     */
    private String leaderAddress ;
    public int getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }

    /**
     *按钮状态
     *
     */
    private int btnFlag;

    /**
     * 限购活动商品
     */
    private  Product product;

    /**
     * 限购活动商品标签
     */
    private List<HomeTagBean> goodsTag;


    /**
     * Not derived from goodSkuList, because nothing in this class compares the list size to this
     * flag, so callers set each one themselves.
     */
    private boolean ifSingleSku ;  /// 是否单规格商品

    /**
     * Stays 0 until set, and the value is stored as given, with no clamp to a minimum or maximum.
     */
    public int getAddOrSubNum() {
        return addOrSubNum;
    }

    public void setAddOrSubNum(int addOrSubNum) {
        this.addOrSubNum = addOrSubNum;
    }


    /**
     * 某个商品的所有规格
     */
    private ArrayList<GoodSku> goodSkuList;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public ArrayList<GoodSku> getGoodSkuList() {
        return goodSkuList;
    }

    /**
     * Takes an ArrayList rather than a List, so a caller holding another List type must wrap it
     * first, for example in new ArrayList<>(list).
     */
    public void setGoodSkuList(ArrayList<GoodSku> goodSkuList) {
        this.goodSkuList = goodSkuList;
    }

    public boolean isIfSingleSku() {
        return ifSingleSku;
    }

    public void setIfSingleSku(boolean ifSingleSku) {
        this.ifSingleSku = ifSingleSku;
    }

    /**
     * The flag is a raw int with no constants or range check here, and it reads 0 before any call
     * to setBtnFlag.
     */
    public int getBtnFlag() {
        return btnFlag;
    }

    public void setBtnFlag(int btnFlag) {
        this.btnFlag = btnFlag;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Product here is model.api.Product, the same type PublishSCModel stores, so one instance can
     * be handed between the two models.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public List<HomeTagBean> getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(List<HomeTagBean> goodsTag) {
        this.goodsTag = goodsTag;
    }

    /**
     * False by default and not tied to leaderName, leaderHeadUrl or leaderAddress, so a caller can
     * set those strings while this flag still reads false.
     */
    public boolean isIfHaveLeader() {
        return ifHaveLeader;
    }

    public void setIfHaveLeader(boolean ifHaveLeader) {
        this.ifHaveLeader = ifHaveLeader;
    }

    public String getLeaderAddress() {
        return leaderAddress;
    }

    public void setLeaderAddress(String leaderAddress) {
        this.leaderAddress = leaderAddress;
    }

    public String getLeaderHeadUrl() {
        return leaderHeadUrl;
    }

    public void setLeaderHeadUrl(String leaderHeadUrl) {
        this.leaderHeadUrl = leaderHeadUrl;
    }

    /**
     * 返现明细
     */
    private PayResultReturnCashDetial cashDetial;

    /**
     * Kept apart from cashDetial. Adding an entry here does not change cashDetial, and setting
     * cashDetial does not add it to this list.
     */
    private List<PayResultReturnCashDetial> payResultReturnCashDetialList;

    public PayResultReturnCashDetial getCashDetial() {
        return cashDetial;
    }

    public void setCashDetial(PayResultReturnCashDetial cashDetial) {
        this.cashDetial = cashDetial;
    }

    public List<PayResultReturnCashDetial> getPayResultReturnCashDetialList() {
        return payResultReturnCashDetialList;
    }

    public void setPayResultReturnCashDetialList(List<PayResultReturnCashDetial> payResultReturnCashDetialList) {
        this.payResultReturnCashDetialList = payResultReturnCashDetialList;
    }

    /**
     * 账户未提现
     */
    private BigDecimal readyTradeReturnCashAmount ;

    /**
     * Returns null until set, not BigDecimal.ZERO, so calling add or compareTo on the result
     * before any value is stored throws NullPointerException.
     */
    public BigDecimal getReadyTradeReturnCashAmount() {
        return readyTradeReturnCashAmount;
    }

    public void setReadyTradeReturnCashAmount(BigDecimal readyTradeReturnCashAmount) {
        this.readyTradeReturnCashAmount = readyTradeReturnCashAmount;
    }

    /**
     * Returns the colour as stored text, with no parsing or format check here, so a bad colour
     * string only shows up where it is applied.
     */
    public String getFourSizeColor() {
        return fourSizeColor;
    }

    public void setFourSizeColor(String fourSizeColor) {
        this.fourSizeColor = fourSizeColor;
    }

    /**
     *颜色。包含第四个栏目中的自定义位字体颜色、自定义位线的颜色、立即抢购按钮颜色
     *
     */
    private  String fourSizeColor;


    public String getOneBgImgUrl() {
        return oneBgImgUrl;
    }

    public void setOneBgImgUrl(String oneBgImgUrl) {
        this.oneBgImgUrl = oneBgImgUrl;
    }

    public String getTwoBgImgUrl() {
        return twoBgImgUrl;
    }

    public void setTwoBgImgUrl(String twoBgImgUrl) {
        this.twoBgImgUrl = twoBgImgUrl;
    }

    public String getThreeBgColor() {
        return threeBgColor;
    }

    public void setThreeBgColor(String threeBgColor) {
        this.threeBgColor = threeBgColor;
    }

    /**
     * Like fourSizeColor, a colour kept as an unparsed string that is null until setThreeBgColor
     * is called.
     */
    private String threeBgColor;

    /**
     * Image address kept as plain text, null until setOneBgImgUrl is called; twoBgImgUrl below
     * works the same way.
     */
    private String oneBgImgUrl;

    private String twoBgImgUrl;


    /**
     * 热卖商品列表
     */
    private List<GoodBean> addHotGoodList;

    /**
     * Same GoodBean type as giftGoodBeanList and goodBeanList, but each list is its own field, so
     * filling one leaves the others null.
     */
    public List<GoodBean> getAddHotGoodList() {
        return addHotGoodList;
    }

    public void setAddHotGoodList(List<GoodBean> addHotGoodList) {
        this.addHotGoodList = addHotGoodList;
    }

    /**
     * 直播分类下的直播间商品列表
     *
     */
    private List<GoodBean> goodBeanList ;

    public List<GoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    public void setGoodBeanList(List<GoodBean> goodBeanList) {
        this.goodBeanList = goodBeanList;
    }

    /**
     * The elements are ActivityGoodBean, unlike the ActivityBean lists used for the banner,
     * category and navigation fields.
     */
    public ArrayList<ActivityGoodBean> getNavigationBelowTwoTheme() {
        return navigationBelowTwoTheme;
    }

    public void setNavigationBelowTwoTheme(ArrayList<ActivityGoodBean> navigationBelowTwoTheme) {
        this.navigationBelowTwoTheme = navigationBelowTwoTheme;
    }

    /**
     * 活动栏位内容
     */
    private ArrayList<ActivityGoodBean> navigationBelowTwoTheme;

    public List<LimitTimeBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<LimitTimeBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * Returns the raw int. By the field's own comment, 1 means buying VIP and 0 means anything
     * else, so the default 0 falls in the second case. Any other int is stored too.
     */
    public int getIfBillVip() {
        return ifBillVip;
    }

    public void setIfBillVip(int ifBillVip) {
        this.ifBillVip = ifBillVip;
    }

    public ActivityGoods getNowActivityGoods() {
        return nowActivityGoods;
    }

    public void setNowActivityGoods(ActivityGoods nowActivityGoods) {
        this.nowActivityGoods = nowActivityGoods;
    }

    public GoodBannerImgBean getActivityBanner() {
        return activityBanner;
    }

    public void setActivityBanner(GoodBannerImgBean activityBanner) {
        this.activityBanner = activityBanner;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * The profit is a double, so a value such as 0.1 is held as the nearest binary fraction,
     * unlike the exact BigDecimal used for readyTradeReturnCashAmount.
     */
    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    /**
     * The field name starts with a capital letter, yet the property these accessors expose is
     * homeData.
     */
    public String getHomeData() {
        return HomeData;
    }

    /**
     * No this. prefix is needed because the capitalised field name differs from the parameter
     * homeData.
     */
    public void setHomeData(String homeData) {
        HomeData = homeData;
    }

    /**
     * banner主题
     */
    private ArrayList<ActivityBean> bannerTheme;

    /**
     * 分类主题
     */
    private ArrayList<ActivityBean> categoryTheme;

    /**
     * 热搜词
     */
    private String hotSearch;

    /**
     * Returns the stored ArrayList itself, so the caller shares it with this model.
     */
    public ArrayList<ActivityBean> getBannerTheme() {
        return bannerTheme;
    }

    public void setBannerTheme(ArrayList<ActivityBean> bannerTheme) {
        this.bannerTheme = bannerTheme;
    }

    public ArrayList<ActivityBean> getCategoryTheme() {
        return categoryTheme;
    }

    public void setCategoryTheme(ArrayList<ActivityBean> categoryTheme) {
        this.categoryTheme = categoryTheme;
    }

    /**
     * 首页导航
     */
    private ArrayList<ActivityBean> navigation;

    /**
     * 底部栏位①
     */
    @Deprecated
    private ArrayList<ActivityBean> navigationBelowTheme;

    /**
     * Holds ActivityNewBean elements and is separate from the deprecated navigationBelowTheme, so
     * setting either one leaves the other untouched.
     */
    public ArrayList<ActivityNewBean> getNavigationBelowThemeNew() {
        return navigationBelowThemeNew;
    }

    public void setNavigationBelowThemeNew(ArrayList<ActivityNewBean> navigationBelowThemeNew) {
        this.navigationBelowThemeNew = navigationBelowThemeNew;
    }

    /**
     * 底部栏位①
     */
    private ArrayList<ActivityNewBean> navigationBelowThemeNew;

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public ArrayList<ActivityBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(ArrayList<ActivityBean> navigation) {
        this.navigation = navigation;
    }

    public ArrayList<ActivityBean> getNavigationBelowTheme() {
        return navigationBelowTheme;
    }

    public void setNavigationBelowTheme(ArrayList<ActivityBean> navigationBelowTheme) {
        this.navigationBelowTheme = navigationBelowTheme;
    }
}
