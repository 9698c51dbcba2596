/*
 * Holds the data of the group-buying screens: a list of groups, one group order, the share info
 * and the product shown. Each setter replaces the held reference outright, with no copy or merge.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.model.api.GroupOrder;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;

import java.util.List;

/**
 * View model of the group-buying screens.
 */
public class GroupModel extends BaseLangViewModel {
    /**
     * Null until first set. A later setter call replaces the whole list, so nothing here appends
     * pages.
     */
    private List<Group> groupList;//拼团列表
    private GroupOrder groupOrder;//拼团订单详情
    private ShareBean shareBean;//分享信息
    private Product product;//商品详情

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public GroupOrder getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(GroupOrder groupOrder) {
        this.groupOrder = groupOrder;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
