/*
 * Sends the account requests behind login, phone binding, password changes and profile editing to
 * the server through BBCHttpUtil, and reports each outcome to the view through LoginModel. Each
 * public method builds a parameter map and posts it to one endpoint. In its LangHttpInterface
 * callback, the method stores any returned data on the model and then calls model.notifyData with
 * a key equal to the method's own name, so the listening view can tell which request finished. The
 * only state is what the callbacks write into the model, such as the account, the RsaBean and
 * signStr. No method here reads that state back, so the view carries values from one step to the
 * next. Every error and fail callback shown is empty.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.api.RsaBean;
import com.ellanor.sudian.model.api.TagModel;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the login, phone binding and profile screens: codes, login, and the profile fields.
 */
public class LoginPresenter extends BaseLangPresenter<LoginModel> {

    /**
     * The activity and model fields used by every request below are not declared here; they are
     * inherited from BaseLangPresenter, which receives the hosting activity and the view-model
     * class.
     */
    public LoginPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    /**
     * Left empty: nothing is prepared before the first request, because each callback writes its
     * own result into the model.
     */
    @Override
    public void initModel() {
    }

    //查询用户信息
    public void getUserAccountInfo() {
        // Sends a null parameter map. The returned UserAccount replaces whatever account the model
        // held, including one set by a login call in this class.
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserDetailById", null, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                model.setUserAccount(data);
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

    //发送短信验证码(登录/绑定手机)
    public void sendCode(String mobile, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        // Unlike postHttp, postDesHttp also receives a string, here the same key the callbacks
        // notify with. Success and empty both notify "sendCode", so a reply with no data still
        // counts as sent. Error and fail leave the view without any notification.
        BBCHttpUtil.postDesHttp(activity, "/user/sendMoRandmoCode", map, String.class, "sendCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("sendCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendCode");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //发送语音验证码
    public void sendVoiceCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // Same shape as sendCode, but the map holds only the mobile and no type. An empty reply is
        // again treated as success.
        BBCHttpUtil.postDesHttp(activity, "/user/sendVoiceMoRandmoCode", map, String.class, "sendVoiceCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("sendVoiceCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendVoiceCode");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //获取登录加密公钥
    public void getRSA(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The RsaBean is stored before notifying, so a view reacting to "getRSA" already finds it
        // on the model. An empty reply leaves any previous bean in place and sends no
        // notification.
        BBCHttpUtil.postHttp(activity, "/oauth/getPublicKey", map, RsaBean.class, new LangHttpInterface<RsaBean>() {
            @Override
            public void success(RsaBean data) {
                model.setRsaBean(data);
                model.notifyData("getRSA");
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

    //登录或注册：code为短信验证码，password为加密后的密码
    public void loginAndRegist(String mobile, String code, String password, String loginType) {
        // The one /oauth/login endpoint serves this method, updateMobile and wxLogin. They differ
        // only in the fields put in the map, and here loginType comes from the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        map.put("loginType", loginType);
        BBCHttpUtil.postHttp(activity, "/oauth/login", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount data) {
                // Only a non-empty reply notifies. The account returned by login replaces the
                // model's account, the same field getUserAccountInfo fills.
                model.setUserAccount(data);
                model.notifyData("loginAndRegist");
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

    //第三方登录后绑定手机号，data为第三方授权信息
    public void updateMobile(String mobile, String code, Map<String, String> data) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("loginType", "wx");
        // loginType is put first and data is merged after it with putAll, so an entry in data with
        // the same key wins. For example, data {"loginType": "x"} would send loginType x, and a
        // "mobile" entry would replace the mobile argument. A null data map sends just mobile,
        // code and loginType.
        if (data != null) {
            map.putAll(data);
        }
        BBCHttpUtil.postHttp(activity, "/oauth/login", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount account) {
                model.setUserAccount(account);
                model.notifyData("updateMobile");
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

    //登录页提示
    public void reqLoginTip() {
        // The tip arrives as a plain string and is kept on the model. With an empty reply no tip
        // is set and no notification goes out.
        BBCHttpUtil.postHttp(activity, "/oauth/getRegTipsContent", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.setTip(data);
                model.notifyData("reqLoginTip");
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

    //发送修改手机号的验证码(原手机)
    public void sendUpdateCode(String cardNo, String signStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("signStr", signStr);
        // Success and empty both notify, as with the other code-sending calls made through
        // postDesHttp.
        BBCHttpUtil.postDesHttp(activity, "/user/semdMsgUpdateMobile", map, String.class, "sendUpdateCode", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("sendUpdateCode");
            }

            @Override
            public void empty() {
                model.notifyData("sendUpdateCode");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //校验原手机验证码，返回后续步骤的签名
    public void validateUpdateMobile(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        BBCHttpUtil.postHttp(activity, "/user/validateUpdateMobile", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                // The returned string is kept as signStr on the model. semdMsgUpdateNewMobile and
                // updateWx take signStr as an argument, so the view must pass this value on
                // itself, since nothing in this class reads it back.
                model.setSignStr(data);
                model.notifyData("validateUpdateMobile");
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

    //发送新手机号的验证码
    public void semdMsgUpdateNewMobile(String firstCode, String mobile, String signStr) {
        Map<String, Object> map = new HashMap<>();
        // firstCode travels under the plain key "code", next to the new mobile and the signStr the
        // caller supplies.
        map.put("code", firstCode);
        map.put("mobile", mobile);
        map.put("signStr", signStr);
        BBCHttpUtil.postDesHttp(activity, "/user/semdMsgUpdateNewMobile", map, String.class, "semdMsgUpdateNewMobile", new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("semdMsgUpdateNewMobile");
            }

            @Override
            public void empty() {
                model.notifyData("semdMsgUpdateNewMobile");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //更换手机号
    public void updateCellByCell(String mobile, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Sends only the new mobile and its code, without signStr. Success and empty both notify
        // "updateCellByCell".
        BBCHttpUtil.postHttp(activity, "/user/updateCellByCell", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updateCellByCell");
            }

            @Override
            public void empty() {
                model.notifyData("updateCellByCell");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //更换绑定的微信，map为微信授权信息
    public void updateWx(String code, Map<String, String> wxMap, String signStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("signStr", signStr);
        // Only four entries are copied, each under a new key: unionid becomes "unoinId", openid
        // "openId", name "nickName" and iconurl "headUrl". Map.get returns null for a missing key,
        // so a map without iconurl still puts headUrl with a null value. A null wxMap leaves just
        // code and signStr in the map.
        if (wxMap != null) {
            map.put("unoinId", wxMap.get("unionid"));
            map.put("openId", wxMap.get("openid"));
            map.put("nickName", wxMap.get("name"));
            map.put("headUrl", wxMap.get("iconurl"));
        }
        BBCHttpUtil.postHttp(activity, "/user/updateWx", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updateWx");
            }

            @Override
            public void empty() {
                model.notifyData("updateWx");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //校验微信提现方式
    public void updateWxCheck(String openId) {
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        // The reply is parsed into the nested LoginModel.DrawType type and stored on the model
        // before the notification.
        BBCHttpUtil.postHttp(activity, "/user/updateWxCheck", map, LoginModel.DrawType.class, new LangHttpInterface<LoginModel.DrawType>() {
            @Override
            public void success(LoginModel.DrawType data) {
                model.setDrawType(data);
                model.notifyData("updateWxCheck");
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

    //修改昵称
    public void updateNickName(String nickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", nickName);
        // The nickname is sent as entered, with no local checks. The view gets "updateNickName" on
        // success or an empty reply, and nothing if the request errors or fails.
        BBCHttpUtil.postHttp(activity, "/user/detail/updateNickName", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updateNickName");
            }

            @Override
            public void empty() {
                model.notifyData("updateNickName");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改头像
    public void updateHeadUrl(String headUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("headUrl", headUrl);
        // Takes a picture url rather than a file; uploadImage is the call here that sends a file
        // itself. Success and empty both notify.
        BBCHttpUtil.postHttp(activity, "/user/detail/updateHeadUrl", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updateHeadUrl");
            }

            @Override
            public void empty() {
                model.notifyData("updateHeadUrl");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改性别 1男 0女
    public void updateSex(int sex) {
        Map<String, Object> map = new HashMap<>();
        map.put("sex", sex);
        // The int is boxed into the map and sent as given; this method does not filter any value.
        BBCHttpUtil.postHttp(activity, "/user/detail/updateSex", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updateSex");
            }

            @Override
            public void empty() {
                model.notifyData("updateSex");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改小区
    public void saveXiaoquName(String name, double lat, double lon) {
        Map<String, Object> map = new HashMap<>();
        // The name goes under "communityName", with lat and lon boxed as Double. Success and empty
        // both notify "saveXiaoquName".
        map.put("communityName", name);
        map.put("lat", lat);
        map.put("lon", lon);
        BBCHttpUtil.postHttp(activity, "/user/detail/updateCommunityName", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("saveXiaoquName");
            }

            @Override
            public void empty() {
                model.notifyData("saveXiaoquName");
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
        // Gson's TypeToken captures List<ProvinceBean> as a full generic Type, which
        // ProvinceBean.class alone could not describe. reqTagList and reqInvitePeopleList use the
        // same pattern.
        Type type = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        // Unlike most calls here, this one uses getHttp and sends no parameters. The whole
        // returned list replaces the model's province list.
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

    //我的标签
    public void reqTagList() {
        Type type = new TypeToken<List<TagModel>>() {
        }.getType();
        // Also a GET with no parameters. An empty reply leaves the previous tag list on the model
        // and sends no notification.
        BBCHttpUtil.getHttp(activity, "/user/tag/findByType", null, type, new LangHttpInterface<List<TagModel>>() {
            @Override
            public void success(List<TagModel> data) {
                model.setTagList(data);
                model.notifyData("reqTagList");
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

    //保存标签，tagIds如"3,7"
    public void saveTags(String tagIds) {
        Map<String, Object> map = new HashMap<>();
        // tagIds is one joined string, not a list; the presenter neither splits nor checks it.
        map.put("tagIds", tagIds);
        BBCHttpUtil.postHttp(activity, "/user/tag/save", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("saveTags");
            }

            @Override
            public void empty() {
                model.notifyData("saveTags");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //微信授权后登录，data为微信授权信息(wxOpenid、unionid、nickName、headUrl)
    public void wxLogin(Map<String, String> data) {
        Map<String, Object> map = new HashMap<>();
        // As in updateMobile, the authorization entries are merged after loginType, so a
        // "loginType" entry in data would replace "wx". With null data only loginType is sent.
        map.put("loginType", "wx");
        if (data != null) {
            map.putAll(data);
        }
        BBCHttpUtil.postHttp(activity, "/oauth/login", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount account) {
                model.setUserAccount(account);
                model.notifyData("wxLogin");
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

    //找回密码，password为加密后的新密码
    public void findPwd(String mobile, String code, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        // The mobile, the code and the new password go to /oauth/findPassword. Success and empty
        // both notify.
        BBCHttpUtil.postHttp(activity, "/oauth/findPassword", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("findPwd");
            }

            @Override
            public void empty() {
                model.notifyData("findPwd");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //设置登录密码，password为加密后的密码
    public void setPwd(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        // Posts to the same /oauth/setPassword path as updatePwd, but without an oldPassword
        // entry, and notifies under its own key "setPwd".
        BBCHttpUtil.postHttp(activity, "/oauth/setPassword", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("setPwd");
            }

            @Override
            public void empty() {
                model.notifyData("setPwd");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //修改登录密码：同一路径带上加密后的原密码
    public void updatePwd(String oldPassword, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("password", password);
        // Shares its endpoint with setPwd. The view can tell the two apart only by the
        // notification key, which is "updatePwd" here.
        BBCHttpUtil.postHttp(activity, "/oauth/setPassword", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("updatePwd");
            }

            @Override
            public void empty() {
                model.notifyData("updatePwd");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //绑定邀请人
    public void bindParentUser(String inviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        // The invite code is sent as typed, and an empty reply counts as a successful bind.
        BBCHttpUtil.postHttp(activity, "/user/recommend/bindParentUser", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String data) {
                model.notifyData("bindParentUser");
            }

            @Override
            public void empty() {
                model.notifyData("bindParentUser");
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }

    //推荐的邀请人列表
    public void reqInvitePeopleList() {
        Type type = new TypeToken<List<UserAccount>>() {
        }.getType();
        // Posts with a null map and reads the reply as List<UserAccount> through the TypeToken
        // above.
        BBCHttpUtil.postHttp(activity, "/user/recommend/list", null, type, new LangHttpInterface<List<UserAccount>>() {
            @Override
            public void success(List<UserAccount> data) {
                model.setInvitePeopleList(data);
                model.notifyData("reqInvitePeopleList");
            }

            @Override
            public void empty() {
                // On an empty reply the list is replaced with a new empty one and the view is
                // still notified, so it shows no rows instead of an earlier list. This is the one
                // request in the class whose empty case writes to the model.
                model.setInvitePeopleList(new ArrayList<UserAccount>());
                model.notifyData("reqInvitePeopleList");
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
     * Uploads the new head picture; its url is kept under "headImage" in the preferences, where
     * the profile screen reads it.
     */
    public void uploadImage(final BaseLangActivity activity, File file, String url, boolean zip, String type) {
        // The activity parameter shadows the inherited activity field and is declared final so the
        // anonymous callback can capture it. The image url is written to preferences through that
        // activity before notifying. Only success is overridden, so a failed upload sends no
        // notification from here.
        BBCHttpUtil.upImage(activity, file, url, zip, type, new LangImageUpInterface() {
            @Override
            public void success(String image) {
                PreferencesUtil.putString(activity, "headImage", image);
                model.notifyData("uploadImage");
            }
        });
    }
}
