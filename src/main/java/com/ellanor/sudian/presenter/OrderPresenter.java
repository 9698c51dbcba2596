/*
 * Issues the order requests behind order lists, search, detail, payment, pickup codes, logistics,
 * sharing and customs declaration, and hands the results to the view through OrderModel. Each
 * method builds a parameter map and calls BBCHttpUtil. In the LangHttpInterface callback, it
 * writes any returned data to the model before calling notifyData with a key the view listens for.
 * Three paged queries share the pageIndex and haveMore fields and the model's order list, so
 * paging state persists between calls on one presenter. Error and fail callbacks are empty
 * everywhere except reqDeclarationInfo, which reports them under a separate key.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.GoodBuyStateBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.QrCodeBean;
import com.ellanor.sudian.model.api.RefundPost;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.CheckOrderPayBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the order lists, order search, logistics and courier screens.
 */
public class OrderPresenter extends BaseLangPresenter<OrderModel> {

    //订单列表共用的页码
    private int pageIndex = 1;
    /**
     * Public, so code outside the presenter can read it. A first-page request resets it to true, a
     * load-more request sets it to false while in flight, and each successful reply sets it from
     * the page's hasNextPage. A load-more that errors or fails leaves it false.
     */
    public boolean haveMore = true;

    /**
     * Constructor for use from an activity alone.
     */
    public OrderPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    /**
     * Variant that also passes a fragment to BaseLangPresenter. The requests below still use the
     * inherited activity field.
     */
    public OrderPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    /**
     * Nothing to prepare: the paged callbacks create the order list lazily when the model has
     * none.
     */
    @Override
    public void initModel() {
    }

