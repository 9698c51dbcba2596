/*
 * Presenter for the local-life screens. Each public method builds a parameter map and sends one
 * GET or POST through BBCHttpUtil. On success it stores the parsed result on the shared LocalModel
 * and calls model.notifyData with a key that tells the view which response arrived. Several
 * requests attach location from the LOC_latitude, LOC_longitude and LOC_city strings saved in
 * MMKVUtil. The two paged requests, reqLocalSolrByParam and reqShopGoodCommont, share the
 * pageIndex and haveMore fields, which their success callbacks advance; no fail callback notifies,
 * and only findNearGoods notifies on empty.
 */
package com.ellanor.sudian.presenter.go;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.MMKVUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LocalHomeBean;
import com.ellanor.sudian.model.go.LocalModel;
import com.ellanor.sudian.model.go.LocalShopGoodBean;
import com.ellanor.sudian.model.go.ShopBean;
import com.ellanor.sudian.model.go.ShopDetailBean;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalPresenter extends BaseLangPresenter<LocalModel> {

    /**是否还有更多的*/
    public boolean haveMore = true;

    /**
     * Next page number to request in the paged calls. It starts at 1 and is reset to 1 when mPull
     * is false. It is incremented only in a success callback, so an empty, error or fail response
     * leaves it unchanged and the next call asks for the same page again.
     */
    public int pageIndex = 1;

    public LocalPresenter(BaseLangActivity act, Class<? extends BaseLangViewModel> vmc) {
        super(act, vmc);
    }

    @Override
    public void initModel() {

    }

    /**这里是获取首页上面的同城的固定数据*/
    public void reqNewHomeData(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("city", city);
        // The city is the only parameter; the response replaces the model's home bean and is
        // announced under the reqNewHomeData key.
        BBCHttpUtil.getHttp(activity, "/core/locallife/index", map, LocalHomeBean.class
                , new LangHttpInterface<LocalHomeBean>() {
                    @Override
                    public void success(LocalHomeBean bean) {
                        model.setHomeBean(bean);
                        model.notifyData("reqNewHomeData");
                    }
                    @Override
                    public void empty() {

                    }
                    @Override
                    public void error() {

                    }
                    @Override
                    public void fail() {

                    }
                });
    }

    /**
     * 获取分享信息
     * */
    public void reqShareInfo(String dataId, String type){
        // Share parameters are handed to UMShareUtil before the request is sent, so they are set
        // even when the request does not succeed.
        UMShareUtil.setShareParams(dataId, type);
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("dataId", dataId);
        paramMap.put("type", type);
        BBCHttpUtil.getHttp(activity, "/core/share/detail", paramMap, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean bean) {
                model.setShareBean(bean);
                // The bean is stored first in every case, and then type picks the key: "4" gives
                // reqShareGoodInfo, "11" gives reqShareReturnInfo, and any other value, null
                // included, gives reqShareInfo.
                if ("4".equals(type)){
                    model.notifyData("reqShareGoodInfo");
                }else if ("11".equals(type)) {
                    model.notifyData("reqShareReturnInfo");
                } else {
                    model.notifyData("reqShareInfo");
                }
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
                // Only error notifies, with the shared error key; empty and fail leave the model
                // unchanged.
                model.notifyData("error");
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * 获取商品的信息
     * */
    public void getProductInfo(String goodsId, long withinbuyId, int btnFlag, boolean ifSingleSku, int postion) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        // withinbuyId is sent only when BBCUtil.isBigVer121(activity) is true and the id is
        // positive; 0 or a negative value leaves the key out of the map.
        if (BBCUtil.isBigVer121(activity)){
            if (withinbuyId > 0){
                map.put("withinbuyId", withinbuyId);
            }
        }
        Type type = new TypeToken<Product>(){}.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryDetail", map, type, new LangHttpInterface<Product>() {
            @Override
            public void success(Product product) {
                // Position, button flag and single-sku flag are never sent to the server. They are
                // stored on the model next to the product, so the getProductInfo handler can read
                // them together.
                model.setPostion(postion);
                model.setProduct(product);
                model.setBtnFlag(btnFlag);
                model.setIfSingleSku(ifSingleSku);
                model.notifyData("getProductInfo");
            }

            @Override
            public void empty() {
                Log.i("sudian","");
            }

            @Override
            public void error() {
                Log.i("sudian","");
            }

            @Override
            public void fail() {
                Log.i("sudian","");
            }
        });
    }

    /**
     * addToCart:(添加购物车). <br/>
     */
    public void addToCart(
            GoodSku goodSku,
            int productNum,
            boolean ifNewUserGoodsAdd,
            String videoId
    ) {
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> skuMap = new HashMap<String, Object>();
        // The cart endpoint takes a JSON array string under tradeSkuVO, so a one-element list is
        // built and serialized with fastjson. For example, one sku with num 2 becomes an array
        // holding one object with skuId, num, videoId and ifNewUserGoodsAdd.
        skuMap.put("skuId", goodSku.getSkuId());
        skuMap.put("num", productNum);
        skuMap.put("videoId", videoId);
        skuMap.put("ifNewUserGoodsAdd", ifNewUserGoodsAdd);
        // Same gate as getProductInfo: withinBuyId is included only when the version check passes
        // and the sku's id is positive.
        if (BBCUtil.isBigVer121(activity) && goodSku.getWithinBuyId() > 0){
            skuMap.put("withinBuyId", goodSku.getWithinBuyId());
        }
        List<Map<String, Object>> skuList = new ArrayList<>();
        skuList.add(skuMap);
        String json = JSON.toJSONString(skuList);
        map.put("tradeSkuVO", json);
        BBCHttpUtil.postHttp(activity, "/shop/car/addShopCar", map, String.class, new LangHttpInterface() {
            @Override
            public void success(Object o) {
                // The response body is ignored on success; only the requested count is recorded
                // for the view.
                model.setAddOrSubNum(productNum);
                model.notifyData("addToCart");
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * Plain stock check; it delegates with a null gspMap, which makes success notify
     * reqCheckStock.
     */
    public void reqCheckStock(ArrayList<GoodSku> goodSkuList, String videoId) {
        reqCheckStock(goodSkuList, null, videoId);
    }

    public void reqCheckStock(
            ArrayList<GoodSku> goodSkuList, Map<String, Object> gspMap, String videoId) {
        // A null or empty sku list leaves skuListJson as the empty string, not an empty JSON
        // array.
        List<TradeSkuVO> skuList = getTradeSkuVOList(goodSkuList, videoId);
        String skuListJson = "";
        if (skuList != null && skuList.size() > 0) {
            skuListJson = JsonParseUtil.gson3.toJson(skuList);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tradeSkuVO", skuListJson);
        // gspMap entries are merged after tradeSkuVO, so a tradeSkuVO key inside gspMap would
        // replace the serialized list.
        if (gspMap != null) {
            map.putAll(gspMap);
        }
        BBCHttpUtil.postHttp(activity, "/trade/preinfo/checkStock", map, String.class, new LangHttpInterface() {
            @Override
            public void success(Object o) {
                // The checked list is stored on success. The key is reqGroupCheckStock when extra
                // parameters were given and reqCheckStock otherwise.
                model.setGoodSkuList(goodSkuList);
                if(gspMap != null) {
                    model.notifyData("reqGroupCheckStock");
                } else {
                    model.notifyData("reqCheckStock");
                }
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * Only goodsId is posted; the row position is stored on the model when the call succeeds,
     * before setNotifyForGoodsLine is announced.
     */
    public void setNotifyForGoodsLine(String goodsId, int postion) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/notify/setNotifyForGoodsLine", map, String.class
                , new LangHttpInterface<String>() {
                    @Override
                    public void success(String bean) {
                        model.setPostion(postion);
                        model.notifyData("setNotifyForGoodsLine");
                    }
                    @Override
                    public void empty() {

                    }
                    @Override
                    public void error() {

                    }
                    @Override
                    public void fail() {

                    }
                });
    }

    /**
     * Converts each GoodSku into a TradeSkuVO with string ids and the same videoId for every
     * entry. A null input gives an empty list, never null.
     */
    public List<TradeSkuVO> getTradeSkuVOList(List<GoodSku> goodSkuList, String videoId) {
        List<TradeSkuVO> tradeSkuVOList = new ArrayList<>();
        if (goodSkuList != null) {
            for (GoodSku sku : goodSkuList) {
                TradeSkuVO sku1 = new TradeSkuVO();
                sku1.setSkuId("" + sku.getSkuId());
                sku1.setVideoId(videoId);
                sku1.setNum(sku.getNum());
                // cartId is copied only when positive; a cartId of 0 or below leaves the field
                // unset.
                if (sku.getCartId() > 0) {
                    sku1.setCartId("" + sku.getCartId());
                }
                tradeSkuVOList.add(sku1);
            }
        }
        return tradeSkuVOList;
    }

    public void reqLocalSolrByParam(Map<String, Object> map, String sort, String order, int showDimension, boolean mPull) {
        // With mPull false the search starts over at page 1 with haveMore true. With mPull true,
        // pageIndex is kept and haveMore stays false while the request is pending, until the
        // pager's hasNextPage is read.
        if (!mPull) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        // sort and order are written into the caller's map only when non-empty, and the rest of
        // the parameters below are added to that same map.
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        // The name filter is URL-encoded as UTF-8 before sending. Any exception, including a
        // ClassCastException when the value is not a String, is swallowed and the value is left as
        // it was.
        try{
            String v = (String)map.get("name");
            if(!BBCUtil.isEmpty(v)){
                map.put("name", URLEncoder.encode(v,"utf-8"));
            }
        } catch (Exception e){}
        // City falls back to a fixed default when none is saved; latitude and longitude are each
        // added only when a saved value exists.
        String city = MMKVUtil.getString("LOC_city");
        map.put("city", BBCUtil.isEmpty(city) ? "湖州市" : city);
        // 显示维度：0:商品维度1:店铺维度 (showDimension 0 means goods, 1 means shops).
        map.put("showDimension", showDimension);//显示维度：0:商品维度1:店铺维度
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))){
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        }
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))){
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        }
        map.put("page", pageIndex);

        // The requested page is captured at send time, so the callback clears the list only for a
        // first-page response. For example, a refresh sends page 1, and success clears the list,
        // appends the results and leaves pageIndex at 2. The next load-more then sends page 2 and
        // appends.
        final int thePageIndex = pageIndex;

        Type type = null;
        LangHttpInterface callback = null;
        // showDimension 0 parses goods into the model's good list and notifies
        // reqLocalSolrByParamGood. Any other value parses shops into the shop list and notifies
        // reqLocalSolrByParamShop.
        if (showDimension == 0){
            type = new TypeToken<LocalShopGoodBean<GoodBean>>(){}.getType();
            callback = new LangHttpInterface<LocalShopGoodBean<GoodBean>>() {
                @Override
                public void success(LocalShopGoodBean<GoodBean> bean) {
                    // The list is created on first use, so clear and addAll below always have a
                    // target.
                    if (model.getGoodBeanList() == null) {
                        model.setGoodBeanList(new ArrayList<>());
                    }
                    if (thePageIndex == 1) {
                        model.getGoodBeanList().clear();
                        pageIndex = 1;
                    }
                    if (bean.getPager().getList() != null) {
                        model.getGoodBeanList().addAll(bean.getPager().getList());
                    }
                    // haveMore is taken from the pager, and pageIndex is advanced after appending,
                    // so the next pull-up requests the following page.
                    haveMore = bean.getPager().isHasNextPage();
                    pageIndex++;
                    model.notifyData("reqLocalSolrByParamGood");
                }
                @Override
                public void empty() {
                }
                @Override
                public void error() {
                    model.notifyData("error");
                }
                @Override
                public void fail() {
                }
            };
        }else{
            type = new TypeToken<LocalShopGoodBean<ShopBean>>(){}.getType();
            callback = new LangHttpInterface<LocalShopGoodBean<ShopBean>>() {
                @Override
                public void success(LocalShopGoodBean<ShopBean> bean) {
                    if (model.getShopBeanList() == null) {
                        model.setShopBeanList(new ArrayList<>());
                    }
                    if (thePageIndex == 1) {
                        model.getShopBeanList().clear();
                        pageIndex = 1;
                    }
                    if (bean.getPager().getList() != null) {
                        model.getShopBeanList().addAll(bean.getPager().getList());
                    }
                    haveMore = bean.getPager().isHasNextPage();
                    pageIndex++;
                    model.notifyData("reqLocalSolrByParamShop");
                }
                @Override
                public void empty() {
                }
                @Override
                public void error() {
                    model.notifyData("error");
                }
                @Override
                public void fail() {
                }
            };
        }

        // The type and callback chosen above are paired, so the response is parsed into the
        // element type that the matching callback expects.
        BBCHttpUtil.getHttp(activity, "/core/locallife/findLocalBusinessAndGoodsPager", map, type, callback);
    }

    /**
     * Loads one category by id as an ActivityBean and stores it; an error notifies the error key.
     */
    public void reqLocalClassInfo(String categoryId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("categoryId", categoryId);
        BBCHttpUtil.getHttp(activity, "/goods/category/getById", map, ActivityBean.class, new LangHttpInterface<ActivityBean>() {
            @Override
            public void success(ActivityBean activityBean) {
                model.setActivityBean(activityBean);
                model.notifyData("reqLocalClassInfo");
            }
            @Override
            public void error() {
                model.notifyData("error");
            }
            @Override
            public void empty() {
            }
            @Override
            public void fail() {
            }
        });
    }

    /**
     * Fetches supplier details by supplierUserId, adding the saved coordinates only when present.
     */
    public void reqShopInfo(String supplierUserId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("supplierUserId", supplierUserId);
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))){
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        }
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))){
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        }
        BBCHttpUtil.getHttp(activity, "/user/supply/findSupplierInfoByUserId", map, ShopDetailBean.class, new LangHttpInterface<ShopDetailBean>() {
            @Override
            public void success(ShopDetailBean shopDetailBean) {
                model.setShopDetailBean(shopDetailBean);
                model.notifyData("reqShopInfo");
            }
            @Override
            public void error() {
                model.notifyData("error");
            }
            @Override
            public void empty() {
            }
            @Override
            public void fail() {
            }
        });
    }

    /**
     * Replaces the model's good list outright; the goods-dimension search appends to that same
     * list.
     */
    public void reqShopGoodList(String supplierUserId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("supplierUserId", supplierUserId);
        Type type = new TypeToken<ArrayList<GoodBean>>(){}.getType();
        BBCHttpUtil.getHttp(activity, "/user/comment/findSupplierGoodsList", map, type, new LangHttpInterface<ArrayList<GoodBean>>() {
            @Override
            public void success(ArrayList<GoodBean> beans) {
                model.setGoodBeanList(beans);
                model.notifyData("reqShopGoodList");
            }
            @Override
            public void error() {
                model.notifyData("error");
            }
            @Override
            public void empty() {
            }
            @Override
            public void fail() {
            }
        });
    }

    /**
     * Paging works as in reqLocalSolrByParam, with the same shared pageIndex and haveMore fields.
     */
    public void reqShopGoodCommont(String supplierUserId, boolean mPull) {
        if (!mPull) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("supplierUserId", supplierUserId);
        map.put("page", pageIndex);

        final int thePageIndex = pageIndex;

        Type type = new TypeToken<BasePage<ShaiDan>>(){}.getType();
        BBCHttpUtil.getHttp(activity, "/user/comment/findSupplierGoodsCommentPager", map, type, new LangHttpInterface<BasePage<ShaiDan>>() {
            @Override
            public void success(BasePage<ShaiDan> page) {
                if (model.getCommentList() == null) {
                    model.setCommentList(new ArrayList<>());
                }
                if (thePageIndex == 1) {
                    model.getCommentList().clear();
                    pageIndex = 1;
                }
                if (page.getList() != null) {
                    model.getCommentList().addAll(page.getList());
                }
                haveMore = page.isHasNextPage();
                // The total comment count from the page is stored on every successful page, not
                // only the first.
                model.setTotalCommont(page.getTotal());
                pageIndex++;
                model.notifyData("reqShopGoodCommont");
            }
            @Override
            public void error() {
                // An error also uses the reqShopGoodCommont key, not the error key, and leaves the
                // list and pageIndex unchanged.
                model.notifyData("reqShopGoodCommont");
            }
            @Override
            public void empty() {
            }
            @Override
            public void fail() {
            }
        });
    }

    /**
     * Explicit coordinates are used only when longitude is positive; latitude is not checked.
     * Otherwise each saved string is sent if present, so a longitude of 0 falls back to the saved
     * location.
     */
    public void findNearGoods(double latitude, double longitude, String supplierUserId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("supplierUserId", supplierUserId);
        if (longitude > 0) {
            map.put("latitude", latitude);
            map.put("longitude", longitude);
        } else {
            if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))){
                map.put("latitude", MMKVUtil.getString("LOC_latitude"));
            }
            if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))){
                map.put("longitude", MMKVUtil.getString("LOC_longitude"));
            }
        }
        Type type = new TypeToken<List<GoodBean>>(){}.getType();
        BBCHttpUtil.postHttp(activity, "/goods/findNearGoods", map, type, new LangHttpInterface<List<GoodBean>>() {
            @Override
            public void success(List<GoodBean> goodBeans) {
                model.setFjGoodBeanList(goodBeans);
                model.notifyData("findNearGoods");
            }
            // Empty and error also notify findNearGoods without changing the stored list, so the
            // view learns that the request ended.
            @Override
            public void empty() {
                model.notifyData("findNearGoods");
            }
            @Override
            public void error() {
                model.notifyData("findNearGoods");
            }
            @Override
            public void fail() {
            }
        });
    }

}
