package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.WarehouseBean;

import java.util.List;

// View model of the cart: the search model's data plus the cart's goods by warehouse and its invalid goods.
public class CartModel extends SearchModel {
    private List<WarehouseBean> cartList;
    private List<GoodSku> invalidList;

    public List<WarehouseBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<WarehouseBean> cartList) {
        this.cartList = cartList;
    }

    public List<GoodSku> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<GoodSku> invalidList) {
        this.invalidList = invalidList;
    }
}
