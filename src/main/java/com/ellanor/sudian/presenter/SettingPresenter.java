/*
 * Sends the settings-area requests to the server through BBCHttpUtil and hands the results to the
 * screen through the inherited SettingModel. Each method builds an optional parameter map, picks
 * GET or POST with a result type, and passes a LangHttpInterface callback. On success the callback
 * stores any parsed data in the model first and then calls notifyData with a tag string, so
 * observers of that tag read the new value. Requests that only change server state treat an empty
 * reply as success. Read requests ignore empty, error and fail, so the model keeps its earlier
 * value and no tag is sent.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.WxInfoBean;
import com.ellanor.sudian.model.go.LeaderAreaBean;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the settings, address, WeChat binding and leader application screens.
 */
public class SettingPresenter extends BaseLangPresenter<SettingModel> {

    /**
     * Passes the hosting activity and view-model class straight to the base presenter; the
     * activity and model fields used by every request below are inherited from it.
     */
    public SettingPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    /**
     * Left empty because no state is prepared here; each request writes its result straight into
     * the inherited model.
     */
    @Override
    public void initModel() {
    }

    //查询用户信息
    public void getUserAccountInfo() {
        // Posts a null parameter map and asks the utility to parse the reply into a single
        // UserAccount.
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserDetailById", null, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                // The model is set before notifyData so the listener for the getUserAccountInfo
                // tag reads the fresh account rather than the previous one.
                model.setUserAccount(data);
                model.notifyData("getUserAccountInfo");
            }

            // An empty reply neither clears nor notifies, so the model keeps whatever account it
            // held before; the other read requests here follow the same pattern.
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

