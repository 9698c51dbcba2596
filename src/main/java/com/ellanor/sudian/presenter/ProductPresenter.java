package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.local.ProductModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the product detail screen: the goods of the product's shop and the leader change.
 */
public class ProductPresenter extends BaseLangPresenter<ProductModel> {

    public ProductPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //查询商品(同店商品)
    public void findShopGoods(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        Type type = new TypeToken<List<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/findShopGoods", map, type, new LangHttpInterface<List<GoodBean>>() {
            @Override
            public void success(List<GoodBean> list) {
                model.setGoodsList(list);
                model.notifyData("findShopGoods");
            }

            // With no answer the screen still shows the requested goods alone.
            @Override
            public void empty() {
                model.setGoodsList(null);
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
}
