package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.GoodBean;

import java.util.List;

/**
 * View model of the product detail screen: the goods shown in its tabs.
 */
public class ProductModel extends BaseLangViewModel {
    private List<GoodBean> goodsList;//同店商品

    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }
}
