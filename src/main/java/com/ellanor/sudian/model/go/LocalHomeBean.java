/*
 * Home page payload for the local area: an error message, several lists of activity and goods
 * beans, and a hot search string. Every field is a reference that is null until set, and the class
 * performs no loading or checks. An absent section and an empty one therefore differ only as null
 * versus an empty list, and readers must handle both.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ActivityGoodBean;
import com.ellanor.sudian.model.api.ActivityNewBean;
import com.ellanor.sudian.model.api.HomeTagBean;

import java.util.List;

public class LocalHomeBean {
    //错误信息
    private String errorMsg;
    //活动主题（活动tab）
    private List<HomeTagBean> goodsTag;
    //活动主题（优质新店推荐）
    private List<ActivityNewBean> neves;

    /**
     * errorMsg sits beside the data lists in the same object; setting it does not clear the lists,
     * so a reader must decide which to trust.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<HomeTagBean> getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(List<HomeTagBean> goodsTag) {
        this.goodsTag = goodsTag;
    }

    public List<ActivityNewBean> getNeves() {
        return neves;
    }

    public void setNeves(List<ActivityNewBean> neves) {
        this.neves = neves;
    }


    /**
     * 商品专区（区域第二栏）
     */
    private List<ActivityGoodBean> goodsTheme;

    public List<ActivityGoodBean> getGoodsTheme() {
        return goodsTheme;
    }

    public void setGoodsTheme(List<ActivityGoodBean> goodsTheme) {
        this.goodsTheme = goodsTheme;
    }

    /**
     * 顶部导航栏（区域首页顶部）
     */
    private List<ActivityBean> navigation;

    public List<ActivityBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<ActivityBean> navigation) {
        this.navigation = navigation;
    }

    /**
     * hotSearch is one String, not a list; any splitting into terms happens outside this class.
     */
    private String hotSearch;

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }
}