    //检查版本
    public void reqVersion(boolean isUpdateInfo) {
        Map<String, Object> map = new HashMap<>();
        // The boolean travels as a request parameter of a GET call, unlike most requests in this
        // class, which use POST.
        map.put("isUpdateInfo", isUpdateInfo);
        BBCHttpUtil.getHttp(activity, "/core/getCoreSysVer", map, SysVer.class, new LangHttpInterface<SysVer>() {
            @Override
            public void success(SysVer data) {
                model.setSys(data);
                model.notifyData("reqVersion");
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

    //退出登录
    public void logoutOut() {
        // An empty body counts as a completed logout, so success and empty both raise the
        // logoutOut tag; error and fail raise nothing and the screen stays as it is.
        BBCHttpUtil.postHttp(activity, "/oauth/loginOut", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("logoutOut");
            }

            @Override
            public void empty() {
                model.notifyData("logoutOut");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //注销账户
    public void logoutOff() {
        BBCHttpUtil.postHttp(activity, "/oauth/logoff", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Account removal reports under the logoutOut tag, the same one logoutOut uses, so
                // a listener keyed on tags handles both outcomes in one branch.
                model.notifyData("logoutOut");
            }

            @Override
            public void empty() {
                model.notifyData("logoutOut");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //查询绑定的微信信息
    public void getWxInfo() {
        BBCHttpUtil.postHttp(activity, "/wx/data/getUserWechatInfo", null, WxInfoBean.class, new LangHttpInterface<WxInfoBean>() {
            @Override
            public void success(WxInfoBean data) {
                model.setWxInfoBean(data);
                model.notifyData("getWxInfo");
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

    //省市区列表
    public void reqAddrOnlineList() {
        // The anonymous TypeToken subclass, with its empty braces, keeps the List<ProvinceBean>
        // element type that a plain Class object cannot carry, so the utility can parse a JSON
        // array into typed beans.
        Type type = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/core/queryAllProvinces", null, type, new LangHttpInterface<List<ProvinceBean>>() {
            @Override
            public void success(List<ProvinceBean> data) {
                model.setProvinceBeanList(data);
                model.notifyData("reqAddrOnlineList");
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

    //新增收货地址，flag 1为默认地址
    public void reqAddAddress(String personName, String servNum, String province, String city, String area, String houseNumber, String cellName, double longitude, double latitude, String address, int flag) {
        // Coordinates go in as boxed Double values and the flag as an Integer beside the string
        // fields; nothing here validates or trims them.
        Map<String, Object> map = new HashMap<>();
        map.put("personName", personName);
        map.put("servNum", servNum);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("houseNumber", houseNumber);
        map.put("cellName", cellName);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("address", address);
        map.put("flag", flag);
        BBCHttpUtil.postHttp(activity, "/userAddress/insertAddr", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqAddAddress");
            }

            @Override
            public void empty() {
                model.notifyData("reqAddAddress");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改收货地址
    public void reqEditAddress(String id, String personName, String servNum, String province, String city, String area, String houseNumber, String cellName, double longitude, double latitude, String address, int flag) {
        // Builds the same map as reqAddAddress plus the id of the address to overwrite; when a
        // field is added to one request, keep the other's key set in step.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("personName", personName);
        map.put("servNum", servNum);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("houseNumber", houseNumber);
        map.put("cellName", cellName);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("address", address);
        map.put("flag", flag);
        BBCHttpUtil.postHttp(activity, "/userAddress/updateAddr", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqEditAddress");
            }

            @Override
            public void empty() {
                model.notifyData("reqEditAddress");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //删除收货地址
    public void reqDelAddress(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The reply body is not stored. Only the reqDelAddress tag reaches observers, so the
        // model's address list still holds the deleted entry until reqAddrList runs again.
        BBCHttpUtil.postHttp(activity, "/userAddress/delAddress", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("reqDelAddress");
            }

            @Override
            public void empty() {
                model.notifyData("reqDelAddress");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //收货地址列表，tradeId不为空时列出该订单可改的地址
    public void reqAddrList(String tradeId) {
        Map<String, Object> map = new HashMap<>();
        // tradeId is added only when it is non-null and non-empty. For example, reqAddrList("")
        // posts an empty map, while reqAddrList("42") posts {tradeId=42}.
        if (tradeId != null && tradeId.length() > 0) {
            map.put("tradeId", tradeId);
        }
        // A TypeToken is needed again because the reply is a generic list of AddrBean.
        Type type = new TypeToken<List<AddrBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/userAddress/getAddressList", map, type, new LangHttpInterface<List<AddrBean>>() {
            @Override
            public void success(List<AddrBean> data) {
                model.setAddrList(data);
                model.notifyData("reqAddrList");
            }

            @Override
            public void empty() {
                // Unlike the other reads, an empty reply replaces the list with a new empty one
                // before notifying, so an address book with no entries shows as empty instead of
                // keeping stale entries in the model.
                model.setAddrList(new ArrayList<AddrBean>());
                model.notifyData("reqAddrList");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改订单的收货地址
    public void updateTradeAddress(String tradeId, String addrId) {
        Map<String, Object> map = new HashMap<>();
        // Both ids are put in unchecked; a null argument goes into the HashMap as a null value.
        map.put("tradeId", tradeId);
        map.put("addrId", addrId);
        BBCHttpUtil.postHttp(activity, "/trade/problem/updateTradeAddress", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // As with the other writes, success and empty both raise updateTradeAddress, and
                // the reply text is discarded.
                model.notifyData("updateTradeAddress");
            }

            @Override
            public void empty() {
                model.notifyData("updateTradeAddress");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //参数配置，type选择配置项
    public void reqParCode(int type) {
        Map<String, Object> map = new HashMap<>();
        // The int chooses which parameter set is requested; the local is named dataType so it does
        // not clash with this int parameter named type.
        map.put("type", type);
        Type dataType = new TypeToken<List<CardTypeBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/core/getParCode", map, dataType, new LangHttpInterface<List<CardTypeBean>>() {
            @Override
            public void success(List<CardTypeBean> data) {
                // Stores the parsed list in the model's card-type list, which is shared by every
                // value of type. A later call with a different type overwrites the earlier result.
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

    //按地区查询片区
    public void reqLeaderAreaList(String areaId, String cityId, String provinceId) {
        Map<String, Object> map = new HashMap<>();
        // All three region ids are sent even when null, since nothing here filters them out.
        map.put("areaId", areaId);
        map.put("cityId", cityId);
        map.put("provinceId", provinceId);
        Type type = new TypeToken<List<LeaderAreaBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/leader/findUserLeaderAreaList", map, type, new LangHttpInterface<List<LeaderAreaBean>>() {
            @Override
            public void success(List<LeaderAreaBean> data) {
                // The result lands in the model's leader-area list. An empty reply leaves the
                // previous list in place and sends no tag, so a region with no areas does not
                // clear what an earlier query loaded.
                model.setLeaderAreaBeanList(data);
                model.notifyData("reqLeaderAreaList");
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

    //申请成为邻里长，params为表单内容
    public void applyGroupLeader(Map<String, Object> params) {
        // The caller's map is passed through unchanged by this method, so the form must already
        // hold every field the request needs.
        BBCHttpUtil.postHttp(activity, "/user/leader/applyUserLeader", params, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // Success and empty both raise applyGroupLeader; error and fail send nothing, so
                // the screen gets no signal for a failed application.
                model.notifyData("applyGroupLeader");
            }

            @Override
            public void empty() {
                model.notifyData("applyGroupLeader");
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