    //订单列表(分页)，status为订单状态
    public void reqOrderList(String status, int type, boolean isLoadMore) {
        // A first-page request resets pageIndex to 1 and haveMore to true. A load-more keeps
        // pageIndex, which the last success already advanced, and marks haveMore false until the
        // reply arrives. Example: a first load sends page 1 and success sets pageIndex to 2; the
        // next load-more sends page 2, and success moves pageIndex to 3.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("type", type);
        map.put("page", pageIndex);
        Type dataType = new TypeToken<BasePage<OrderBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/queryTradeListByPage", map, dataType, new LangHttpInterface<BasePage<OrderBean>>() {
            @Override
            public void success(BasePage<OrderBean> data) {
                // The list is created on first use and reused afterwards, so the same list
                // instance stays on the model across pages.
                if (model.getOrderBeanList() == null) {
                    model.setOrderBeanList(new ArrayList<OrderBean>());
                }
                // pageIndex is read when the reply arrives, not when the request was sent. While
                // it is still 1 the old rows are cleared, so a refresh replaces the list and a
                // later page is appended. A null page list adds nothing but still advances
                // pageIndex.
                if (pageIndex == 1) {
                    model.getOrderBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getOrderBeanList().addAll(data.getList());
                }
                // haveMore follows the server's hasNextPage flag. pageIndex advances only here, on
                // success, so a page that failed is requested again by the next load-more.
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqOrderList");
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

    //订单详情
    public void reqOrderDetial(long tradeId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("type", type);
        // A single OrderBean replaces the model's current order. An empty reply notifies nothing.
        BBCHttpUtil.postHttp(activity, "/trade/queryTradeDetailByTradeId", map, OrderBean.class, new LangHttpInterface<OrderBean>() {
            @Override
            public void success(OrderBean data) {
                model.setOrderBean(data);
                model.notifyData("reqOrderDetial");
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

    //搜索订单(分页)
    public void searchOrder(int type, String key, boolean isLoadMore) {
        // Uses the same pageIndex, haveMore and model list as reqOrderList. A search started with
        // isLoadMore false restarts at page 1 and clears the rows of an earlier list. A call with
        // isLoadMore true right after reqOrderList would continue that list's page count.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("key", key);
        map.put("page", pageIndex);
        Type dataType = new TypeToken<BasePage<OrderBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/queryTradeListBySolr", map, dataType, new LangHttpInterface<BasePage<OrderBean>>() {
            @Override
            public void success(BasePage<OrderBean> data) {
                // Same page handling as reqOrderList. Only the endpoint, the "key" parameter and
                // the notification key "searchOrder" differ.
                if (model.getOrderBeanList() == null) {
                    model.setOrderBeanList(new ArrayList<OrderBean>());
                }
                if (pageIndex == 1) {
                    model.getOrderBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getOrderBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("searchOrder");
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

    //按提货码或日期查询待提货订单(分页)
    public void findTradeByTakeCode(boolean isLoadMore, String payDay, String userId, String tradeCode) {
        // The third user of the shared paging state. payDay, userId and tradeCode all go into the
        // map as given; this method does not choose between them.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payDay", payDay);
        map.put("userId", userId);
        map.put("tradeCode", tradeCode);
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<OrderBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/leader/findTradeByTakeCode", map, type, new LangHttpInterface<BasePage<OrderBean>>() {
            @Override
            public void success(BasePage<OrderBean> data) {
                // Page handling mirrors reqOrderList, including the clear while pageIndex is 1.
                if (model.getOrderBeanList() == null) {
                    model.setOrderBeanList(new ArrayList<OrderBean>());
                }
                if (pageIndex == 1) {
                    model.getOrderBeanList().clear();
                }
                if (data.getList() != null) {
                    model.getOrderBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("findTradeByTakeCode");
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

    //删除订单
    public void reqDelOrder(String tradeId) {
        // tradeId is a String here, unlike the long taken by reqOrderDetial. The view gets
        // "reqDelOrder" on success or an empty reply, but the deleted order stays in the model's
        // list.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        BBCHttpUtil.postHttp(activity, "/trade/delTrade", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqDelOrder");
            }

            @Override
            public void empty() {
                model.notifyData("reqDelOrder");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //取消订单
    public void reqCancelOrder(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // Success and empty both notify; the model's order data is not updated here.
        BBCHttpUtil.postHttp(activity, "/trade/cancleTrade", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqCancelOrder");
            }

            @Override
            public void empty() {
                model.notifyData("reqCancelOrder");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //确认收货
    public void reqConfirmOrder(final String tradeId) {
        // tradeId is final so both callbacks can capture it and store it on the model, which lets
        // the listener see which order was confirmed.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        BBCHttpUtil.postHttp(activity, "/trade/tradeConfirm", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setTradeId(tradeId);
                model.notifyData("reqConfirmOrder");
            }

            @Override
            public void empty() {
                model.setTradeId(tradeId);
                model.notifyData("reqConfirmOrder");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //确认关闭交易
    public void confirmTradeClose(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // Same shape as reqCancelOrder, with its own endpoint and notification key.
        BBCHttpUtil.postHttp(activity, "/trade/confirmTradeClose", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("confirmTradeClose");
            }

            @Override
            public void empty() {
                model.notifyData("confirmTradeClose");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //再次购买：查询订单商品能否购买
    public void checkOrderBuy(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // The reply is read as a list of GoodBuyStateBean through a TypeToken and stored whole on
        // the model.
        Type type = new TypeToken<List<GoodBuyStateBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/buyTrade", map, type, new LangHttpInterface<List<GoodBuyStateBean>>() {
            @Override
            public void success(List<GoodBuyStateBean> data) {
                model.setGoodBuyStateBeanList(data);
                model.notifyData("checkOrderBuy");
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

    //再次购买：加入购物车
    public void reqChangeCart(List<TradeSkuVO> list) {
        Map<String, Object> map = new HashMap<>();
        // The items are serialized to one JSON string with JsonParseUtil.gson3 and sent under
        // "tradeSkuVO". A null list sends an empty string instead.
        map.put("tradeSkuVO", list != null ? JsonParseUtil.gson3.toJson(list) : "");
        BBCHttpUtil.postHttp(activity, "/shop/car/addShopCar", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqChangeCart");
            }

            @Override
            public void empty() {
                model.notifyData("reqChangeCart");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //付款前校验订单金额
    public void checkAndUpdatePayAmount(String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        // The check result is kept as a CheckOrderPayBean on the model. An empty reply sends no
        // notification, so nothing reaches the view's listener.
        BBCHttpUtil.postHttp(activity, "/trade/checkAndUpdatePayAmount", map, CheckOrderPayBean.class, new LangHttpInterface<CheckOrderPayBean>() {
            @Override
            public void success(CheckOrderPayBean data) {
                model.setCheckOrderPayBean(data);
                model.notifyData("checkAndUpdatePayAmount");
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

    //去支付
    public void reqOrderToPay(String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/queryToPay", map, CreateOrderBean.class, new LangHttpInterface<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean data) {
                // The CreateOrderBean itself is not kept. Its five fields are copied onto the
                // model one by one, all before the notification, so the listener sees them
                // together.
                model.setIfCheckSms(data.getIfCheckSms());
                model.setMobile(data.getMobile());
                model.setTradeNo(data.getTradeNo());
                model.setAmount(data.getAmount());
                model.setPayCountDown(data.getPayCountDown());
                model.notifyData("reqOrderToPay");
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

    //发送支付验证码
    public void sendSafeCode(String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        // Goes through postDesHttp with the notification key as its extra string, like the code
        // calls in the login flow. An empty reply counts as sent.
        BBCHttpUtil.postDesHttp(activity, "/trade/sendSmsForPay", map, String.class, "sendSafeCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("sendSafeCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendSafeCode");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //校验支付短信验证码
    public void checkSmsForCachOrder(String captcha, String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", captcha);
        map.put("tradeNo", tradeNo);
        // Success and empty both notify "checkSmsForCachOrder"; error and fail send nothing.
        BBCHttpUtil.postHttp(activity, "/trade/checkSmsForCachPay", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("checkSmsForCachOrder");
            }

            @Override
            public void empty() {
                model.notifyData("checkSmsForCachOrder");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //分享，类型21为拼团邀请
    public void reqShareInfo(String id, final String type) {
        // The share parameters are handed to UMShareUtil before the request is sent, so they are
        // set even if the request fails.
        UMShareUtil.setShareParams(id, type);
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", id);
        map.put("type", type);
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean data) {
                model.setShareBean(data);
                // The ShareBean is stored the same way in both cases, and only the key differs. A
                // null type takes the "reqShareInfo" branch, because equals is called on the
                // literal.
                if ("21".equals(type)) {
                    model.notifyData("reqShareGroupInfo");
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

    //提货码
    public void reqTradePickQR(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        BBCHttpUtil.postHttp(activity, "/trade/getTradePickUpGoodsQRCode", map, QrCodeBean.class, new LangHttpInterface<QrCodeBean>() {
            @Override
            public void success(QrCodeBean data) {
                // Both the bean and its qrCodeImg string go onto the model; the string is also set
                // on its own through setMyQRCodeStr.
                model.setQrCodeBean(data);
                model.setMyQRCodeStr(data.getQrCodeImg());
                model.notifyData("reqTradePickQR");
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

    //邻里长确认收货
    public void reqLeaderSureTake(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // Posts under the /user/leader path. Success and empty both notify.
        BBCHttpUtil.postHttp(activity, "/user/leader/leaderSureTake", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqLeaderSureTake");
            }

            @Override
            public void empty() {
                model.notifyData("reqLeaderSureTake");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //查看物流(按包裹)
    public void reqLogisticsDetail(String postId, long tradeId, int fromType) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("tradeId", tradeId);
        map.put("fromType", fromType);
        Type type = new TypeToken<List<LogisticsDetial>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/getMoLogist", map, type, new LangHttpInterface<List<LogisticsDetial>>() {
            @Override
            public void success(List<LogisticsDetial> data) {
                // Only a non-empty list is stored and announced. A null or empty reply leaves the
                // earlier logistics data on the model, and the view hears nothing. The list goes
                // to setLogistMap as it is.
                if (data != null && data.size() > 0) {
                    model.setLogistMap(data);
                    model.notifyData("reqLogisticsDetail");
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

    //快递公司列表(退货寄回)
    public void reqRefundPostList() {
        // With a LinkedHashMap type, Gson keeps the keys in the order they appear in the reply, so
        // the view gets the groups in the order the server sent them.
        Type type = new TypeToken<LinkedHashMap<String, List<RefundPost>>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/post/findList", null, type, new LangHttpInterface<LinkedHashMap<String, List<RefundPost>>>() {
            @Override
            public void success(LinkedHashMap<String, List<RefundPost>> data) {
                model.setPostMap(data);
                model.notifyData("reqRefundPostList");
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

    //刷新用户信息(个人中心)
    public void getUserAccountInfo() {
        // Unlike the LoginPresenter method of the same name, this one does not store the account
        // on the model. It writes only SupplierState and ifBillVip to preferences, then notifies
        // the view.
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserDetailById", null, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                PreferencesUtil.putInt(activity, "SupplierState", data.getSupplierState());
                PreferencesUtil.putInt(activity, "ifBillVip", data.getIfBillVip());
                model.notifyData("getUserAccountInfo");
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

    //清关申报详情(订购人信息、商品、申报失败原因)
    public void reqDeclarationInfo(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // The declaration details arrive as one raw string and are stored on the model as they
        // are.
        BBCHttpUtil.postHttp(activity, "/trade/tradeDeclarationDetail", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setDeclarationInfo(data);
                model.notifyData("reqDeclarationInfo");
            }

            @Override
            public void empty() {
                // An empty reply clears the previous info to null but still notifies under the
                // normal key, so the listener can receive a null value.
                model.setDeclarationInfo(null);
                model.notifyData("reqDeclarationInfo");
            }

            @Override
            public void error() {
                // This is the only request here that reports failures: error and fail both notify
                // "reqDeclarationInfoError", a key separate from the success key.
                model.notifyData("reqDeclarationInfoError");
            }

            @Override
            public void fail() {
                model.notifyData("reqDeclarationInfoError");
            }
        });
    }

    //补充清关信息
    public void reqUpdateDeclaration(String tradeId, String realName, String cardNo) {
        // realName and cardNo are sent as given, together with the order id. Success and empty
        // both notify.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("realName", realName);
        map.put("cardNo", cardNo);
        BBCHttpUtil.postHttp(activity, "/trade/updateTradeDeclaration", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqUpdateDeclaration");
            }

            @Override
            public void empty() {
                model.notifyData("reqUpdateDeclaration");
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
