/*
 * Holds the goods of one flash-sale session in a single list that has no setter here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 秒杀场次下的商品
public class ActivityGoods implements Serializable {

    private List<GoodBean> notBannerGoods;

    public List<GoodBean> getNotBannerGoods() {
        return notBannerGoods;
    }
}
