/*
 * Holds the state of a search and goods screen model as plain fields on top of BaseLangViewModel,
 * each field reached through its own getter and setter. No method computes, checks or combines
 * values. A setter stores the given reference and the matching getter hands the same reference
 * back, so data passes straight from whoever loads it to whoever reads it. Each field is touched
 * only by its own accessor pair, and no call order is required. Every getter returns the Java
 * default (null, 0 or false) until its setter has run.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.AuthInitBean;
import com.ellanor.sudian.model.api.BannerGoodBean;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.api.ClassTagBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.InBuyAuthUserBean;
import com.ellanor.sudian.model.api.InBuyReplyBean;
import com.ellanor.sudian.model.api.InBuySession;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyAuthWanzhuBean;
import com.ellanor.sudian.model.api.InbuyClassifyDBean;
import com.ellanor.sudian.model.api.InbuyCreateBean;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.InbuyPubResBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.api.InbuyRuleBean;
import com.ellanor.sudian.model.api.InbuyTjGoodBean;
import com.ellanor.sudian.model.api.InbuyVipGrantInfo;
import com.ellanor.sudian.model.api.InternationModel;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.MallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter T is fixed by whoever creates the model and types only categoryList; every
 * other list has a fixed element type. There is no constructor, so no field is filled in when an
 * instance is made.
 */
public class SearchModel<T> extends BaseLangViewModel {
    /**
     * twoCategoryList and goodsCategories are separate fields of the same type, so setting one
     * never changes what the other getter returns.
     */
    private List<Category> twoCategoryList;
    private List<Category> goodsCategories;
    private List<Brand> hotList;
    private String title;
    private Brand brandDetail;
    //品牌
    private List<Brand> brandList;
    //国际馆国家列表
    private List<BannerGoodBean> countryList;
    //专题
    private ActivityBean theme;
    //轮播图
    private ArrayList<ActivityBean> bannerTheme;
    //特价商品
    private List<GoodBean> discountGoodsList;
    //搜索关键词
    private List<String> keyList;
    //热门搜索
    private List<String> hotkey;
    /**
     * Plain int with no range check, so it starts at 0 and can take any value, including negative
     * ones; it is independent of tagPostion.
     */
    private int postion;
    //类型
    private int btnFlag;

    private ShareBean shareBean;
    private String categoryName;
    //商品
    private List<GoodBean> goodBeanList;
    //分类和标签
    private List<T> categoryList;
    private List<ClassTagBean> tagList;

    /**
     * As a primitive it reads false until set, so a fresh model cannot tell "not all added" apart
     * from "not yet known".
     */
    private boolean allInInbuy;//购物单的商品是否已经加入好物圈

    //是否单规格
    private boolean ifSingleSku;

    //所有规格
    private ArrayList<GoodSku> goodSkuList;

    private InbuyRoyaltyTipBean inbuyRoyaltyTipBean;

    private String inbuyHelpH5;

    private InBuyReplyBean replyBean;

    /**
     * Kept apart from replyBean; setting the list does not update the single reply, and the other
     * way round.
     */
    private List<InBuyReplyBean>  replyList;



    private Product product;

    /**
     * A second position value, independent of postion; it defaults to 0 and has no bounds check.
     */
    private  int tagPostion;


    /**
     * Stored exactly as given: zero, negative or very large counts are all accepted, and no
     * arithmetic is done on it here.
     */
    private  int addOrSubNum ;


    private String hotSearch;


    private InternationModel internationModel;

    private List<ActivityBean> activityBeanList;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen by every
     * later reader; null until set.
     */
    public List<ActivityBean> getActivityBeanList() {
        return activityBeanList;
    }

    public void setActivityBeanList(List<ActivityBean> activityBeanList) {
        this.activityBeanList = activityBeanList;
    }

    private List<GoodBean>addHotGoodList;

    public List<GoodBean> getAddHotGoodList() {
        return addHotGoodList;
    }

    public void setAddHotGoodList(List<GoodBean> addHotGoodList) {
        this.addHotGoodList = addHotGoodList;
    }

