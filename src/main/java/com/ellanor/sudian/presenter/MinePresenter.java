/*
 * Sends the account, ID-card, feedback, sharing, trade and cart requests for the user-centre
 * screens through BBCHttpUtil and hands the results to a MineModel. Each success callback first
 * stores the parsed response on the inherited model and then calls notifyData with a string key,
 * so an observer that reacts to that key reads fresh data. Apart from the model and the inherited
 * activity, the methods share no state, and any of them can be called in any order. Most empty,
 * error and fail callbacks do nothing, so the view hears nothing on those outcomes. The exceptions
 * are reqAuthDetail, submitProblem, reqShareInfo and reqTradeBreakUp, whose error callbacks
 * publish their own keys.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.BreakUpBean;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.model.api.PayResultReturnCash;
import com.ellanor.sudian.model.api.QrCodeBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.TradeCountBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.ZgCartInfo;
import com.ellanor.sudian.model.api.ZgCartList;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MineModel type argument fixes the type of the inherited model field that every callback
 * writes into.
 */
public class MinePresenter extends BaseLangPresenter<MineModel> {
    /**
     * Used when an activity hosts the screen; viewModelClazz is passed through to the base
     * presenter unchanged.
     */
    public MinePresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> viewModelClazz) {
        super(activity, viewModelClazz);
    }

    /**
     * Used when a fragment hosts the screen, with its activity still supplied for the HTTP calls.
     */
    public MinePresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> viewModelClazz) {
        super(fragment, activity, viewModelClazz);
    }

    /**
     * Sends a GET with an empty parameter map. The response both refreshes the model and writes
     * some fields to local storage for use outside this request.
     */
    public void getUserAccountInfo() {
        HashMap<String, Object> map = new HashMap<>();

        BBCHttpUtil.getHttp(activity, "/user/detail/findUserDetailById", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                // Stored before the null check, so a null response still replaces the model's
                // account and the observer is still notified with it.
                model.setUserAccount(data);
                if (data != null) {
                    // userType goes to MMKV while the mobile number, ifBillVip and SupplierState
                    // go to PreferencesUtil. Code that reads them back must use the matching store
                    // and key.
                    MMKVUtil.putInt("userType", data.getUserType());
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putString(activity, "phoneNumber", data.getMobile());
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putInt(activity, "ifBillVip", data.getIfBillVip());
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putInt(activity, "SupplierState", data.getSupplierState());
                }

                // Fires for both null and non-null data, so listeners of "getUserAccountInfo" must
                // tolerate a null account.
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

    @Override
    public void initModel() {

    }

    public void getOrderState() {
    }


    /**
     * Fetches the trade counters with an empty GET map and publishes them under "reqTradeCount".
     */
    public void reqTradeCount(){
        HashMap<String, Object> map = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/trade/myTradeCount", map, TradeCountBean.class, new LangHttpInterface<TradeCountBean>() {
            @Override
            public void success(TradeCountBean data) {
                model.setTradeCountBean(data);

                model.notifyData("reqTradeCount");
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
     * Adds an ID-card record. ifDefault is sent under the key "ifFlag" and ifFirst under its own
     * key, and both travel as Boolean values.
     */
    public void reqAddAuth(String realName,String cardNo,String credentialsUrl,boolean ifDefault,
                           String cardType, boolean ifFirst) {
        Map<String,Object> map = new HashMap<>();

        map.put("realName",realName);
        map.put("cardNo",cardNo);
        map.put("credentialsUrl",credentialsUrl);
        map.put("ifFlag",ifDefault);
        map.put("cardType",cardType);
        map.put("ifFirst", ifFirst);

        BBCHttpUtil.postHttp(activity, "/userIdcard/insertUserIdcard", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The returned id is stored only when it is non-empty, so an empty response leaves
                // any earlier authId on the model, yet "reqAddAuth" is still published.
                if (!BBCUtil.isEmpty(data)) {
                    model.setAuthId(data);
                }

                model.notifyData("reqAddAuth");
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
     * Updates an existing record. Here status is sent as "type" and ifDefault as "ifFirst", which
     * differs from the key mapping in reqAddAuth.
     */
    public void reqEditAuth(String credentialsUrl,String id,int status,boolean ifDefault) {

        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("type",status);
        map.put("ifFirst",ifDefault);
        // When credentialsUrl is empty the key is left out of the request entirely rather than
        // sent blank.
        if (!BBCUtil.isEmpty(credentialsUrl)) {
            map.put("credentialsUrl",credentialsUrl);
        }

        // The response body is ignored on success; the observer only learns that the edit went
        // through.
        BBCHttpUtil.postHttp(activity, "/userIdcard/updateUserIdcard", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqEditAuth");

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
     * With getAll true the request carries no parameters. With false it adds ifRealNameCard = "2"
     * to narrow the list the server returns.
     */
    public void reqAuthList(boolean getAll) {

        Map<String,Object> map = new HashMap<>();

        if(!getAll){
            map.put("ifRealNameCard", "2");
        }
        // A TypeToken is needed because a Class literal cannot carry the List<UserAccount> generic
        // type the parser must build.
        Type listTp = new TypeToken<List<UserAccount>>() {}.getType();
        BBCHttpUtil.postHttp(activity, "/userIdcard/getUserIdcard", map, listTp, new LangHttpInterface<List<UserAccount>>() {
            @Override
            public void success(List<UserAccount> data) {
                model.setAuthList(data);
                model.notifyData("reqAuthList");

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
     * The caller's type becomes feedbackClass, while the request's own "type" is always 1 for this
     * call.
     */
    public void reqFeedBack(String content,String connectPhone,String picUrl,String type) {

        Map<String,Object> map = new HashMap<>();
        map.put("description",content);
        map.put("mobile",connectPhone);
        map.put("attrUrl",picUrl);
        map.put("feedbackClass",type);
        map.put("type",1);

        BBCHttpUtil.postHttp(activity, "/core/insertFeedback", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqFeedBack");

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
     * The activity parameter shadows the inherited field, so the upload runs against the caller's
     * activity. The other arguments, including the fixed true, pass straight to
     * BBCHttpUtil.upImage.
     */
    public void uploadImage(BaseLangActivity activity, File file, String fileType,
                            boolean saveServer, String IDFS) {
        BBCHttpUtil.upImage(activity, file, fileType,
                saveServer, IDFS, true,new LangImageUpInterface(){
                    @Override
                    public void success(String image) {
                        model.setUpImgUrl(image);
                        model.notifyData("uploadImage");
                    }
                });
    }


    /**
     * Requests the code list for the given type and stores the parsed List<CardTypeBean> on the
     * model.
     */
    public void reqParCode(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type",type);

        Type listType = new TypeToken<List<CardTypeBean>>() {}.getType();

        BBCHttpUtil.getHttp(activity, "/core/getParCode", map,listType, new LangHttpInterface<List<CardTypeBean>>() {
            @Override
            public void success(List<CardTypeBean> data) {
                model.setCardTypeBeanList(data);
                model.notifyData("reqParCode");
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
     * Writes into the same userAccount slot as getUserAccountInfo, so whichever response arrives
     * last wins. Listeners tell the two apart only by the notify key.
     */
    public void reqAuthDetail() {
        HashMap<String, Object> map = new HashMap<>();

        BBCHttpUtil.postHttp(activity, "/userIdcard/findDefault", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                model.setUserAccount(data);

                model.notifyData("reqAuthDetail");
            }

            @Override
            public void empty() {
            }

            // Unlike most calls here, a server error is reported to the view through
            // "reqAuthDetailError".
            @Override
            public void error() {
                model.notifyData("reqAuthDetailError");

            }

            @Override
            public void fail() {

            }
        });


    }

    /**
     * Sends the problem text together with the image list. The list is serialised to one JSON
     * string with JsonParseUtil.gson3, so it goes as a single parameter value rather than as
     * nested objects.
     */
    public void submitProblem(String content,List<ADBean> uploadList) {
        Map<String,Object> map = new HashMap<>();

        map.put("description",content);
        map.put("imgList",JsonParseUtil.gson3.toJson(uploadList));
        // A raw LangHttpInterface is used, so the callback receives Object and the result is read
        // through toString.
        BBCHttpUtil.postHttp(activity, "/trade/problem/insertProblem", map, String.class, new LangHttpInterface() {
            @Override
            public void success(Object data) {
                // The string form of the response becomes otherServiceId, which listeners of
                // "submitProblem" can read.
                model.setOtherServiceId(data.toString());
                model.notifyData("submitProblem");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                // The generic "error" key is also used by reqShareInfo, so a listener on "error"
                // cannot tell which of the two requests failed.
                model.notifyData("error");

            }

            @Override
            public void fail() {

            }
        });


    }

    /**
     * UMShareUtil.setShareParams runs before the request is sent, so those share parameters are
     * set whether or not the request succeeds.
     */
    public void reqShareInfo(String id,String type) {
        Map<String,Object> map = new HashMap<>();
        UMShareUtil.setShareParams(id, type);

        map.put("dataId",id);
        map.put("type",type);

        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean data) {

                model.setShareBean(data);
                // The notify key depends on type. For example, "4" publishes "reqShareGoodInfo",
                // "28" publishes "reqReturnShareInfo", and any other value, null included,
                // publishes "reqShareInfo". All three paths store the ShareBean first.
                if ("4".equals(type)) {
                    model.notifyData("reqShareGoodInfo");
                }else if("28".equals(type)){
                    model.notifyData("reqReturnShareInfo");
                }else {
                    model.notifyData("reqShareInfo");
                }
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


    /**
     * Asks whether the given trade is split, storing a BreakUpBean on success and publishing
     * "reqTradeBreakUpError" on a server error.
     */
    public void reqTradeBreakUp(String tradeNo) {
        Map<String,Object> map = new HashMap<>();

        map.put("tradeNo",tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/getTradeIsBreakUp", map, BreakUpBean.class, new LangHttpInterface<BreakUpBean>() {
            @Override
            public void success(BreakUpBean data) {
                model.setBreakUpBean(data);
                model.notifyData("reqTradeBreakUp");

            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
                model.notifyData("reqTradeBreakUpError");

            }

            @Override
            public void fail() {

            }
        });


    }

    /**
     * Removing "signData" mutates the caller's map, so the caller sees that entry gone after this
     * returns.
     */
    public void insertUserIdcardAndWxDraw(Map<String,Object> map) {
        map.remove("signData");

        // Goes through postDesHttp rather than postHttp, which takes an extra string argument set
        // here to the endpoint name.
        BBCHttpUtil.postDesHttp(activity, "/userIdcard/insertUserIdcardAndWxDraw",
                map, Info.class, "insertUserIdcardAndWxDraw",new LangHttpInterface<Info>() {
            @Override
            public void success(Info data) {
                model.setInfo(data);
                model.notifyData("insertUserIdcardAndWxDraw");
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
     * Passes null instead of an empty map as the parameters, as do reqZgCartInfo, clearZgCartList
     * and clearZgInvlidCartList.
     */
    public void reqZgCartList(){
        BBCHttpUtil.getHttp(activity, "/user/specialshoppe/cart/list", null, ZgCartList.class,
                new LangHttpInterface<ZgCartList>() {
                    @Override
                    public void success(ZgCartList data) {
                        model.setZgCarList(data);
                        model.notifyData("reqZgCartList");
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


    public void reqZgCartInfo(){
        // The TypeToken here wraps a plain class, so it yields the same type as ZgCartInfo.class
        // would.
        Type tp = new TypeToken<ZgCartInfo>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/user/specialshoppe/cart/getCartStatInfo", null, tp,
                new LangHttpInterface<ZgCartInfo>() {
                    @Override
                    public void success(ZgCartInfo data) {
                        model.setZgCartInfo(data);
                        model.notifyData("reqZgCartInfo");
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
     * Adds num units of the given skuId using a GET request; the response is not stored, only
     * "addZgCart" is published.
     */
    public void addZgCart(String id,int num){
        Map<String,Object> map = new HashMap<>();
        map.put("skuId",id);
        map.put("num",num);

        BBCHttpUtil.getHttp(activity, "/user/specialshoppe/cart/addCart", map, String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String data) {
                        model.notifyData("addZgCart");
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
     * Shares the payResultReturnCash slot with reqTradeShareReturnCashDetial, so the last response
     * to arrive overwrites the other. Each call publishes its own key.
     */
    public void getAndCreateTradeReturnCash(String tradeNo) {

        Map<String,Object> map = new HashMap<>();
        map.put("tradeNo",tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/returncash/getAndCreateTradeReturnCash", map,
                PayResultReturnCash.class,
                new LangHttpInterface<PayResultReturnCash>() {
                    @Override
                    public void success(PayResultReturnCash data) {
                        model.setPayResultReturnCash(data);
                        model.notifyData("getAndCreateTradeReturnCash");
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
     * Empties the whole cart with a null parameter map and publishes "clearZgCartList" on success
     * without touching model data.
     */
    public void clearZgCartList(){
        BBCHttpUtil.postHttp(activity, "/user/specialshoppe/cart/clearCart", null, String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String data) {
                        model.notifyData("clearZgCartList");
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
     * Clears only the invalid cart entries. The notify key matches the method name spelling
     * exactly, and listeners must use that same spelling.
     */
    public void clearZgInvlidCartList(){
        BBCHttpUtil.postHttp(activity, "/user/specialshoppe/cart/clearInvalidCart", null, String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String data) {
                        model.notifyData("clearZgInvlidCartList");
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
     * Fetches the return-cash details for an existing trade and stores them in the same model slot
     * as getAndCreateTradeReturnCash.
     */
    public void reqTradeShareReturnCashDetial(String tradeNo){
        Map<String,Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/returncash/getTradeReturnByTradeNo", map,
                PayResultReturnCash.class,
                new LangHttpInterface<PayResultReturnCash>() {
                    @Override
                    public void success(PayResultReturnCash data) {
                        model.setPayResultReturnCash(data);
                        model.notifyData("reqTradeShareReturnCashDetial");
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
     * Posts an empty map and keeps only the QR-code image string from the response, not the whole
     * bean.
     */
    public void reqUserPickUpGoodsQRCode(){
        HashMap<String, Object> map = new HashMap<>();

        BBCHttpUtil.postHttp(activity, "/user/detail/getUserPickUpGoodsQRCode", map,
                QrCodeBean.class,
                new LangHttpInterface<QrCodeBean>() {
                    @Override
                    public void success(QrCodeBean data) {
                        model.setMyQRCodeStr(data.getQrCodeImg());
                        model.notifyData("reqUserPickUpGoodsQRCode");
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
     * Loads payment data for an existing trade number and stores it as the model's CreateOrderBean
     * before publishing "reqPayInfo".
     */
    public void reqPayInfo(String tradeNo){
        Map<String,Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        BBCHttpUtil.postHttp(activity, "/trade/queryToPay", map,
                CreateOrderBean.class,
                new LangHttpInterface<CreateOrderBean>() {
                    @Override
                    public void success(CreateOrderBean data) {
                        model.setCreateOrderBean(data);
                        model.notifyData("reqPayInfo");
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
     * Sends the caller's map unchanged, so the caller is responsible for building every request
     * field.
     */
    public void applyShop(Map<String,Object> map){
        BBCHttpUtil.postHttp(activity, "/user/supply/applyUserSupply", map, String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String data) {
                        model.notifyData("applyShop");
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
