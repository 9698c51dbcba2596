/*
 * Sends the after-sale requests and keeps their answers in a RefundModel. The reads are a paged
 * refund list, one refund's detail, its return shipping steps, the reason list and the refundable
 * amount. The writes are apply, cancel, logistics number, courier pick-up and proof image upload.
 * Each request method builds its own parameter map and posts it through BBCHttpUtil, except the
 * upload, which uses BBCHttpUtil.upImage. On an answer the callback stores any decoded data in the
 * model and calls notifyData with the method's name as key. Only the list keeps state across
 * calls: pageIndex and haveMore tie a fresh load to the load-more calls that follow it, and error
 * or fail never touch the model.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.RefundAmount;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.api.RefundProBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.Constants;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the after-sale screens: list, apply, detail, return shipping.
 */
public class RefundPresenter extends BaseLangPresenter<RefundModel> {

    /**
     * Page to ask for next. While it is 1, the next successful answer replaces the list instead of
     * extending it; each successful page raises it by one.
     */
    private int pageIndex = 1;
    /**
     * Public so the screen can read whether another page exists. It is false while a load-more is
     * running and is set from the page's hasNextPage on success.
     */
    public boolean haveMore = true;

    public RefundPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    public RefundPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(fragment, activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //售后列表(分页)，type 1自己的售后 2邻里长的售后
    public void reqRefundList(String status, String type, boolean isLoadMore) {
        // A fresh load restarts at page 1. A load-more keeps the counter and sets haveMore false
        // until an answer arrives, so if that request ends in empty, error or fail, haveMore stays
        // false.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("type", type);
        // Example: a fresh call sends page=1, and its success appends those rows and moves
        // pageIndex to 2. A load-more then sends page=2.
        map.put("page", pageIndex);
        Type dataType = new TypeToken<BasePage<RefundOrderBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/refund/refunList", map, dataType, new LangHttpInterface<BasePage<RefundOrderBean>>() {
            @Override
            public void success(BasePage<RefundOrderBean> data) {
                // The list is created once and then reused, so the model keeps the same list
                // object across pages and clears it in place.
                if (model.getOrderBeanList() == null) {
                    model.setOrderBeanList(new ArrayList<RefundOrderBean>());
                }
                // pageIndex is still 1 only when handling the answer to a fresh load, so earlier
                // rows are dropped only then.
                if (pageIndex == 1) {
                    model.getOrderBeanList().clear();
                }
                // A page whose list is null adds nothing but still moves the counter on and takes
                // haveMore from the page.
                if (data.getList() != null) {
                    model.getOrderBeanList().addAll(data.getList());
                }
                haveMore = data.isHasNextPage();
                pageIndex++;
                model.notifyData("reqRefundList");
            }

            @Override
            public void empty() {
                // Only a fresh load that comes back empty clears the list, sets haveMore false and
                // notifies. An empty answer to a load-more changes nothing and sends no key.
                if (pageIndex == 1) {
                    if (model.getOrderBeanList() == null) {
                        model.setOrderBeanList(new ArrayList<RefundOrderBean>());
                    }
                    model.getOrderBeanList().clear();
                    haveMore = false;
                    model.notifyData("reqRefundList");
                }
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //售后详情
    public void reqRefundDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/refund/getRefunDetail", map, RefundOrderBean.class, new LangHttpInterface<RefundOrderBean>() {
            @Override
            public void success(RefundOrderBean data) {
                model.setRefundOrderBean(data);
                model.notifyData("reqRefundDetail");
            }

            // An empty answer neither clears the refund from an earlier call nor sends a key, so
            // the model keeps what it had.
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

    //退货物流进度
    public void reqRefundLogistics(String id) {
        Map<String, Object> map = new HashMap<>();
        // The refund id goes out under refundId here, while the detail and the write calls send it
        // as id.
        map.put("refundId", id);
        Type type = new TypeToken<List<RefundProBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/getMoLogistByRefundId", map, type, new LangHttpInterface<List<RefundProBean>>() {
            @Override
            public void success(List<RefundProBean> data) {
                // The step list is replaced as a whole. An empty answer leaves the previous steps
                // in place and sends no key.
                model.setRefundProList(data);
                model.notifyData("reqRefundLogistics");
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

    //退款原因，refundType 1退货退款 2仅退款
    public void reqRefundReason(int refundType) {
        Map<String, Object> map = new HashMap<>();
        map.put("refundType", refundType);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/refund/getRefundReasonRule", map, type, new LangHttpInterface<List<String>>() {
            @Override
            public void success(List<String> data) {
                // The reason list is replaced only when an answer with data arrives; empty, error
                // and fail keep the list loaded for the other refund type.
                model.setReasonList(data);
                model.notifyData("reqRefundReason");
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

    //可退金额，refundGoods为商品skuId和数量的json
    public void reqRefundPrice(long tradeId, String refundGoods) {
        Map<String, Object> map = new HashMap<>();
        // tradeId goes out as a number. refundGoods is passed on as given, with no check that it
        // is valid JSON.
        map.put("tradeId", tradeId);
        map.put("refundGoods", refundGoods);
        BBCHttpUtil.postHttp(activity, "/refund/getRefundPrice", map, RefundAmount.class, new LangHttpInterface<RefundAmount>() {
            @Override
            public void success(RefundAmount data) {
                // Only this call fills the refundable amount. reqApplyRefund takes refundPrice as
                // a separate string parameter, so the amount sent with an application comes from
                // the caller, not from this field.
                model.setRefundAmount(data);
                model.notifyData("reqRefundPrice");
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

    //申请售后，refundId不为空时为修改申请
    public void reqApplyRefund(String refundId, long tradeId, int refundType, String goodsState, String refundReason,
                               String refundPrice, String refundExplain, String proofImgs, String refundGoods,
                               String logisticsName, String logisticsNo) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty refundId omits id, making this a new application; any other value is
        // sent as id and edits that application. All other fields are put into the map even when
        // they are null.
        if (refundId != null && refundId.length() > 0) {
            map.put("id", refundId);
        }
        map.put("tradeId", tradeId);
        map.put("refundType", refundType);
        map.put("goodsState", goodsState);
        map.put("refundReason", refundReason);
        map.put("refundPrice", refundPrice);
        map.put("refundExplain", refundExplain);
        map.put("proofImgs", proofImgs);
        map.put("refundGoods", refundGoods);
        map.put("logisticsName", logisticsName);
        map.put("logisticsNo", logisticsNo);
        BBCHttpUtil.postHttp(activity, "/refund/applyRefund", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // No answer data is kept. Success and empty both notify, so the screen handles
                // either as done.
                model.notifyData("reqApplyRefund");
            }

            @Override
            public void empty() {
                model.notifyData("reqApplyRefund");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //撤销售后申请
    public void reqCancelRefund(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/refund/cancleRefund", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Like the other write calls, this stores nothing and leaves the list and detail
                // as loaded; showing the new state needs a new reqRefundList or reqRefundDetail.
                model.notifyData("reqCancelRefund");
            }

            @Override
            public void empty() {
                model.notifyData("reqCancelRefund");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //填写退货物流单号
    public void reqUpdateLogisticsNo(String id, String logisticsName, String logisticsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("logisticsName", logisticsName);
        map.put("logisticsNo", logisticsNo);
        BBCHttpUtil.postHttp(activity, "/refund/updateLogisticsNo", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqUpdateLogisticsNo");
            }

            @Override
            public void empty() {
                model.notifyData("reqUpdateLogisticsNo");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //快递上门取件，code为取件码
    public void reqCourierPickUp(String id, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("code", code);
        BBCHttpUtil.postHttp(activity, "/refund/courierPickUp", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqCourierPickUp");
            }

            @Override
            public void empty() {
                model.notifyData("reqCourierPickUp");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //上传凭证图片
    public void uploadImage(File file) {
        // Unlike the other calls, this one passes a full address, Constants.HOST followed by the
        // upload path. Its image callback has only a success method, so a failed upload sends no
        // key.
        BBCHttpUtil.upImage(activity, file, Constants.HOST + "/upload/uploadFile", true, "0", new LangImageUpInterface() {
            @Override
            public void success(String url) {
                // Each upload overwrites upImgUrl, so the screen has to take the url on each
                // uploadImage key before the next upload's answer replaces it.
                model.setUpImgUrl(url);
                model.notifyData("uploadImage");
            }
        });
    }
}
