/*
 * Loads the group-buy list, the detail of a group order, share data and product detail, and checks
 * stock before an order. Each result is stored in the GroupModel, and the model is signalled
 * through notifyData with a tag for each request. Only reqGroupIngList pages its results. It
 * resets the counter on a fresh load, clears haveMore while a load-more runs, and takes the
 * server's flag on success. reqGroupList and reqGroupIngList both write the model's group list, so
 * whichever finishes last decides its contents. The stock check turns GoodSku items into
 * TradeSkuVO through getTradeSkuVOList, sends them as JSON, and signals a different tag when group
 * parameters are supplied.
 */
package com.ellanor.sudian.presenter;

import android.util.Log;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.model.api.GroupOrder;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.GroupModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPresenter extends BaseLangPresenter<GroupModel> {
    /**
     * Holds the next page for reqGroupIngList. It is reset to 1 on a fresh load and incremented
     * only after a successful page.
     */
    private int pageIndex = 1;
    /**
     * Public so the view can check it before a load-more. It is false while a load-more is in
     * flight and true again after any failure outcome.
     */
    public boolean haveMore = true;

    public GroupPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> aClass) {
        super(activity, aClass);
    }

    public GroupPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> aClass) {
        super(fragment, activity, aClass);
    }

    @Override
    public void initModel() {

    }

    /**
     * 获取团购列表
     */
    public void reqGroupList() {
        // Sends an empty map because the response is a plain list, not a BasePage, so this request
        // does not page.
        HashMap<String, Object> params = new HashMap<>();
        Type type1 = new TypeToken<List<Group>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/group/findGroupList", params, type1, new LangHttpInterface<List<Group>>() {
            @Override
            public void success(List<Group> object) {
                // Replaces the model's list object as a whole, including any pages that
                // reqGroupIngList added before.
                model.setGroupList(object);
                model.notifyData("reqGroupList");
            }

            @Override
            public void error() {

            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }

    public void reqGroupInfo(String tradeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("tradeNo", tradeNo);
        Type type1 = new TypeToken<GroupOrder>() {
        }.getType();
        // Unlike the list requests, which use postHttp, this request is sent with getHttp and
        // keyed by tradeNo.
        BBCHttpUtil.getHttp(activity, "/trade/group/getTradeGroupDetail", params, type1, new LangHttpInterface<GroupOrder>() {
            @Override
            public void success(GroupOrder object) {
                model.setGroupOrder(object);
                model.notifyData("reqGroupInfo");
            }

            @Override
            public void error() {

            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }

    //请求友盟分享使用的值
    public void reqShareInfo(String shareId, String type) {

        // This is called before the request is sent, so it runs whether or not the request
        // succeeds.
        UMShareUtil.setShareParams(shareId, type);//保存本地值，分享有用

        Map<String, Object> params = new HashMap<>();
        params.put("dataId", shareId);//分享的id（如商品id）
        params.put("type", type);//分享的类型
        Type type1 = new TypeToken<ShareBean>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/core/share/detail", params, type1, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean object) {
                model.setShareBean(object);
                model.notifyData("reqShareInfo");
            }

            @Override
            public void error() {

            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }


    public void reqGroupIngList(boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> params = new HashMap<>();
        // The page number goes under the key pageNum here, not page as in the coupon lists.
        params.put("pageNum", pageIndex);
        Type type1 = new TypeToken<BasePage<Group>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/group/findGoodsGroupUser", params, type1, new LangHttpInterface<BasePage<Group>>() {
            @Override
            public void success(BasePage<Group> object) {
                if (model.getGroupList() == null) {
                    model.setGroupList(new ArrayList<Group>());
                }
                // Page 1 clears the list before adding, and later pages append to it.
                if (pageIndex == 1) {
                    model.getGroupList().clear();
                }
                if (object.getList() != null) {
                    model.getGroupList().addAll(object.getList());
                }
                haveMore = object.isHasNextPage();
                pageIndex++;
                model.notifyData("reqGroupIngList");
            }

            @Override
            public void error() {
                haveMore = true;
                model.notifyData("error");
            }

            @Override
            public void empty() {
                haveMore = true;
            }

            @Override
            public void fail() {
                haveMore = true;
            }
        });
    }

    //查询商品信息
    public void getProductInfo(String proId, long withInId, String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", proId);
        // withinbuyId is added only when the version check passes and withInId is positive. For
        // example, withInId 0 leaves the key out.
        if (BBCUtil.isBigVer121(activity)) {//大于1.2.1版本
            if (withInId > 0) {
                params.put("withinbuyId", withInId);//用户今日任务id，仅在版本大于1.2.1且为任务商品时传
            }
        }
        // groupId is always put, even when it is null, because HashMap stores null values.
        params.put("groupId", groupId);//团Id，用于参加拼团时用
        Type type = new TypeToken<Product>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryDetail", params, type, new LangHttpInterface<Product>() {
            @Override
            public void success(Product object) {
                model.setProduct(object);
                model.notifyData("getProductInfo");
            }

            @Override
            public void empty() {

                // Each failure path logs an empty message and sends no notification, so the view
                // never hears about a failed product load.
                Log.i("sudian", "");
            }

            @Override
            public void error() {

                Log.i("sudian", "");
            }

            @Override
            public void fail() {
                Log.i("sudian", "");
            }
        });
    }

    public void reqCheckStock(List<GoodSku> list, Map<String, Object> groupParams) {
        List<TradeSkuVO> list1 = getTradeSkuVOList(list);
        // Stays an empty string when there are no items, so tradeSkuVO is sent as "" rather than
        // as an empty JSON array.
        String json = "";
        if (list1 != null && list1.size() > 0) {
            json = JsonParseUtil.gson3.toJson(list1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tradeSkuVO", json);//jsonarray 商品列表信息
        if (groupParams != null) {
            // The group entries are merged after tradeSkuVO, so a group entry with that same key
            // would replace the item JSON.
            params.putAll(groupParams);
        }
        BBCHttpUtil.postHttp(activity, "/trade/preinfo/checkStock", params, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String object) {

                // The anonymous class captures groupParams, which must be effectively final. It
                // picks the tag so the view can tell a group purchase from a normal one.
                if (groupParams != null) {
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
     * Never returns null, and a null input gives an empty list. For example, a sku with skuId 42,
     * num 2 and cartId 0 becomes skuId "42" and num 2, with no cartId set.
     */
    public List<TradeSkuVO> getTradeSkuVOList(List<GoodSku> list) {
        List<TradeSkuVO> list1 = new ArrayList<>();
        if (list != null) {
            for (GoodSku sku : list) {
                TradeSkuVO vo = new TradeSkuVO();
                vo.setSkuId("" + sku.getSkuId());
                vo.setNum(sku.getNum());
                // A cartId is copied only when it is positive, so a zero or negative value leaves
                // the TradeSkuVO's cartId unset.
                if (sku.getCartId() > 0) {
                    vo.setCartId("" + sku.getCartId());
                }
                list1.add(vo);
            }
        }
        return list1;
    }
}
