/*
 * Sends the goods list and goods action requests and writes their answers into a SearchModel; the
 * page reads it when notifyData names the method that changed it. The paged lists fill the same
 * goodBeanList and share pageIndex and haveMore: search by parameters, in-house buying search,
 * special offers, collection, bought goods and clearance. A call with isLoadMore false restarts at
 * page 1 and replaces the list; a later call with isLoadMore true asks for the next page and
 * appends to it. Each of the other methods sends one request and either stores the answer or only
 * announces it. ProductPresenter builds on this class and uses the same model field.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.MMKVUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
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

/**
 * Presenter of the goods lists (search, category, theme, collection, bought goods) and of their
 * product, cart, reminder and share actions. The lists share one page counter.
 */
public class SearchPresenter extends BaseLangPresenter<SearchModel> {

    //商品列表共用的页码
    private int pageIndex = 1;
    /**
     * Public for the page. It is true once a fresh call starts, false while a load-more runs, and
     * after any successful page it equals that page's hasNextPage.
     */
    public boolean haveMore = true;

    public SearchPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public SearchPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Nothing to set up; each request builds its own map or takes the caller's.
     */
    @Override
    public void initModel() {
    }

    //按条件查询商品列表(分页)，map为查询条件，sort/order为排序
    public void reqSolrByParam(Map<String, Object> map, String sort, String order, boolean isLoadMore) {
        // Every list method shares pageIndex, so switching to another list must start with
        // isLoadMore false. Otherwise the new list is asked for at the old list's page number.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        // A caller's map, when given, is changed in place: sort, order, the encoded name, location
        // and page are written into it.
        if (map == null) {
            map = new HashMap<>();
        }
        // BBCUtil.isEmpty decides here; an empty sort or order is left out of the request rather
        // than sent blank.
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        // URLEncoder.encode with a charset name declares UnsupportedEncodingException, hence the
        // try. A name entry that is not a String fails the cast, is caught and printed, and stays
        // as it was.
        try {
            // 搜索词按utf-8编码后传
            String name = (String) map.get("name");
            if (!BBCUtil.isEmpty(name)) {
                map.put("name", URLEncoder.encode(name, "utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Latitude and longitude are read from MMKV under LOC_latitude and LOC_longitude. Each is
        // sent only when not empty, so with nothing saved neither is sent.
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))) {
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        }
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))) {
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        }
        // Example: a fresh call sends page=1, and its success adds those goods and sets pageIndex
        // to 2. A load-more then sends page=2 and appends.
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/querySolrByParam", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                // Created on first use and then reused and cleared in place, as in the other paged
                // methods below.
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                // Checked when the answer arrives: only the answer to a fresh load, with the
                // counter still at 1, drops the earlier goods.
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                // haveMore follows the server page, so the answer for the last page turns it
                // false.
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqSolrByParam");
            }

            // An empty answer sends no key and keeps the list. haveMore stays at the value set
            // when the call started: true for a fresh load, false for a load-more.
            @Override
            public void empty() {
            }

            @Override
            public void error() {
                // The two search calls report errors under the shared key error; the other paged
                // lists send nothing on error.
                model.notifyData("error");
            }

            @Override
            public void fail() {
            }
        });
    }

    //内购专区内按条件查询商品列表(分页)
    public void reqInbuySolrByParam(Map<String, Object> map, String sort, String order, boolean isLoadMore, String withinBuyId) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        if (map == null) {
            map = new HashMap<>();
        }
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        try {
            // 搜索词按utf-8编码后传
            String name = (String) map.get("name");
            if (!BBCUtil.isEmpty(name)) {
                map.put("name", URLEncoder.encode(name, "utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))) {
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        }
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))) {
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        }
        map.put("page", pageIndex);
        // withInBuyId, with a capital B, is the only parameter added compared with reqSolrByParam.
        // It is sent as given when not empty.
        if (!BBCUtil.isEmpty(withinBuyId)) {
            map.put("withinBuyId", withinBuyId);
        }
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryWithinbuyGoodsSolrByParam", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                // Its own key lets the page tell these goods from the plain search, even though
                // both land in goodBeanList.
                model.notifyData("reqInbuySolrByParam");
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
        });
    }

    //限时特价商品(分页)
    public void reqSpecialList(String sort, String order, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        // No caller map here: only sort, order and page are sent, without name or location.
        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        // Sent as POST, while the search and clearance lists use GET.
        BBCHttpUtil.postHttp(activity, "/goods/activity/querySpcialListByPager", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqSpecialList");
            }

            // Empty, error and fail all send no key, so after a failed load-more haveMore stays
            // false and the list is unchanged.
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

    //我的收藏(分页)
    public void reqCollectList(boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the page number is sent; the collection is not filtered or sorted from here.
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/collect/myMoCollect", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqCollectList");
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

    //购买过的商品(分页)
    public void reqUserBuyList(boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        // Same paging steps as the other lists, filling the shared goodBeanList under the key
        // reqUserBuyList.
        BBCHttpUtil.postHttp(activity, "/goods/queryUserBuyGoods", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqUserBuyList");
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

    //取消收藏
    public void reqDelCollect(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/collect/deleteCollect", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Only the key reqDelCollect is sent. The goods stays in goodBeanList unless the
                // page removes it.
                model.notifyData("reqDelCollect");
            }

            @Override
            public void empty() {
                model.notifyData("reqDelCollect");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //热门搜索词，fromLocalHome为本地生活的搜索
    public void reqHotKey(int type, boolean fromLocalHome) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // type is sent as given, and ifLocal carries fromLocalHome as a boolean.
        map.put("ifLocal", fromLocalHome);
        Type dataType = new TypeToken<List<String>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryHotSearch", map, dataType, new LangHttpInterface<List<String>>() {
            @Override
            public void success(List<String> data) {
                // Replaces the hot word list. An empty answer keeps the earlier words and sends no
                // key.
                model.setHotkey(data);
                model.notifyData("reqHotKey");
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

    //搜索提示词
    public void reqSearchTipListByPreKey(String preKey) {
        Map<String, Object> map = new HashMap<>();
        // Each call sends its own request and nothing here cancels earlier ones, so keyList ends
        // up holding whichever answer arrives last.
        map.put("preKey", preKey);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/querySearchTipListByPreKey", map, type, new LangHttpInterface<List<String>>() {
            @Override
            public void success(List<String> data) {
                model.setKeyList(data);
                model.notifyData("reqSearchTipListByPreKey");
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

    //分享，类型4为商品分享
    public void reqShareInfo(String id, final String type) {
        // The share parameters are handed to UMShareUtil before the request, whatever its outcome.
        UMShareUtil.setShareParams(id, type);
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", id);
        map.put("type", type);
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean data) {
                model.setShareBean(data);
                // Type 4 gets its own key so a goods share can be told apart from other shares.
                // The share bean is stored in both cases.
                if ("4".equals(type)) {
                    model.notifyData("reqShareGoodInfo");
                } else {
                    model.notifyData("reqShareInfo");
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

    //商品详情(选规格)，btnFlag/ifSingleSku/postion原样交给页面
    public void getProductInfo(String goodsId, long withinBuyId, final int btnFlag, final boolean ifSingleSku, final int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // withinbuyId is sent only when BBCUtil.isBigVer121(activity) holds and the id is
        // positive, whereas reqProductDetail in ProductPresenter checks only the id.
        if (BBCUtil.isBigVer121(activity) && withinBuyId > 0) {
            map.put("withinbuyId", withinBuyId);
        }
        BBCHttpUtil.getHttp(activity, "/goods/queryDetail", map, Product.class, new LangHttpInterface<Product>() {
            @Override
            public void success(Product data) {
                // The position, button flag and single-sku flag captured from the call are stored
                // with the product before the one notify, so the page reads all four together. A
                // later call overwrites all of them.
                model.setPostion(postion);
                model.setProduct(data);
                model.setBtnFlag(btnFlag);
                model.setIfSingleSku(ifSingleSku);
                model.notifyData("getProductInfo");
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

    //加入购物车
    public void addToCart(GoodSku goodSku, final int productNum, boolean ifNewUserBuy, String videoId) {
        Map<String, Object> map = new HashMap<>();
        // The one sku is wrapped in a one-element list and sent as a JSON string under tradeSkuVO.
        // Example: sku 12 with productNum 2 becomes a list of one map holding skuId 12, num 2,
        // videoId and ifNewUserGoodsAdd.
        Map<String, Object> sku = new HashMap<>();
        sku.put("skuId", goodSku.getSkuId());
        sku.put("num", productNum);
        sku.put("videoId", videoId);
        sku.put("ifNewUserGoodsAdd", ifNewUserBuy);
        // withInBuyId is added under the same condition as in getProductInfo: BBCUtil.isBigVer121
        // holds and the id is positive.
        if (BBCUtil.isBigVer121(activity) && goodSku.getWithinBuyId() > 0) {
            sku.put("withinBuyId", goodSku.getWithinBuyId());
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        skus.add(sku);
        map.put("tradeSkuVO", JsonParseUtil.gson3.toJson(skus));
        BBCHttpUtil.postHttp(activity, "/shop/car/addShopCar", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The added amount is stored as addOrSubNum before the key, on success and on
                // empty alike.
                model.setAddOrSubNum(productNum);
                model.notifyData("addToCart");
            }

            @Override
            public void empty() {
                model.setAddOrSubNum(productNum);
                model.notifyData("addToCart");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //结算前检查库存
    public void reqCheckStock(final ArrayList<GoodSku> goodSkuList, String videoId) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty list sends an empty string for tradeSkuVO, as getTradeSkuVOJson returns.
        map.put("tradeSkuVO", getTradeSkuVOJson(goodSkuList, videoId));
        BBCHttpUtil.postHttp(activity, "/trade/preinfo/checkStock", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The checked list is stored only once the check answers with success or empty. On
                // error or fail the model keeps its earlier list.
                model.setGoodSkuList(goodSkuList);
                model.notifyData("reqCheckStock");
            }

            @Override
            public void empty() {
                model.setGoodSkuList(goodSkuList);
                model.notifyData("reqCheckStock");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //选中商品转成结算的sku列表(JSON)，空列表传空串
    private String getTradeSkuVOJson(List<GoodSku> goodSkuList, String videoId) {
        List<TradeSkuVO> skuList = new ArrayList<>();
        if (goodSkuList != null) {
            for (GoodSku goodSku : goodSkuList) {
                TradeSkuVO vo = new TradeSkuVO();
                // skuId is sent as text and videoId is the same for every entry. Example: skuId
                // 12, num 2, cartId 0 gives skuId "12", num 2 and no cartId.
                vo.setSkuId(goodSku.getSkuId() + "");
                vo.setVideoId(videoId);
                vo.setNum(goodSku.getNum());
                if (goodSku.getCartId() > 0) {
                    vo.setCartId("" + goodSku.getCartId());
                }
                skuList.add(vo);
            }
        }
        // No skus, including a null list, gives the empty string instead of an empty JSON array.
        return skuList.size() > 0 ? JsonParseUtil.gson3.toJson(skuList) : "";
    }

    //到货提醒
    public void setNotifyForGoodsLine(String goodsId, final int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/notify/setNotifyForGoodsLine", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The row position is stored before the key, on success and on empty alike, so the
                // page can tell which row the reminder was set for.
                model.setPostion(postion);
                model.notifyData("setNotifyForGoodsLine");
            }

            @Override
            public void empty() {
                model.setPostion(postion);
                model.notifyData("setNotifyForGoodsLine");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //内购饭卡比例提示
    public void reqInbuyRoyaltyTips(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/getWithinBuyRoyaltyTips", map, InbuyRoyaltyTipBean.class, new LangHttpInterface<InbuyRoyaltyTipBean>() {
            @Override
            public void success(InbuyRoyaltyTipBean data) {
                model.setInbuyRoyaltyTipBean(data);
                model.notifyData("reqInbuyRoyaltyTips");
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

    //商品加入当前内购
    public void reqNowInbuyAdd(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/addGoodsToGoodsWithInbuyGoods", map, InbuyAddInfoBean.class, new LangHttpInterface<InbuyAddInfoBean>() {
            @Override
            public void success(InbuyAddInfoBean data) {
                // The answer bean is kept only on success; an empty answer sends no key.
                model.setInbuyAddInfoBean(data);
                model.notifyData("reqNowInbuyAdd");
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

    //商品加入内购库
    public void addToInbuy(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/withinbuy/user/add", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Success and empty both announce the change, and nothing is stored in the model.
                model.notifyData("addToInbuy");
            }

            @Override
            public void empty() {
                model.notifyData("addToInbuy");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //商品移出内购
    public void reqInbuyGoodDel(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/withInBuy/deleteGoodsWithInbuyGoods", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqInbuyGoodDel");
            }

            @Override
            public void empty() {
                model.notifyData("reqInbuyGoodDel");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //品牌列表(可按一级分类)
    public void reqBrandList(long topCategory) {
        Map<String, Object> map = new HashMap<>();
        // A topCategory of 0 or less sends no topCategory parameter at all.
        if (topCategory > 0) {
            map.put("topCategory", topCategory);
        }
        Type type = new TypeToken<List<Brand>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryBrandList", map, type, new LangHttpInterface<List<Brand>>() {
            @Override
            public void success(List<Brand> data) {
                model.setBrandList(data);
                model.notifyData("reqBrandList");
            }

            @Override
            public void empty() {
                // An empty answer stores an empty list rather than keeping the old brands, and it
                // still notifies.
                model.setBrandList(new ArrayList<Brand>());
                model.notifyData("reqBrandList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //品牌详情
    public void reqBrandDetail(long brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", brandId);
        BBCHttpUtil.getHttp(activity, "/goods/brand/detail", map, Brand.class, new LangHttpInterface<Brand>() {
            @Override
            public void success(Brand data) {
                model.setBrandDetail(data);
                model.notifyData("reqBrandDetail");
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

    //今日特卖(清仓)商品(分页)
    public void reqClearThemeData(String sort, String order, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        // Same paging as the other lists, sent as GET and without name or location.
        BBCHttpUtil.getHttp(activity, "/goods/theme/queryClearThemeData", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> data) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                if (pageIndex == 1) {
                    model.getGoodBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getGoodBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqClearThemeData");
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

    //商品加入收藏
    public void reqAddCollect(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/collect/insertCollect", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Only announces the change. The collect flag in ProductModel is set by
                // reqCollectState, not here.
                model.notifyData("reqAddCollect");
            }

            @Override
            public void empty() {
                model.notifyData("reqAddCollect");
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
     * Whether the goods is already among the picked ids (goodIdList may be null).
     */
    public boolean isHaveGood(GoodBean good, ArrayList<String> goodIdList) {
        // Null for either argument gives false instead of throwing.
        if (good == null || goodIdList == null) {
            return false;
        }
        // ArrayList.contains compares with equals and scans the whole list, so a match needs an
        // entry equal to the goods id.
        return goodIdList.contains(good.getGoodsId());
    }
}