    /**
     * The mallModel field is declared further down; Java does not care where a field sits relative
     * to its accessors.
     */
    public MallModel getMallModel() {
        return mallModel;
    }

    public void setMallModel(MallModel mallModel) {
        this.mallModel = mallModel;
    }

    private MallModel mallModel;

    private InbuyInfoBean infoBean;//好物圈认证信息

    /**
     * Boxed Boolean, so it has three states and is null until set; unboxing it straight into a
     * boolean while null throws a NullPointerException.
     */
    private Boolean ifNoReadComments;

    /**
     * Whatever text the caller stores; no format is parsed or checked here.
     */
    private String batchAddResult;

    private InbuyPubResBean inbuyPubResBean;


    //上传成功的图片url
    private String upImgUrl;


    private InbuyCreateBean createBean;//成为认证达人信息

    /**
     * Holds a different list from authRecordList even though both hold UserAccount items; each has
     * its own setter.
     */
    private List<UserAccount> applyAuthUserList;//申请认证信息

    /**
     * 轮播数据
     */
    private List<String> bannerList;


    /**
     * Replaced as a whole by its setter; nothing here merges new records into the old list.
     */
    private  List<UserAccount> authRecordList;

    public List<UserAccount> getAuthRecordList() {
        return authRecordList;
    }

    public void setAuthRecordList(List<UserAccount> authRecordList) {
        this.authRecordList = authRecordList;
    }

    private List<InbuyInfoBean> inbuyInfoBeanList;

    public List<InbuyInfoBean> getInbuyInfoBeanList() {
        return inbuyInfoBeanList;
    }

