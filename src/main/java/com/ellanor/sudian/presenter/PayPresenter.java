/*
 * Sends checkout, order, payment, phone-number and image-upload requests for the pay screens and
 * copies each answer into the shared PayModel. Each request method builds a parameter map and
 * posts it through BBCHttpUtil with the response type to parse. On success it writes into the
 * model and calls notifyData with a tag, usually the method's own name, so the view can tell which
 * result arrived. Nearly every failure, empty and error callback is empty, so a failed call
 * produces no notification; the one exception is the phone-number list, which notifies "error".
 * The only state kept here is the page counter and the more-pages flag used by the phone-number
 * list.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.ChangeTradeBean;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponSettleBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.model.api.PhoneLTDetailBean;
import com.ellanor.sudian.model.api.TopNotifyBean;
import com.ellanor.sudian.model.api.WxPrePayBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPresenter extends BaseLangPresenter<PayModel> {

    /**
     * Next page number to ask for in reqMobileListByPage. It starts at 1, is reset to 1 by a fresh
     * load and goes up by one after each successful page.
     */
    private int pageIndex = 1;
    /**
     * Whether the server reported another phone-number page, readable by callers before they ask
     * for more. It is cleared when a further page is requested and set from the response's
     * hasNextPage on success.
     */
    public boolean haveMore = true;

    public PayPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> clazz) {
        super(activity, clazz);
    }

    /**
     * Variant for a presenter hosted in a fragment; both the fragment and its activity are handed
     * to the base class.
     */
    public PayPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> clazz) {
        super(fragment, activity, clazz);
    }

    @Override
    public void initModel() {
    }

    /**
     * Fetches the settlement preview for the chosen SKUs. The SKU list is sent as one JSON string
     * under tradeSkuVO, or as an empty string when the list is null. Address, ID card, coupon and
     * the app-wide share code are each added only when non-empty, so the server sees them as
     * absent rather than blank.
     */
    public void reqSettlementInfo(List<TradeSkuVO> lists, String addrId, String idCardId, String couponId) {
        String skuStr = "";
        if (lists != null) {
            skuStr = JsonParseUtil.gson3.toJson(lists);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tradeSkuVO", skuStr);
        if (!BBCUtil.isEmpty(addrId)) {
            map.put("addrId", addrId);
        }
        if (!BBCUtil.isEmpty(idCardId)) {
            map.put("idCardId", idCardId);
        }
        if (!BBCUtil.isEmpty(couponId)) {
            map.put("couponId", couponId);
        }
        if (!BBCUtil.isEmpty(SuDianApp.PWD_INVIDE_CODE)) {
            map.put("shareCode", SuDianApp.PWD_INVIDE_CODE);
        }
        // A TypeToken hands BBCHttpUtil a Type rather than a Class. The parsed object is only a
        // carrier whose values are copied field by field into the presenter's own model below.
        Type type = new TypeToken<PayModel>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/preinfo/get", map, type, new LangHttpInterface<PayModel>() {
            @Override
            public void success(PayModel payModel) {
                // Only the fields listed here are overwritten. Any other model field, such as
                // those only getForGift sets, keeps whatever an earlier call left in it. Each
                // listed field takes whatever the parsed object holds, even if the response left
                // it out.
                model.setWarningCheck(payModel.getWarningCheck());
                model.setIfNeedCardId(payModel.isIfNeedCardId());
                model.setIfLiantongCard(payModel.isIfLiantongCard());
                model.setSkuList(payModel.getSkuList());
                model.setUserAddr(payModel.getUserAddr());
                model.setIfNeedShowServiceAgreement(payModel.isIfNeedShowServiceAgreement());
                model.setUserIdcard(payModel.getUserIdcard());
                model.setOrderDelayGoodsReminderList(payModel.getOrderDelayGoodsReminderList());
                model.setGroupUserInfo(payModel.getGroupUserInfo());
                model.setEqualAddress(payModel.isEqualAddress());
                model.setAddressContent(payModel.getAddressContent());
                model.setEqualAddressShow(payModel.isEqualAddressShow());
                model.setAddressPop(payModel.getAddressPop());
                model.setFreePop(payModel.getFreePop());
                model.setFreeReturn(payModel.isFreeReturn());
                model.setIfReturnCash(payModel.isIfReturnCash());
                model.setReturnCashTitle(payModel.getReturnCashTitle());
                model.setReturnAbleCashAmount(payModel.getReturnAbleCashAmount());
                model.setActivityReduce(payModel.getActivityReduce());
                model.setCashAmount(payModel.getCashAmount());
                model.setFoodCardAmount(payModel.getFoodCardAmount());
                model.setCouponInfo(payModel.getCouponInfo());
                model.setRealPayAmount(payModel.getRealPayAmount());
                model.setCouponNum(payModel.getCouponNum());
                model.setReturnCashAmount(payModel.getReturnCashAmount());
                model.setScore(payModel.getScore());
                model.setTradePrompt(payModel.getTradePrompt());
                model.setBottomPrompt(payModel.getBottomPrompt());
                model.setIfNeedChooseLeader(payModel.isIfNeedChooseLeader());
                model.setMinPayAmount(payModel.getMinPayAmount());
                model.setScoreGoods(payModel.isScoreGoods());
                model.setSumScore(payModel.getSumScore());
                // The same model object is reused by every request in this presenter, so listeners
                // tell this result apart from the others only by the tag.
                model.notifyData("reqSettlementInfo");
            }

            @Override
            public void fail() {
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * Loads the coupons usable for the given SKUs, sending the list as a JSON string (empty when
     * null), and stores the whole response as the model's coupon settle bean.
     */
    public void getCouponsForBuy(List<TradeSkuVO> lists) {
        String skuStr = "";
        if (lists != null) {
            skuStr = JsonParseUtil.gson3.toJson(lists);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tradeSkuVO", skuStr);
        BBCHttpUtil.postHttp(activity, "/coupon/getCouponsForBuy", map, CouponSettleBean.class, new LangHttpInterface<CouponSettleBean>() {
            @Override
            public void success(CouponSettleBean couponSettleBean) {
                model.setCouponSettleBean(couponSettleBean);
                model.notifyData("getCouponsForBuy");
            }

            @Override
            public void fail() {
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * Requests the cart's top notice with an empty parameter map, stores the returned
     * TopNotifyBean and notifies "reqParCode".
     */
    public void reqParCode() {
        HashMap<String, Object> map = new HashMap<>();
        BBCHttpUtil.postHttp(activity, "/shop/car/getParCode", map, TopNotifyBean.class, new LangHttpInterface<TopNotifyBean>() {
            @Override
            public void success(TopNotifyBean topNotifyBean) {
                model.setTopNotifyBean(topNotifyBean);
                model.notifyData("reqParCode");
            }

            @Override
            public void fail() {
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * Places a normal order. The coupon is sent by its dataId only when a coupon is given. The two
     * boolean flags are always sent, after the screen's own entries (group, same address, rebate only).
     */
    public void createOrder(int orderType, Coupon coupon, boolean ifUseSystemCash,
                            boolean ifUseFoodCard, List<TradeSkuVO> lists,
                            String addrId, String idCardId, String merLinkName, String merLinkPhone, String messages,
                            Map<String, Object> extraMap) {
        // extraMap is copied in first, so any of its keys that match a field set below (orderType,
        // couponId, messages and so on) are replaced whenever this method also writes that key. A
        // message that is empty, for example, leaves an extraMap "messages" entry in place.
        Map<String, Object> map = new HashMap<>();
        if (extraMap != null) {
            map.putAll(extraMap);
        }
        map.put("orderType", orderType);
        if (coupon != null) {
            map.put("couponId", coupon.getDataId());
        }
        map.put("ifUseSystemCash", ifUseSystemCash);
        map.put("ifUseFoodCard", ifUseFoodCard);
        if (!BBCUtil.isEmpty(messages)) {
            map.put("messages", messages);
        }
        // The SKU JSON and the analytics event are only produced for a non-empty list. With a null
        // or empty list no tradeSkuVO is sent and no settlement_normal event is logged. The event
        // is recorded before the request, so it is counted even when order creation later fails.
        if (lists != null && lists.size() > 0) {
            String skuStr = "";
            if (lists != null) {
                skuStr = JsonParseUtil.gson3.toJson(lists);
            }
            map.put("tradeSkuVO", skuStr);
            MobclickAgent.onEvent(activity, "settlement_normal", skuStr);
        }
        if (!BBCUtil.isEmpty(addrId)) {
            map.put("addrId", addrId);
        }
        if (!BBCUtil.isEmpty(idCardId)) {
            map.put("idCardId", idCardId);
        }
        if (!BBCUtil.isEmpty(merLinkName)) {
            map.put("merLinkName", merLinkName);
        }
        if (!BBCUtil.isEmpty(merLinkPhone)) {
            map.put("merLinkPhone", merLinkPhone);
        }
        // The same app-wide share code used by the settlement preview is attached here whenever it
        // is set.
        if (!BBCUtil.isEmpty(SuDianApp.PWD_INVIDE_CODE)) {
            map.put("shareCode", SuDianApp.PWD_INVIDE_CODE);
        }
        BBCHttpUtil.postHttp(activity, "/trade/createOrder", map, CreateOrderBean.class, new LangHttpInterface<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean createOrderBean) {
                // createOrderBean is also written by createGiftOrder and reqOrderToPay, so the
                // notification tag is what tells the view which flow produced it.
                model.setCreateOrderBean(createOrderBean);
                model.notifyData("createOrder");
            }

            @Override
            public void fail() {
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * Asks the server for the pre-payment details of an order with the given pay type and stores
     * the response string, unparsed, in payResult. reqGroupPayCheck writes the same field, so a
     * listener must check the tag before reading it.
     */
    public void reqPrePayDetail(String tradeNo, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        map.put("payType", payType);
        BBCHttpUtil.postHttp(activity, "/payment/getPrePayDetail", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String payResult) {
                model.setPayResult(payResult);
                model.notifyData("reqPrePayDetail");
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
     * Loads the confirmation data for a single gift item picked by goods and SKU id; address and
     * ID card are optional and left out when empty.
     */
    public void getForGift(String goodId, String skuId, String addrId, String idCardId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodId);
        map.put("skuId", skuId);
        if (!BBCUtil.isEmpty(addrId)) {
            map.put("addrId", addrId);
        }
        if (!BBCUtil.isEmpty(idCardId)) {
            map.put("idCardId", idCardId);
        }
        BBCHttpUtil.postHttp(activity, "/trade/confirm/getForGift", map, PayModel.class, new LangHttpInterface<PayModel>() {
            @Override
            public void success(PayModel payModel) {
                // This copies a different set of fields from reqSettlementInfo, including postage,
                // tax, totals and balance details. After both have run on one model, it holds a
                // mix of values from the two responses.
                model.setIfNeedShowServiceAgreement(payModel.isIfNeedShowServiceAgreement());
                model.setIfNeedCardId(payModel.isIfNeedCardId());
                model.setSkuList(payModel.getSkuList());
                model.setUserAddr(payModel.getUserAddr());
                model.setUserIdcard(payModel.getUserIdcard());
                model.setCouponAmount(payModel.getCouponAmount());
                model.setGiftDes(payModel.getGiftDes());
                model.setGiftRebateAmount(payModel.getGiftRebateAmount());
                model.setReturnTitle(payModel.getReturnTitle());
                model.setRealPayAmount(payModel.getRealPayAmount());
                model.setSumAmount(payModel.getSumAmount());
                model.setSumPostage(payModel.getSumPostage());
                model.setTotalAmount(payModel.getTotalAmount());
                model.setSumTax(payModel.getSumTax());
                model.setBalancePayMsg(payModel.getBalancePayMsg());
                model.setBalanceType(payModel.getBalanceType());
                model.setCanUseCash(payModel.isCanUseCash());
                model.setTradePrompt(payModel.getTradePrompt());
                model.setIfLiantongCard(payModel.isIfLiantongCard());
                model.setTaxDetails(payModel.getTaxDetails());
                model.setScore(payModel.getScore());
                model.setOrderDelayGoodsReminderList(payModel.getOrderDelayGoodsReminderList());
                model.notifyData("getForGift");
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
     * Creates a gift order. Unlike getForGift, the address and ID-card ids are always put into the
     * map even when empty or null; only the message and mobileNetId are optional. The
     * settlement_gift analytics event is logged with the goods id before the request is sent,
     * whatever its outcome.
     */
    public void createGiftOrder(boolean ifUseSystemCash, String message, String goodsId, String skuId,
                                String userAddrId, String userIdCardId, String mobileNetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ifUseSystemCash", ifUseSystemCash);
        if (!BBCUtil.isEmpty(message)) {
            map.put("message", message);
        }
        map.put("goodsId", goodsId);
        map.put("skuId", skuId);
        MobclickAgent.onEvent(activity, "settlement_gift", goodsId);
        map.put("userAddrId", userAddrId);
        map.put("userIdCardId", userIdCardId);
        if (!BBCUtil.isEmpty(mobileNetId)) {
            map.put("mobileNetId", mobileNetId);
        }
        BBCHttpUtil.postHttp(activity, "/trade/confirm/createOrderForGift", map, CreateOrderBean.class, new LangHttpInterface<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean createOrderBean) {
                model.setCreateOrderBean(createOrderBean);
                model.notifyData("createGiftOrder");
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

    //发送验证码
    public void sendSafeCode(String tradeNo) {
        // Requests an SMS code for paying the given trade. It goes through postDesHttp, which
        // takes the extra "sendSafeCode" argument besides the usual ones. The response string is
        // ignored and only the notification is sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tradeNo", tradeNo);
        BBCHttpUtil.postDesHttp(activity, "/trade/sendSmsForPay", hashMap, String.class, "sendSafeCode", new LangHttpInterface<String>() {
            @Override
            public void success(String s) {
                model.notifyData("sendSafeCode");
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


    //校验支付短信验证码
    public void checkSmsForCachOrder(String captcha, String tranNo) {
        // Checks the SMS code the user typed against the trade. On success the response body is
        // not stored, so the notification itself is the only result the view gets.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("captcha", captcha);
        hashMap.put("tradeNo", tranNo);
        BBCHttpUtil.postHttp(activity, "/trade/checkSmsForCachPay", hashMap, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String str) {
                model.notifyData("checkSmsForCachOrder");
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
        // Reloads the pay information for an existing order by trade number and stores it in
        // createOrderBean, the same field that createOrder fills.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/queryToPay", map, CreateOrderBean.class, new LangHttpInterface<CreateOrderBean>() {
            @Override
            public void success(CreateOrderBean orderInfo) {
                model.setCreateOrderBean(orderInfo);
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

    /**
     * Queries the payment state of a trade for the given pay way.
     */
    public void payTradeQuery(int payWay, String tradeNo) {
        // With an empty trade number the method returns at once: no request is made and no
        // notification is sent.
        if (BBCUtil.isEmpty(tradeNo)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        map.put("payWay", payWay);
        BBCHttpUtil.postHttp(activity, "/payment/tradeOrderQuery", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String payResultStr) {
                // Stored in payResultStr, a separate field from the payResult written by
                // reqPrePayDetail and reqGroupPayCheck.
                model.setPayResultStr(payResultStr);
                model.notifyData("payTradeQuery");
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
     * Loads one page of phone numbers. A fresh load (isMore false) resets to page 1 and sets
     * haveMore. A further load keeps pageIndex and clears haveMore until the response arrives, so
     * a caller that checks haveMore sees no more pages while this request is pending.
     */
    public void reqMobileListByPage(boolean isMore) {
        if (isMore) {
            haveMore = false;
        } else {
            pageIndex = 1;
            haveMore = true;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageIndex);
        Type type = new TypeToken<BasePage<PhoneLTBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/trade/mobile/queryMobileListByPage", map, type, new LangHttpInterface<BasePage<PhoneLTBean>>() {
            @Override
            public void success(BasePage<PhoneLTBean> basePage) {
                // The list is created on the first response and then reused, so the same list
                // instance is filled in place across pages.
                if (model.getPhoneLTBeanList() == null) {
                    model.setPhoneLTBeanList(new ArrayList<>());
                }
                // Example: a fresh load sends pageNo 1; the list is cleared and filled with page
                // 1, and pageIndex becomes 2. The next further load sends pageNo 2, appends to the
                // list, and pageIndex becomes 3. The clear happens whenever pageIndex is still 1
                // when the response arrives.
                if (pageIndex == 1) {
                    model.getPhoneLTBeanList().clear();
                }
                if (basePage.getList() != null) {
                    model.getPhoneLTBeanList().addAll(basePage.getList());
                }
                // haveMore takes the server's flag, and pageIndex only advances on success. After
                // a failed page, the next further load asks for the same page again.
                haveMore = basePage.isHasNextPage();
                pageIndex++;
                model.notifyData("reqMobileListByPage");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                // This is the only failure path in the presenter that notifies, and it uses the
                // generic tag "error" rather than the method name. pageIndex is left unchanged,
                // and after a further load haveMore stays false.
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * 添加或更新选号信息
     *
     * @param id            非必填
     * @param name          姓名
     * @param idCard        身份证号
     * @param mobile        手机号码
     * @param frontPhoto    正面图片
     * @param backPhoto     背面图片
     * @param idCardPhoto   身份证信息页
     */
    public void reqSaveOrUpdateNetInfo(String id, String name, String idCard, String mobile, String frontPhoto, String backPhoto, String idCardPhoto) {
        // The id is sent only when present, so an empty id sends no id at all. The other six
        // values are always put into the map, even when null. The saved record returned by the
        // server becomes the selected phone-number entry in the model.
        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("name", name);
        map.put("idCard", idCard);
        map.put("mobile", mobile);
        map.put("frontPhoto", frontPhoto);
        map.put("backPhoto", backPhoto);
        map.put("idCardPhoto", idCardPhoto);
        BBCHttpUtil.postHttp(activity, "/trade/mobile/net/saveOrUpdateNetInfo", map, PhoneLTBean.class, new LangHttpInterface<PhoneLTBean>() {
            @Override
            public void success(PhoneLTBean phoneLTBean) {
                model.setSelectPhoneLTBean(phoneLTBean);
                model.notifyData("reqSaveOrUpdateNetInfo");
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
     * 选号详情
     */
    public void reqQueryMobileNetById(String id) {
        // Fetches the details of one phone-number selection by id and stores them as the model's
        // detail bean.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/trade/mobile/net/queryMobileNetById", map, PhoneLTDetailBean.class, new LangHttpInterface<PhoneLTDetailBean>() {
            @Override
            public void success(PhoneLTDetailBean phoneLTDetailBean) {
                model.setPhoneLTDetailBean(phoneLTDetailBean);
                model.notifyData("reqQueryMobileNetById");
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

    //查询是否小程序支付
    public void reqPreWXPay(String tradeNo) {
        // Asks whether this trade should be paid through a mini program and stores the answer as
        // the model's WxPrePayBean.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/payment/queryIfMinProgramPay", map, WxPrePayBean.class, new LangHttpInterface<WxPrePayBean>() {
            @Override
            public void success(WxPrePayBean wxPrePayBean) {
                model.setWxPrePayBean(wxPrePayBean);
                model.notifyData("reqPreWXPay");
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
     * Uploads a single image file. The activity parameter shadows the presenter's own activity
     * field, so the upload is tied to whichever activity the caller passes. Only a success
     * callback is given; it stores the returned string as the uploaded image URL and notifies
     * "uploadImage".
     */
    public void uploadImage(BaseLangActivity activity, File uploadFile, String type, boolean needCompress, String imgUrl) {
        BBCHttpUtil.upImage(activity, uploadFile, type, needCompress, imgUrl, true, new LangImageUpInterface() {
            @Override
            public void success(String str) {
                model.setUpImgUrl(str);
                model.notifyData("uploadImage");
            }
        });
    }

    /**
     * 拼团重新开团
     */
    public void reqChangeTradeGroup(String tradeNo) {
        // Asks the server to restart a group-buy for the trade and keeps the new trade number it
        // returns.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/confirm/changeTradeGroup", map, ChangeTradeBean.class, new LangHttpInterface<ChangeTradeBean>() {
            @Override
            public void success(ChangeTradeBean changeTradeBean) {
                // When the response is null the old changeTradeNo is left as it was, yet the
                // notification still fires, so a listener may read a trade number from an earlier
                // call.
                if (changeTradeBean != null) {
                    model.setChangeTradeNo(changeTradeBean.getTradeNo());
                }
                model.notifyData("reqChangeTradeGroup");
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
     * 拼团预检
     */
    public void reqGroupPayCheck(String tradeNo) {
        // Runs the group-buy pre-check for a trade and stores the raw response string in
        // payResult. That field is shared with reqPrePayDetail, and the tag tells the two apart.
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/payment/getGroupPayCheck", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String str) {
                model.setPayResult(str);
                model.notifyData("reqGroupPayCheck");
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
}
