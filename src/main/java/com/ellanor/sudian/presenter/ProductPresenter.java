/*
 * Builds the requests of the goods detail page on top of SearchPresenter and stores their answers.
 * Each method puts its parameters into a new map and sends it through BBCHttpUtil with a callback.
 * The callback writes any decoded answer into the shared model, then calls model.notifyData with a
 * key named after the method, which is how the page learns what changed. The calls are independent
 * of each other. In every method here, error and fail leave the model untouched and notify
 * nothing.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.local.ProductModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the product detail screen: the goods of the product's shop and the leader change,
 * and for each goods page (with the search presenter's cart, buy, share and collect requests) its
 * detail, collect state and coupons. Its model must be a ProductModel.
 */
public class ProductPresenter extends SearchPresenter {

    public ProductPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public ProductPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Left empty: each request method below builds its own parameter map, so there is no state to
     * set up here.
     */
    @Override
    public void initModel() {
    }

    //查询商品(同店商品)
    public void findShopGoods(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // The anonymous TypeToken subclass keeps the generic List<GoodBean> at run time, so Gson
        // can decode the answer as a list of goods rather than raw maps.
        Type type = new TypeToken<List<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/findShopGoods", map, type, new LangHttpInterface<List<GoodBean>>() {
            @Override
            public void success(List<GoodBean> list) {
                ((ProductModel) model).setGoodsList(list);
                // The list is stored before the notify, so the page already sees it when it reads
                // the model on findShopGoods. The ProductModel cast throws ClassCastException
                // inside this callback if the model is of another class.
                model.notifyData("findShopGoods");
            }

            // With no answer the screen still shows the requested goods alone.
            @Override
            public void empty() {
                ((ProductModel) model).setGoodsList(null);
                model.notifyData("findShopGoods");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //更换邻里长
    public void reqUpdateUserLeader(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        BBCHttpUtil.postHttp(activity, "/user/leader/updateUserLeader", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String result) {
                // The answer text is not kept. Success and empty send the same key, so the page
                // treats either one as a completed change.
                model.notifyData("reqUpdateUserLeader");
            }

            @Override
            public void empty() {
                model.notifyData("reqUpdateUserLeader");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //商品详情页数据；商品已不存在时通知 reqProductDetailEmpty
    public void reqProductDetail(String goodsId, long withinBuyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // A withinBuyId of 0 or less is left out. A positive one is sent under the key withinbuyId
        // (lower-case b), e.g. 15 adds withinbuyId=15.
        if (withinBuyId > 0) {
            map.put("withinbuyId", withinBuyId);
        }
        BBCHttpUtil.getHttp(activity, "/goods/queryDetail", map, Product.class, new LangHttpInterface<Product>() {
            @Override
            public void success(Product data) {
                // This is the same setter getProductInfo uses, so a later getProductInfo answer
                // replaces this product and vice versa.
                model.setProduct(data);
                model.notifyData("reqProductDetail");
            }

            @Override
            public void empty() {
                // The product stored by an earlier answer is not cleared, so only this separate
                // key tells the page that the goods is gone.
                model.notifyData("reqProductDetailEmpty");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //是否已收藏
    public void reqCollectState(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/collect/findIfFocus", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                ((ProductModel) model).setCollect("true".equals(data) || "1".equals(data));
                // Only the answer texts "true" and "1" count as collected. "0", "false", any other
                // text or null give false, because equals on a literal returns false for null.
                model.notifyData("reqCollectState");
            }

            @Override
            public void empty() {
                ((ProductModel) model).setCollect(false);
                // An empty answer resets the flag to not collected instead of keeping the value
                // from an earlier goods.
                model.notifyData("reqCollectState");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //商品可领的优惠券
    public void reqGoodsCoupons(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        Type type = new TypeToken<List<Coupon>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/coupon/findByGoodsId", map, type, new LangHttpInterface<List<Coupon>>() {
            @Override
            public void success(List<Coupon> list) {
                ((ProductModel) model).setCouponList(list);
                model.notifyData("reqGoodsCoupons");
            }

            @Override
            public void empty() {
                ((ProductModel) model).setCouponList(new ArrayList<Coupon>());
                // Unlike findShopGoods, which stores null, an empty answer here stores an empty
                // list. Code reading the coupon list after this key can therefore iterate it
                // without a null check.
                model.notifyData("reqGoodsCoupons");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //领取优惠券
    public void reqGetCoupon(String couponId) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        BBCHttpUtil.postHttp(activity, "/coupon/addUserCoupon", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String result) {
                // Nothing in the model changes on success or empty; only the key tells the page
                // that the coupon was taken.
                model.notifyData("reqGetCoupon");
            }

            @Override
            public void empty() {
                model.notifyData("reqGetCoupon");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }
}