    public void setInbuyInfoBeanList(List<InbuyInfoBean> inbuyInfoBeanList) {
        this.inbuyInfoBeanList = inbuyInfoBeanList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public String getUpImgUrl() {
        return upImgUrl;
    }

    public void setUpImgUrl(String upImgUrl) {
        this.upImgUrl = upImgUrl;
    }

    public InbuyInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InbuyInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * The getter appears before the inbuyRuleBean field is declared, which is legal Java; the
     * setter sits further down.
     */
    public InbuyRuleBean getInbuyRuleBean() {
        return inbuyRuleBean;
    }

    private InbuyRuleBean inbuyRuleBean;

    private InbuyAuthWanzhuBean inbuyAuthWanzhuBean;

    public InbuyAuthWanzhuBean getInbuyAuthWanzhuBean() {
        return inbuyAuthWanzhuBean;
    }

    public void setInbuyAuthWanzhuBean(InbuyAuthWanzhuBean inbuyAuthWanzhuBean) {
        this.inbuyAuthWanzhuBean = inbuyAuthWanzhuBean;
    }

    public void setInbuyRuleBean(InbuyRuleBean inbuyRuleBean) {
        this.inbuyRuleBean = inbuyRuleBean;
    }

    private AuthInitBean authInitBean;

    public AuthInitBean getAuthInitBean() {
        return authInitBean;
    }

    public void setAuthInitBean(AuthInitBean authInitBean) {
        this.authInitBean = authInitBean;
    }

    private InBuyAuthUserBean inBuyAuthUserBean;

    public InBuyAuthUserBean getInBuyAuthUserBean() {
        return inBuyAuthUserBean;
    }

    public void setInBuyAuthUserBean(InBuyAuthUserBean inBuyAuthUserBean) {
        this.inBuyAuthUserBean = inBuyAuthUserBean;
    }

    public String getBatchAddResult() {
        return batchAddResult;
    }

    public void setBatchAddResult(String batchAddResult) {
        this.batchAddResult = batchAddResult;
    }

    public boolean isAllInInbuy() {
        return allInInbuy;
    }

    public void setAllInInbuy(boolean allInInbuy) {
        this.allInInbuy = allInInbuy;
    }

    public InbuyPubResBean getInbuyPubResBean() {
        return inbuyPubResBean;
    }

    public void setInbuyPubResBean(InbuyPubResBean inbuyPubResBean) {
        this.inbuyPubResBean = inbuyPubResBean;
    }


    /**
     * Returns the stored reference, so adding to or removing from the result changes the model's
     * own list.
     */
    public List<UserAccount> getApplyAuthUserList() {
        return applyAuthUserList;
    }

    public void setApplyAuthUserList(List<UserAccount> applyAuthUserList) {
        this.applyAuthUserList = applyAuthUserList;
    }

    public InbuyCreateBean getCreateBean() {
        return createBean;
    }

    public void setCreateBean(InbuyCreateBean createBean) {
        this.createBean = createBean;
    }

    /**
     * Declared with the concrete ArrayList type, so the setter accepts only an ArrayList (or a
     * subclass), not another List implementation.
     */
    public ArrayList<GoodSku> getGoodSkuList() {
        return goodSkuList;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * The stored list is the caller's own object, so later changes by the caller also show up
     * through getGoodSkuList.
     */
    public void setGoodSkuList(ArrayList<GoodSku> goodSkuList) {
        this.goodSkuList = goodSkuList;
    }

    public InbuyRoyaltyTipBean getInbuyRoyaltyTipBean() {
        return inbuyRoyaltyTipBean;
    }

    public void setInbuyRoyaltyTipBean(InbuyRoyaltyTipBean inbuyRoyaltyTipBean) {
        this.inbuyRoyaltyTipBean = inbuyRoyaltyTipBean;
    }

    public String getInbuyHelpH5() {
        return inbuyHelpH5;
    }

    public void setInbuyHelpH5(String inbuyHelpH5) {
        this.inbuyHelpH5 = inbuyHelpH5;
    }

    public InBuyReplyBean getReplyBean() {
        return replyBean;
    }

    public void setReplyBean(InBuyReplyBean replyBean) {
        this.replyBean = replyBean;
    }

    /**
     * Returns the raw stored count; 0 before any set, with no sign meaning applied here.
     */
    public int getAddOrSubNum() {
        return addOrSubNum;
    }

    public void setAddOrSubNum(int addOrSubNum) {
        this.addOrSubNum = addOrSubNum;
    }

    /**
     * May return null, since the field is boxed and has no default value beyond null.
     */
    public Boolean getIfNoReadComments() {
        return ifNoReadComments;
    }

    public void setIfNoReadComments(Boolean ifNoReadComments) {
        this.ifNoReadComments = ifNoReadComments;
    }

    /**
     * goodsId is kept as a String and is not checked for being empty or for its format.
     */
    private String goodsId ;

    /**
     * Boxed like ifNoReadComments, so null, true and false are three distinct states until it is
     * set.
     */
    private Boolean ifWithInbuying;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Boolean getIfWithInbuying() {
        return ifWithInbuying;
    }

    public void setIfWithInbuying(Boolean ifWithInbuying) {
        this.ifWithInbuying = ifWithInbuying;
    }

    private InbuyVipGrantInfo vipGrantInfo;

    public InbuyVipGrantInfo getVipGrantInfo() {
        return vipGrantInfo;
    }

    public void setVipGrantInfo(InbuyVipGrantInfo vipGrantInfo) {
        this.vipGrantInfo = vipGrantInfo;
    }

    public List<InBuyReplyBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<InBuyReplyBean> replyList) {
        this.replyList = replyList;
    }


    private InbuyClassifyDBean inbuyClassifyDBean;

    public InbuyClassifyDBean getInbuyClassifyDBean() {
        return inbuyClassifyDBean;
    }

    public void setInbuyClassifyDBean(InbuyClassifyDBean inbuyClassifyDBean) {
        this.inbuyClassifyDBean = inbuyClassifyDBean;
    }

    public List<ActivityGoodBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ActivityGoodBean> classifyList) {
        this.classifyList = classifyList;
    }

    private List<ActivityGoodBean> classifyList;

    public InbuyTjGoodBean getInbuyTjGoodBean() {
        return inbuyTjGoodBean;
    }

