/*
 * Bundles a goods detail, its sku list, a spec list and a sale count for the add-to-cart popup,
 * all read-only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 加购弹窗用的商品与 sku
public class Product implements Serializable {
    private GoodBean goodsDetail;
    private List<GoodSku> goodsSkus;
    /**
     * Entries are plain Object, so callers must cast each one themselves.
     */
    private List<Object> specificationList; //多属性规格，非空即为多属性商品
    /**
     * An int, so an unfilled product reads 0 sales.
     */
    private int saleNum;

    public GoodBean getGoodsDetail() {
        return goodsDetail;
    }

    public List<GoodSku> getGoodsSkus() {
        return goodsSkus;
    }

    public List<Object> getSpecificationList() {
        return specificationList;
    }

    public int getSaleNum() {
        return saleNum;
    }
}
