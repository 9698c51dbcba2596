/*
 * Loads the cart's goods, grouped by warehouse, and its invalid goods into a CartModel, and
 * deletes chosen or invalid cart items; SearchPresenter covers the rest. A success or empty answer
 * notifies the model's listeners with a key equal to the method's name. Error and fail do nothing,
 * so the screen gets no notice then. Deleting sends back no new list, so the screen has to call
 * reqCartList or reqInvalidCartList again to see the change.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.local.CartModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the cart: the search presenter (add/subtract, stock check before settling) plus the
 * cart's lists and deletions. Its model must be a CartModel.
 */
public class CartPresenter extends SearchPresenter {

    public CartPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public CartPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Does nothing, so building this presenter fills no model data.
     */
    @Override
    public void initModel() {
    }

    //购物车商品(按仓库)
    public void reqCartList() {
        // The anonymous TypeToken subclass keeps the List element type, which a plain List.class
        // would lose, so the type passed on names WarehouseBean as the element.
        Type type = new TypeToken<List<WarehouseBean>>() {
        }.getType();
        // The callbacks cast model to CartModel, so a presenter built with another model class
        // throws ClassCastException on the first answer.
        BBCHttpUtil.getHttp(activity, "/shop/car/getShopCarIndexOneNew", null, type, new LangHttpInterface<List<WarehouseBean>>() {
            @Override
            public void success(List<WarehouseBean> data) {
                ((CartModel) model).setCartList(data);
                model.notifyData("reqCartList");
            }

            @Override
            public void empty() {
                ((CartModel) model).setCartList(new ArrayList<WarehouseBean>());
                // An empty answer still sets an empty list, so listeners read an empty cart, not
                // null or the previous rows.
                model.notifyData("reqCartList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //失效商品
    public void reqInvalidCartList() {
        Type type = new TypeToken<List<GoodSku>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/shop/car/getShopCarIndexTwo", null, type, new LangHttpInterface<List<GoodSku>>() {
            @Override
            public void success(List<GoodSku> data) {
                ((CartModel) model).setInvalidList(data);
                model.notifyData("reqInvalidCartList");
            }

            @Override
            public void empty() {
                ((CartModel) model).setInvalidList(new ArrayList<GoodSku>());
                model.notifyData("reqInvalidCartList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //删除购物车商品，cartIds 以逗号分隔
    public void reqDelCart(String cartIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("cartIds", cartIds);
        BBCHttpUtil.postHttp(activity, "/shop/car/delShopCar", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The answer text is ignored; success and empty both only notify.
                model.notifyData("reqDelCart");
            }

            @Override
            public void empty() {
                model.notifyData("reqDelCart");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //清除失效商品
    public void reqClearInvalidCart() {
        // Sends no parameters, so it names no item to clear.
        BBCHttpUtil.postHttp(activity, "/shop/car/delInvalidShopCar", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqClearInvalidCart");
            }

            @Override
            public void empty() {
                model.notifyData("reqClearInvalidCart");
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