    public void setInbuyTjGoodBean(InbuyTjGoodBean inbuyTjGoodBean) {
        this.inbuyTjGoodBean = inbuyTjGoodBean;
    }

    private InbuyTjGoodBean inbuyTjGoodBean;

    public List<InBuySession> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<InBuySession> sessionList) {
        this.sessionList = sessionList;
    }

    private List<InBuySession> sessionList;


    private InbuyAddInfoBean inbuyAddInfoBean;


    /**
     * Returns null until setInbuyAddInfoBean is called; nothing builds a default object.
     */
    public InbuyAddInfoBean getInbuyAddInfoBean() {
        return inbuyAddInfoBean;
    }

    public void setInbuyAddInfoBean(InbuyAddInfoBean inbuyAddInfoBean) {
        this.inbuyAddInfoBean = inbuyAddInfoBean;
    }

    public int getTagPostion() {
        return tagPostion;
    }

    public void setTagPostion(int tagPostion) {
        this.tagPostion = tagPostion;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public InternationModel getInternationModel() {
        return internationModel;
    }

    public void setInternationModel(InternationModel internationModel) {
        this.internationModel = internationModel;
    }


    /**
     * Like goodSkuList, this uses the concrete ArrayList type in both getter and setter, unlike
     * the other List-typed fields.
     */
    public ArrayList<ActivityBean> getBannerTheme() {
        return bannerTheme;
    }

    public void setBannerTheme(ArrayList<ActivityBean> bannerTheme) {
        this.bannerTheme = bannerTheme;
    }

    public List<GoodBean> getDiscountGoodsList() {
        return discountGoodsList;
    }

    public void setDiscountGoodsList(List<GoodBean> discountGoodsList) {
        this.discountGoodsList = discountGoodsList;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public List<ClassTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<ClassTagBean> tagList) {
        this.tagList = tagList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public List<String> getHotkey() {
        return hotkey;
    }

    public void setHotkey(List<String> hotkey) {
        this.hotkey = hotkey;
    }

    public ActivityBean getTheme() {
        return theme;
    }

    public void setTheme(ActivityBean theme) {
        this.theme = theme;
    }

    public List<BannerGoodBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<BannerGoodBean> countryList) {
        this.countryList = countryList;
    }

    public Brand getBrandDetail() {
        return brandDetail;
    }

    public void setBrandDetail(Brand brandDetail) {
        this.brandDetail = brandDetail;
    }

    public List<Brand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Category> getTwoCategoryList() {
        return twoCategoryList;
    }

    public void setTwoCategoryList(List<Category> twoCategoryList) {
        this.twoCategoryList = twoCategoryList;
    }

    public List<Brand> getHotList() {
        return hotList;
    }

    public void setHotList(List<Brand> hotList) {
        this.hotList = hotList;
    }

    public List<Category> getGoodsCategories() {
        return goodsCategories;
    }

    public void setGoodsCategories(List<Category> goodsCategories) {
        this.goodsCategories = goodsCategories;
    }

    public List<GoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    public void setGoodBeanList(List<GoodBean> goodBeanList) {
        this.goodBeanList = goodBeanList;
    }

    /**
     * Element type is the class's T, so a SearchModel<Category> hands back a List<Category>
     * without casts.
     */
    public List<T> getCategoryList() {
        return categoryList;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and there is no check for
     * duplicate or empty input.
     */
    public void setCategoryList(List<T> categoryList) {
        this.categoryList = categoryList;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getBtnFlag() {
        return btnFlag;
    }

    public void setBtnFlag(int btnFlag) {
        this.btnFlag = btnFlag;
    }

    /**
     * A primitive that reads false until set, so a model that was never filled reports the same as
     * one explicitly marked not single-spec.
     */
    public boolean isIfSingleSku() {
        return ifSingleSku;
    }

    /**
     * Overwrites the flag directly; nothing here checks it against goodSkuList or product, so
     * keeping them consistent is the caller's job.
     */
    public void setIfSingleSku(boolean ifSingleSku) {
        this.ifSingleSku = ifSingleSku;
    }

}
