/*
 * Gathers the app's shared constants in one methodless class: server endpoint paths, web page
 * routes, host roots per environment, script locations, storage and notification key names, layout
 * ratios, home list item codes and directory names. The host fields resolve once, when the class
 * initializes. BASTHOST and H5HOST read JVM system properties with built-in fallbacks, and HOST is
 * then built from BASTHOST, so the order of those declarations matters. Most members are final
 * literals. The hosts, WEEX_USECASE, KEFU_DOMAIN, MiniprogramType and the directory names are
 * plain static fields, and every reader shares their current value. Endpoint paths and routes
 * carry no host, and several routes end in an empty query value that the caller must fill.
 */
package com.ellanor.sudian.util;

/**
 * 常量
 */
public class Constants {
    /**
     * VERSION holds the lowercase key "version". This is a different string from WEEX_VERSION's
     * key, so the two always name separate entries.
     */
    public final static String   VERSION                    = "version";
    public final static String EXIT = "exit";

    /**
     * Each ACTION_* value is spelled exactly like its field name. Code that compares against the
     * literal text and code that compares against the constant therefore match the same action.
     */
    public final static String ACTION_LIMITBUY = "ACTION_LIMITBUY";//限时抢购
    public final static String ACTION_GOTOP = "ACTION_GOTOP";//回到顶部
    public final static String ACTION_NEW = "ACTION_NEW";//新品首发
    public final static String ACTION_WHOLESALE = "ACTION_WHOLESALE";//商家特供
    public final static String ACTION_COUNTRY = "ACTION_COUNTRY";//国家馆
    public final static String ACTION_BRAND = "ACTION_BRAND";//名牌街
    public final static String ACTION_NORMALGOODS = "ACTION_NORMALGOODS";//小圆点广告条
    public final static String ACTION_BANNERGOODS = "ACTION_BANNERGOODS";//大长条广告条
    public final static String ACTION_GOODDETAIL = "ACTION_GOODDETAIL";//商品详情
    public final static String ACTION_H5 = "ACTION_H5";//H5界面

/**
 * This flag is a mutable static that starts as true. Any code may overwrite it at runtime, and
 * every later reader sees the new value. The trailing note asks for it to be set to false by hand
 * during development.
 */
public static boolean WEEX_USECASE = true;//使用weex远程缓存 做开发 请手动设置 false 同步操作

    /**
     * The BASTHOST_* finals are the candidate server roots, one per environment named in the
     * trailing notes. Within this class only BASTHOST_RES is read, as the fallback for BASTHOST.
     * Picking another environment means passing its root through the system property or editing
     * the fallback.
     */
    public static final String BASTHOST_LOC = "http://dev-app.shop.example";//开发
    public static final String BASTHOST_TEST = "http://test-app.shop.example";//测试
    public static final String BASTHOST_PRESS = "http://203.0.113.10:10000";//压测
    public static final String BASTHOST_RES = "https://m.shop.example";//正式

    /**
     * BASTHOST_PRE is a bare root like its siblings and has no "/21go" suffix. The suffix is added
     * only when HOST is built.
     */
    public static final String BASTHOST_PRE = "http://prev-m.shop.example";//预上线

    /**
     * BASTHOST_TEST2 and BASTHOST_LOC2 include an explicit port in the root. Anything joined after
     * them must still begin with "/" to form a valid path.
     */
    public static final String BASTHOST_TEST2="http://203.0.113.10:7000";//测试2
    public static final String BASTHOST_LOC2 = "http://192.168.10.185:8083";//本地

    /**
     * Read once at class initialization. System.getProperty returns BASTHOST_RES when the property
     * sudian.host is absent. For example, starting the process with -Dsudian.host set to
     * BASTHOST_TEST's text makes BASTHOST that test root. The field is not final and can be
     * reassigned later, but HOST will not follow such a change.
     */
    public static String BASTHOST = System.getProperty("sudian.host", BASTHOST_RES);//请切换h5地址(主机地址)

    /**
     * Built by concatenation from the value BASTHOST held during initialization. It must stay
     * declared below BASTHOST, because static fields initialize in textual order. With no property
     * set, HOST equals BASTHOST_RES followed by "/21go". Reassigning BASTHOST afterwards leaves
     * HOST untouched, so both need updating together.
     */
    public static String HOST = BASTHOST + "/21go";

    /**
     * The H5HOST_* values match the BASTHOST_* values string for string (LOC, LOC2, TEST, PRESS,
     * RES, PRE and TEST2). The web and server roots only diverge if one set is edited without the
     * other.
     */
    public static final String H5HOST_LOC = "http://dev-app.shop.example";//开发
    public static final String H5HOST_LOC2 = "http://192.168.10.185:8083";//本地
    public static final String H5HOST_TEST = "http://test-app.shop.example";//测试
    public static final String H5HOST_PRESS = "http://203.0.113.10:10000";//压测
    public static final String H5HOST_RES = "https://m.shop.example";//正式

    public static final String H5HOST_PRE = "http://prev-m.shop.example";//预上线

    public static final String H5HOST_TEST2="http://203.0.113.10:7000";//测试2

    /**
     * There are three fallback levels. sudian.h5host wins if set, otherwise sudian.host is used,
     * otherwise H5HOST_RES. If only sudian.host is given, H5HOST equals BASTHOST. If both
     * properties are given, H5HOST takes sudian.h5host. If neither is given, both hosts hold the
     * same production string. H5HOST never gains HOST's "/21go" suffix.
     */
    public static  String H5HOST = System.getProperty("sudian.h5host", System.getProperty("sudian.host", H5HOST_RES));//请切换web地址


    /**
     * The WEEX_HOST_* values point at one script file per environment. LOC, LOC2, TEST, TEST2 and
     * PRESS hold the identical test path, so choosing among those five changes nothing. Only RES
     * and PRE lead to different files.
     */
    public static final String WEEX_HOST_LOC = "https://image.cdn.example/sd/static/js-test/index.js";//开发
    public static final String WEEX_HOST_LOC2= "https://image.cdn.example/sd/static/js-test/index.js";//本地

    public static final String WEEX_HOST_TEST= "https://image.cdn.example/sd/static/js-test/index.js";//测试
    public static final String WEEX_HOST_TEST2= "https://image.cdn.example/sd/static/js-test/index.js";//测试2

    public static final String WEEX_HOST_PRESS= "https://image.cdn.example/sd/static/js-test/index.js";//压测
    /**
     * The production variant is the one WEEX_HOST defaults to. It differs from the test path only
     * in the directory segment, and its file name stays WEEX_MAIN_NEME.
     */
    public static final String WEEX_HOST_RES= "https://image.cdn.example/sd/static/js/index.js";//正式
   public static final String WEEX_HOST_PRE="https://image.cdn.example/sd/static/prerelease/index.js";//预生产

    /**
     * Unlike BASTHOST and H5HOST, this is a plain assignment that no system property affects.
     * Switching the script environment means editing this line or reassigning the field at runtime
     * before the script is loaded. The default is WEEX_HOST_RES.
     */
    public static  String WEEX_HOST = WEEX_HOST_RES;//请切换 weex 地址

    /**
     * The material script follows the same layout as WEEX_HOST_*. The five non-production variants
     * share one test path, and RES and PRE differ only in the directory segment.
     */
    public static final String WEEX_SUCAI_HOST_LOC = "https://image.cdn.example/sd/static/js-test/index_material.js";//开发
    public static final String WEEX_SUCAI_HOST_LOC2= "https://image.cdn.example/sd/static/js-test/index_material.js";//本地

    public static final String WEEX_SUCAI_HOST_TEST= "https://image.cdn.example/sd/static/js-test/index_material.js";//测试
    public static final String WEEX_SUCAI_HOST_TEST2= "https://image.cdn.example/sd/static/js-test/index_material.js";//测试2

    public static final String WEEX_SUCAI_HOST_PRESS= "https://image.cdn.example/sd/static/js-test/index_material.js";//压测
    public static final String WEEX_SUCAI_HOST_RES= "https://image.cdn.example/sd/static/js/index_material.js";//正式

    /**
     * The value equals the last path segment of every WEEX_SUCAI_HOST_* string, including the
     * prerelease one below. Renaming the remote file requires changing this name and all those
     * paths together.
     */
    public static final String WEEX_SUCAI_NEME="index_material.js";

    public static final String WEEX_SUCAI_HOST_PRE="https://image.cdn.example/sd/static/prerelease/index_material.js";//预生产

    /**
     * Set independently of WEEX_HOST. If only one of the two is edited, the main script and the
     * material script can come from different environments.
     */
    public static  String WEEX_SUCAI_HOST = WEEX_SUCAI_HOST_RES;//请切换 weex 地址



    /**
     * Despite the IMGURL prefix, IMGURL_OPENIMG holds a key name equal to its field name, not an
     * address. WEEX_VERSION's key is lowercase and separate from VERSION.
     */
    public static final String IMGURL_OPENIMG        = "IMGURL_OPENIMG";    //冷启动图
    public static final String WEEX_VERSION          = "weex_version";      // weex版本号
    /**
     * This is a host-less page route beginning with "/#/", so everything after "#" is a fragment
     * path. topbar=none and title are query parameters inside that fragment, and title carries the
     * heading text exactly as written. The later "/#/" routes follow the same form.
     */
    public static final String MANAGER_INFO          = "/#/user/service-help?topbar=none&title=管理制度";//管理制度

    /**
     * The BEAUTY_* keys are spelled the same as their field names, like the ACTION_* keys.
     */
    public static final String BEAUTY_MB             = "BEAUTY_MB";//美业模版
    public static final String BEAUTY_MP             = "BEAUTY_MP";//美业默评
    public static final String BEAUTY_HR             = "BEAUTY_HR";//美业海报

    /**
     * WEEXPATH_SUDIAN and WEEXPATH_MATERIAL are host-less paths starting with "/". Any root joined
     * before them should not end in a slash, or the result carries a double separator.
     */
    public final static String WEEXPATH_SUDIAN       ="/home";
    public final static String WEEXPATH_MATERIAL     ="/master/materialFind";
    /**
     * This is the scheme-and-host prefix shared by every WEEX_HOST_* and WEEX_SUCAI_HOST_* string.
     * Those strings are written out in full rather than built from it, so changing WEEXBASEHOST
     * alone moves none of them.
     */
    public final static String WEEXBASEHOST          ="https://image.cdn.example";//weex基础镜像地址




    /**
     * Server endpoint paths begin here. Each starts with "/" and has no host, so a root such as
     * HOST must be prepended to reach the server; for example HOST + CANCEL_PROBLEM. The path text
     * must match the server exactly, including its spelling.
     */
    public final static String CANCEL_PROBLEM        = "/trade/problem/cancleTradeProblem";//取消售后
    /**
     * HWPACKNAME and PACKNAME are two different package identifiers. Code that needs one must use
     * the matching constant, because neither is derived from the other.
     */
    public final static String HWPACKNAME            = "com.ellanor.sdplay";//华为包名
    public final static String PACKNAME              = "com.ellanor.aiyaogou";

    /**
     * The leading hyphen makes APPNAME read as a suffix. For example, "sd" + APPNAME gives
     * "sd-21GO".
     */
    public final static String APPNAME               ="-21GO";// 垂直打包

    /**
     * LOGIN_REQUEST holds the int code 100. It does not clash with the TYPE_* values 1 to 9
     * declared at the end of the class.
     */
    public final static int  LOGIN_REQUEST     = 100;

    public final static String GAVE_SERVICE    = "GAVE_SERVICE";//客服电话

    /**
     * KEFU_DOMAIN is a bare domain with no scheme or path, unlike the roots above. A caller must
     * add the scheme itself. The field is not final, so any reassignment is seen by every later
     * reader.
     */
    public static String KEFU_DOMAIN     = "support.helpdesk.example";//云客服域名

    /**
     * With no initializer, Java gives this int the value 0 until some code assigns it. All readers
     * share that single value.
     */
    public static int MiniprogramType;//小程序类型

    /**
     * This notification name ends with the "_21GO" suffix, unlike the other notification keys.
     * Senders and listeners must use this constant, or the exact text, for the two sides to meet.
     */
    public final static String WEEX_SELECT_PHOTO = "WEEX_SELECT_PHOTO_21GO";     //weex选取照片的通知
    /**
     * The leading "/" lets the name be appended directly to a base directory without a trailing
     * separator. For example, "/data/app" + APP_CACAHE_DIRNAME gives "/data/app/webcache".
     */
    public final static  String  APP_CACAHE_DIRNAME = "/webcache";  // H5的缓存目录

    /**
     * The value ends in an empty pkgname= query value, so a package name must be appended before
     * use. Appending PACKNAME, for instance, completes the query with
     * "pkgname=com.ellanor.aiyaogou".
     */
    public final static String TENCENT_DOWNURL="https://a.app.qq.com/o/simple.jsp?pkgname=";// 腾讯应用商店下载地址


    /**
     * Besides topbar=none, ONLINE_SERVICE and the routes that follow carry their page heading in
     * title. The heading text is part of the constant, so changing it changes the route string
     * itself.
     */
    public final static String ONLINE_SERVICE    = "/#/user/customService?topbar=none&title=帮助与客服"; //在线客服--新版
    public final static String KUAJINGJIESHAO	 = "/#/user/cross-border?topbar=none&title=跨境介绍";
    public final static String CHANGJIANWENTI    = "/#/user/usual-issue?topbar=none&title=常见问题";
    public final static String COMPANY_INTRODUCTION = "/#/user/sd-info?topbar=none&title=21GO介绍";//21go介绍
    /**
     * ORDER_SEARCH_HISTORY is a storage key placed among routes, not a route. Its text differs
     * from SEARCH_HISTORY's "searchHistory", so order search history and general search history
     * are stored under separate entries.
     */
    public final static String ORDER_SEARCH_HISTORY         = "orderSearchHistory";
    public final static String SHOUHOUSHUOMING    = "/#/user/after-sale-help?topbar=none&title=售后说明";
    public final static String YOUHUIQUANSHUOMING = "/#/user/coupon-help?topbar=none&title=优惠券说明";
    /**
     * INVEST_RULE lives under "/#/share/" rather than "/#/user/", unlike most help routes around
     * it.
     */
    public final static String INVEST_RULE        ="/#/share/investRule?topbar=none&title=充值规则";//充值规则
    /**
     * This route carries notitle=none in addition to topbar=none and title, which makes it the
     * only route in the class with that extra parameter.
     */
    public final static String PAY_SERVICE_AGREEMENT   = "/#/user/consumption-protocol?topbar=none&notitle=none&title=服务协议及消费告知书";//消费者规则

    /**
     * REGISTER_PROTOCOL and WITHDRAW_PROTOCOL pass only title, without topbar=none, so their query
     * differs from the neighbouring help routes.
     */
    public final static String REGISTER_PROTOCOL        = "/#/user/register-protocol?title=服务协议";     //注册协议
    public final static String WITHDRAW_PROTOCOL        = "/#/user/withdraw-protocol?title=21GO提现协议";    //21go提现协议
    /**
     * PAY_AGREEMENT sits under "/#/Buy/" with a capital B. Fragment paths may be case-sensitive,
     * so the spelling must be kept.
     */
    public final static String PAY_AGREEMENT            = "/#/Buy/pay-agreement?topbar=none&title=入网协议";                                  //入网协议
    /**
     * This is the only protocol route without the "/#/" prefix. It is a plain path, so its title
     * parameter is a normal query parameter rather than part of a fragment.
     */
    public final static String PRIVACY_PROTOCOL         = "/private?title=21GO隐私政策";    //隐私政策
    /**
     * INVITE_CODE is a key name placed among routes, not a route.
     */
    public final static String INVITE_CODE              = "inviteCode";    				//仅供推荐人勾选用

    public final static String SCHEME = "21go://"; //scheme

    public final static String INSERT_USERIDCARD = "/userIdcard/insertUserIdcard";
    /**
     * H5_LINGLI_HOME is a fragment route without any query, unlike most routes in this class.
     */
    public final static String H5_LINGLI_HOME  = "/#/borhood/index" ;//邻里首页--新版
    public final static String UPDATE_UserIdcard = "/userIdcard/updateUserIdcard";//编辑用户证件
    public final static String REQ_USERIDCARD_LISt = "/userIdcard/getUserIdcard";//查询用户证件
    public final static String GetAndCreateTradeReturnCash = "/trade/returncash/getAndCreateTradeReturnCash";//返现进度
    public final static String REQ_USERAUTH_DETIAL = "/userIdcard/findDefault";//默认用户证件
    public final static String REQ_ShopUserInfo = "/core/getShopUserInfo";  //门店推广--微信分享
    public final static String REQ_RECHARGE_CARDIMG = "/user/cash/getRechargeCardImg"; //根据充值卡码查图
    public static final String REQ_IMGURL_PWD = "/picture/getVerificationCode";//获取图形验证码
    /**
     * These three routes end in "&id=" with no value, so an id must be appended to complete them.
     * For example, appending 42 to SHAIDAN_LIST gives "/#/borhood/list?gotype=100&title=晒单&id=42".
     * Each also carries gotype=100.
     */
    public final static String SHAIDAN_LIST    = "/#/borhood/list?gotype=100&title=晒单&id=";
    public final static String SHAIDAN_DETIAL    = "/#/borhood/detail?gotype=100&title=评价详情&id=";
    public final static String SHAIDAN_DETIAL_NEW    = "/#/borhood/evaluate-detail?gotype=100&title=评价详情&id=";//评价详情新版
    /**
     * Some paths end in ".shtml" and others have no extension. Each must be used exactly as
     * written, because the server matches the full path.
     */
    public static final String FIND_PWD = "/user/findPwd.shtml"; // 找回密码
    public static final String SUBMIT_REGISTER_INFO = "/user/registerApp.shtml"; // 注册信息提交地址
    public static final String POST_PAY = "/payment/getPrePayDetail";     //支付方式
    public final static String POST_PAY_WX = "/payment/queryIfMinProgramPay"; //pay
    public static final String POST_SAFECODE_PAY = "/trade/checkSmsForCachPay";//秒付校验
    public final static String REQ_checkOrderBuy = "/trade/buyTrade"; //再次购买
    /**
     * Paths under "/goods/withinbuy/" and "/goods/withInBuy/" differ only in letter case, and both
     * spellings occur in this class. They are distinct strings and must not be unified.
     */
    public static final String GET_SUBSESSION_PRODUCT_LIST   = "/goods/withinbuy/classify/listGoods";        // InBuyGroup详细查询(商品)
    public static final String DEl_ROOM_MANAGER    = "/goods/live/manage/cancelManageUser";//删除管理员
    public static final String ADD_ROOM_MANAGER    = "/goods/live/manage/addManageUser";//添加管理员
    public static final String DEL_SESSION    ="/goods/withinbuy/classify/delete";//删除海报类目
    public static final String PUBLISH_GONGGAO     = "/goods/live/announcement/releaseAnnouncement";//发布公告
    public static final String UPDATE_SESSION    ="/goods/withinbuy/classify/updateClassify";//修改海报类目
    public static final String SUBMIT_LIVE_VIDEO = "/goods/live/updateSure";        // 提交修改直播信息

    public static final String ADD_SENSITIVE_WORDS = "/goods/live/sensitiveWords/addSensitiveWords";//添加敏感词
    public static final String  updateWxCheck    = "/user/updateWxCheck";//批发商用
    /**
     * GUIDE_HOME is a key placed among endpoint paths. Its value is its own field name.
     */
    public static final String  GUIDE_HOME = "GUIDE_HOME";//首页指引
    public static final String VALIDATE_UserIdCard = "/user/validateUserIdCard";//验证用户实名制信息
    public static final String DEL_SENSITIVE_WORDS = "/goods/live/sensitiveWords/deleteSensitiveWords";//删除敏感词

    public static final String UPDATE_WX    = "/user/updateWx";//批发商用
    /**
     * REQ_HOMEV107_DATA and REQ_HOME_DATA are two different index endpoints. Choosing one is up to
     * the caller, since neither constant refers to the other.
     */
    public final static String REQ_HOMEV107_DATA      = "/core/appV107Index";
    public final static String REQ_HOME_DATA      = "/core/appIndex";
    public final static String REQ_HOT_GOODS      = "/core/queryIndexHotRecommendGoods";//分页
    public final static String REQ_SCORE_SINGED = "/user/usersign/singed";//签到提交

    /**
     * WEEX_MAIN_NEME equals the last path segment of every WEEX_HOST_* value, just as
     * WEEX_SUCAI_NEME does for the material script. WEEX_ZIP_NEME is a separate archive name.
     */
    public static final String WEEX_MAIN_NEME   = "index.js";//weex 主文件名
    public static final String WEEX_ZIP_NEME ="weexjs.zip";//压缩包名称

    public static final String REQ_SCORE_SHOP = "/user/usersign/getUserSignDetail";//成长值商城
    public final static String REQ_TAG_LIST       = "/user/tag/findByType";//我的标签
    public final static String SAVE_TAG_LIST      = "/user/tag/save";//我的标签


    public final static String REQ_TRADE_SHARE_RETURN_CASH_DETIAL       = "/trade/returncash/getTradeReturnByTradeNo";//分享返现--详情

    public final static String REQ_LOCAL_THEME_INFO   = "/goods/category/getById";
    public final static String REQ_SPCIALLIST      = "/goods/activity/querySpcialListByPager";//分页


    /**
     * BANNER_SIZE, BANNER_SIZE_INBUY and BANNER_SIZE_NEW hold the same value as three separate
     * literals. Editing one leaves the other two unchanged. HOTSELL_BANNER_SIZE and the two coupon
     * ratios are independent values.
     */
    public static final double BANNER_SIZE = 0.4260869565217391;
    public static final double BANNER_SIZE_INBUY  = 0.4260869565217391;
    public static final double BANNER_SIZE_NEW  = 0.4260869565217391;
    public static final double HOTSELL_BANNER_SIZE = 0.5797101449275363;
    public final static double COUPON_MINEGIFT_SIZE = 0.2028985507246377;//我的优惠券比例
    public final static double COUPON_ORDERGIFT_SIZE = 0.19436619718309858;//订单优惠券比例

    public final static String REQ_ShareInfo      = "/core/share/detail";//分享内容

    public final static String GRANT_USER_VIP    ="/user/vipGrant/grantUserVip";//提交授权
    public static final String WEEX_PAY_RESULT         = "WEEX_PAY_RESULT";  //weex 支付结果

    /**
     * IS_SHOW_PWDTIP is a key name, not an endpoint.
     */
    public static final String IS_SHOW_PWDTIP         = "isShowPwdTip";

    /**
     * The vipGrant group covers applying, listing, rejecting, confirming and reading a grant
     * application. Each step has its own path, and none is built from another.
     */
    public static final String REQ_APPLY_VipGrant  ="/user/vipGrant/applyVipGrant";//申请授权
    //申请授权列表查询
    public static final String REQ_APPLY_AUTH_LIST  ="/user/vipGrant/queryApplyListPageByTargetUerId";
    // 拒绝另一个用户申请授权
    public static final String REQ_REJECT_APPLY_AUTH  ="/user/vipGrant/rejectApplyGrant";
    // 同意另一个用户申请授权
    public static final String REQ_AGREE_APPLY_AUTH   ="/user/vipGrant/confirmApplyGrant";

    public static final String REQ_VipGrantApplyInfo="/user/vipGrant/getVipGrantApplyInfo"; //获取申请授权信息

    //获取提现账户列表
    public static final String  getAllBanks="/userWithDraw/getAllBanks";
    /**
     * REQ_SET_PWD is under "/oauth/". FIND_PWD is under "/user/" and REQ_FIND_PWD under "/oauth/",
     * so these are three separate endpoints.
     */
    public static final String REQ_SET_PWD            = "/oauth/setPassword";
    public static final String REQ_OSS_TOKEN = "/upload/getOssStsToken";  //oss上传token
    public static final String REQ_Declaration_INFO = "/trade/tradeDeclarationDetail";// 申报详情

    /**
     * DEL_FROM_INBUY_LIB holds the same path as GET_INBUYKUN_DELGOOD. If the server path moves,
     * both constants must be edited.
     */
    public static final String DEL_FROM_INBUY_LIB = "/goods/withinbuy/user/delete";//删除内购库
    public static final String REQ_INTERNATION_HOME="/core/countryHomeIndex";//国际馆Index
    public static final String REQ_RoyaltyTips="/goods/withInBuy/getWithinBuyRoyaltyTips";//饭卡百分比


    public final static String REQ_FIND_PWD       = "/oauth/findPassword";
    public final static String REQ_HOT_SELL_DETIAL="/goods/hot/getByHotId";
    public final static String REQ_HOT_SAVELOVENUM="/goods/hot/saveLoveNum";
    public final static String REQ_INSERT_LOG="/goods/insertGoodsBillLogRateFlow";//插入点击记录
    /**
     * SEND_MsgUpdateNewMobile and SEND_MsgUpdateMobile are two separate paths. The server text
     * must be kept exactly as spelled in both.
     */
    public static final String SEND_MsgUpdateNewMobile             = "/user/semdMsgUpdateNewMobile";

    public final static String REQ_HOT_SELL_RECOMMEND="/goods/hot/findRecommendGoodsPager";
    public final static String REQ_HOT_SELL_CLASS="/goods/hot/findPager";//分页
    public static final String UPDATE_MINE_NICKNAME  = "/person/saveUserDetail.shtml";    //保存用户信息
    public static final String UP_MINE_HEADIMG = "/upload/uploadFile";   // 上传图像
    public static final String REQ_LEADER_TOTAL       = "/user/leader/findTradeSaleData"; // 接客户汇总
    public static final String REQ_LOGIN_TIP              = "/oauth/getRegTipsContent";  //登录页提示

    /**
     * REQ_RSA and GET_RSA_PUBLICKEY are different paths under different prefixes. Choosing between
     * them is up to the caller.
     */
    public static final String REQ_RSA = "/oauth/getPublicKey";

    public static final String REQ_USER_TALK_STATUS   = "/goods/live/banned/getTalkStatus"; // 获取用户禁言状态
    public static final String REQ_JY_LIST  = "/goods/live/banned/findBannedUserPageList";//禁言列表
    public static final String ADD_JY_USER         = "/goods/live/banned/addBannedUser";//增加禁言列表
    public static final String DEL_JY_USER   = "/goods/live/banned/cancelBannedUser";//删除禁言列表
    public final static String REQ_Leader_SureTake    = "/user/leader/leaderSureTake";
    public final static String REQ_Trade_PickQR       = "/trade/getTradePickUpGoodsQRCode";
    public final static String REQ_HOTSEARCHKEY="/goods/queryHotSearch";
    public static final String REQ_PHONELIST="/trade/mobile/queryMobileListByPage";//手机充值--列表

    public static final String REQ_MOBILENETBYID="/trade/mobile/net/queryMobileNetById";//手机充值--详情
    public static final String REQ_ADDRLIST           = "/userAddress/getAddressList";

    /**
     * The trailing note does not match the path name, so the path text is what identifies this
     * endpoint.
     */
    public final static String REQ_MATERIAL_CONTENT   = "/core/materialContent";//上传的次数

    public static final String ADD_ADDRESS            = "/userAddress/insertAddr";  // 添加地址
    public final static String REQ_ONLINEADDR         = "/core/queryAllProvinces";           // 查询线上地址数据
    public static final String EDIT_ADDRESS      = "/userAddress/updateAddr";  // 修改地址
    public static final String DELETE_ADDRESS      = "/userAddress/delAddress";   // 删除地址
    /**
     * Marked deprecated, so any use draws a deprecation warning. GET_REFUND_DETIAL2 is a different
     * path and is not a replacement declared by this code.
     */
    @Deprecated
    public static final String GET_REFUND_DETIAL      = "/refund/refunDetail";// 获取退货售后信息
    public static final String REQ_THEMEDETAIL        = "/goods/theme/detail";//根据主题获得商品数量
    public static final String CANCLE_ORDER_BY_NO = "/trade/cancleTrade";// 取消订单
    public static final String DELETE_ORDER_BY_NO = "/trade/delTrade";        // 删除订单
    public static final String UPDATE_TRADEADDRESS  = "/trade/problem/updateTradeAddress";// 修改订单地址

    /**
     * This path is identical to GET_SUPER_USER's, so both constants reach the same endpoint.
     */
    public static final String REQ_findUserLeaderDetailById ="/user/detail/findUserLeaderDetailById"; //查询小区信息-连带--小小组信息


    public static final String ADD_PRODUCT_TO_COLLECTION            = "/goods/collect/insertCollect"; // 添加商品到收藏夹
    public static final String DELETE_PRODUCT_TO_COLLECTION            = "/goods/collect/deleteCollect"; // 从收藏夹删除商品
    public static final String SUBMIT_EVAL            = "/trade/problem/updateProblemEvaluation"; // 提交评价
    public static final String GET_LOGISTICS_REFUND         = "/trade/getMoLogistByRefundId"; // 查询物流
    public static final String CLOSE_GUIDE         = "/core/material/closeMaterialCourse";  // 关闭素材指引

    public static final String GET_USER_INFO        = "/user/detail/findUserDetailById";        // 获取个人信息  新版
    public static final String GET_COUNTRY_SHOP_LIST = "/goods/queryCountryList.shtml";  //查询国际购信息

    public static final String GET_COLLECTION_LIST        = "/goods/collect/myMoCollect";        // 获取我的收藏列表
    public static final String CHECK_GOODS_COLLECTION_STATUS            = "/goods/collect/findIfFocus"; // 是否收藏商品
    public static final String GET_DATA_LIST          = "/solr/searchGoods.shtml";   // 搜索相关商品数据
    public static final String GET_INFO_BY_SETTLEMENT = "/trade/preinfo/get";        // 获取结算页面商品
    public static final String GET_WX_INFO            = "/wx/data/getUserWechatInfo";        // 检测微信用户的信息

    public static final String GET_FORGIFT = "/trade/confirm/getForGift";        // 赠送生成的礼品订单信息
    public static final String CREATE_GIFTORDER = "/trade/confirm/createOrderForGift";        // 赠送生成的礼品订单

    public static final String REQ_SOLRBYPARAM         = "/goods/querySolrByParam";
    public static final String REQ_INBUY_SOLRBYPARAM         = "/goods/queryWithinbuyGoodsSolrByParam";//绑定内购里的标志

    /**
     * NEW_GIFTS is a fragment route placed among endpoints. It carries gotype=100 like the
     * SHAIDAN_* routes.
     */
    public static final String NEW_GIFTS = "/#/share/newUserGift?gotype=100&title=新人优惠券";//新人优惠券

    /**
     * The route ends in "tradeNo=" with no value, so a trade number must be appended. For example,
     * adding "T1" gives "/#/cashBack?tradeNo=T1". It carries no topbar or title parameter.
     */
    public static final String SHARE_ORDER_DETAIL = "/#/cashBack?tradeNo=";//分享返现详情

    public static final String GET_ORDER_LIST_BY_STATUS = "/trade/queryTradeListByPage";// 订单列表
    public static final String GET_ORDER_LIST_BY_SH = "/refund/queryRefundList.shtml";// 售后订单列表

    public static final String GET_LOGISTICS_INFO_BY_POST_ID = "/trade/getMoLogist";// 查询订单物流信息

    public static final String GET_PROBLEM_DETIAL = "/trade/problem/getProblemsById";// 申请详情(退货单号为订单号)

    public static final String GET_PROBLEM_PROGRESS_DETIAL = "/trade/problem/getProblemsProcessById";// 获取问题进度处理

    public static final String UPDATE_ORDER_INFO    = "/trade/tradeConfirm";    // 确认收货
    public static final String GET_ORDER_INFO_BY_NO       = "/trade/queryTradeDetailByTradeId";//查询详情

    public static final String SEARCH_ORDER       = "/trade/queryTradeListBySolr";// 查询订单列表(搜索)
    public final static  String GET_BUYGOODS_LIST = "/goods/queryUserBuyGoods";// 已购商品

    public static final String CREATE_ORDER           = "/trade/createOrder";        // 生成订单

    public static final String GET_FIRST_CLASS_LIST   = "/category/getCategory.shtml";// 获取商品一级列表

    public static final String GET_SECOND_CLASS_LIST  = "/category/getCategoryTwo.shtml";// 获取商品二级列表

    public static final String SUBMIT_COMMENT         = "/user/comment/saveComment";// 提交评价

    public static final String GET_REFUND_DETIAL2     = "/refund/getRefunDetail";// 退货原因,转账银行

    public static final String GET_VERSION             = "/core/getCoreSysVer"; // 获取升级版本

    public static final String REQ_FEEDBACK             = "/core/insertFeedback"; // 提交意见反馈

    public static final String LOGIN_SEND_MSG = "/user/loginSendMsg.shtml";//登陆发送短信

    public static final String GET_PRODUCT_INFO           = "/goods/queryDetail";// 获取商品信息

    //分享
    public final static String REQ_ADDACTIVE      = "/core/share/addActive";

    // usercenter
    public static final String GET_CART_COUNT = "/shop/car/carCount";

    /*****************************************************************
     * 购物车
     ****************************************************************/
    /** 购物车列表 **/
    public static final String GET_CART_LIST = "/shop/car/getShopCarIndexOne";
    /**
     * GET_CART_LIST and GET_CART_LIST_NEW are two separate cart-list endpoints. The later one
     * differs only by the "New" suffix in its path.
     */
    public static final String GET_CART_LIST_NEW = "/shop/car/getShopCarIndexOneNew";


    /** 失效商品列表 **/
    public static final String GET_INVALID_CART_LIST = "/shop/car/getShopCarIndexTwo";
    /** 清除失效商品 **/
    public static final String CLEAR_INVALID_CART_LIST = "/shop/car/delInvalidShopCar";
    /** 删除商品 **/
    public static final String DELETE_CART_BY_ID = "/shop/car/delShopCar";
    /** 我的优惠券列表 **/
    public static final String GET_COUPON_LIST = "/coupon/getMyConpou";
    /**
     * EXCHANGE_COUPON sits under "/coupon/". REQ_exchangeUserCoupon further down uses
     * "/user/active/", so the two are separate endpoints.
     */
    public static final String EXCHANGE_COUPON = "/coupon/getConpouByCode";
    /** 小区开通优惠券商家 **/
    public static final String REQ_markMemberAsVip = "/user/leader/markMemberAsVip";

    /**
     * This is the same path as REQ_findUserLeaderDetailById, kept as a second constant.
     */
    public static final String GET_SUPER_USER = "/user/detail/findUserLeaderDetailById";

    public static final String GET_XIANGMAI_LIST = "/goods/withinbuy/user/findLovePage";//心愿墙

    /**
     * GET_INBUY_UPDAGE and GET_INBUY_UPDAGE2 point to different paths despite the similar names.
     */
    public static final String GET_INBUY_UPDAGE = "/goods/withInBuy/updateGoodsWithInbuy";//修改购物车和界面
    public static final String GET_INBUY_CREATETAB_INFO = "/goods/withInBuy/getGoodsWithinBuyFromTab";//底部Table信息

    public static final String GET_INBUY_CREATE_INFO = "/goods/withInBuy/getGoodsWithInbuyCreateInfo";//创建之前获取信息
    public static final String GET_INBUY_CREATE_INFO_BYID = "/goods/withInBuy/getGoodsWithInbuyInfoById";//创建之前获取信息(别人的)
    public static final String GET_INBUY_LIUYAN_LIST = "/goods/withinbuy/comments/findCommentsPager";//留言列表
    public static final String ADD_Liuyan = "/goods/withinbuy/comments/add";//留言
    public static final String REQ_INBUYHIS_DEL = "/goods/withInBuy/deletePerWithinBuyById";//删除历史内购

    public static final String GET_INBUYCLASSIFY_ADD = "/goods/withinbuy/classify/addGoods";//inbuy增加商品
    /**
     * This path is identical to DEL_FROM_INBUY_LIB, so both constants reach one endpoint.
     */
    public static final String GET_INBUYKUN_DELGOOD = "/goods/withinbuy/user/delete";//移除订货库


    public static final String GET_INBUY_GONGGAO_LIST = "/goods/withinbuy/comments/findNoticePager";//公告列表
    public static final String ADD_GONGGAO = "/goods/withinbuy/comments/addNotice";//添加公告
    public static final String REQ_INBUY_ONLINE_GG = "/goods/withinbuy/comments/onlineNotice";//上线公告
    public static final String REQ_INBUY_DOWNLINE_GG = "/goods/withinbuy/comments/offlineNotice";//下线公告
    public static final String REQ_INBUY_LIUYAN_DETIAL = "/goods/withinbuy/comments/queryDetail";//查看留言

    public static final String REQ_REPLY_Liuyan = "/goods/withinbuy/comments/reply";//回复留言
    public static final String REQ_SEARCH_TIP_LIST = "/goods/querySearchTipListByPreKey";//搜索提示词
    public static final String GET_INBUY_BANNERLIST = "/goods/withInBuy/findGoodsWithInbuyBannerList";//BannerList

    /**
     * REQ_LOGIN_NEW is under "/oauth/", while LOGIN_SEND_MSG is a ".shtml" path under "/user/".
     * They are separate endpoints.
     */
    public static final String REQ_LOGIN_NEW          = "/oauth/login";
    public static final String REQ_INBUY_LIST         = "/goods/withInBuy/findGoodsWithInbuyList";//初始化列表
    public static final String REQ_INBUY_ExistsNoReadComments="/goods/withinbuy/comments/findIfExistsNoReadComments";//是否存在未读留言

    public static final String REQ_INBUYHIS_SHOWORHIDE = "/goods/withInBuy/updateWithinBuyShowOrHide";//隐藏显示历史内购状态
    public static final String GET_INBUY_HOME_INFO = "/goods/withInBuy/getGoodsWithinBuyUserHome";//获取内购个人信息
    public static final String GET_INBUY_INFO_BYCLASSIFYID = "/goods/withInBuy/getWithinBuyGoodsClassifyByClassifyId";//内购获取全部用户信息

    public final static String REQ_GOOD_SUPPLIER_APTITUDE  = "/goods/getGoodSupplierAptitude";//商品供应商资质

    public static final String GET_MY_INBUY_LIST = "/goods/withinbuy/user/findPage";//我买的商品
    public static final String GET_INBUY_AUTH_RECORD = "/user/vipGrant/getListByUserId";//获取推荐记录
    public static final String GET_INBUY_RULELIST = "/goods/withInBuy/getGoodsWithInbuyRuleList";//获取规则列表

    public static final String BATCH_ADD_CART = "/shop/car/addShopCar";//批量加入购物车   新版

    public static final String UPDATE_CHANNEL_ID = "/user/detail/updateChannelId";//更新渠道

    // 热门活动
    public static final String GET_SPECIAL_SALE = "/goods/activityList.shtml";
    /**
     * These activity endpoints have no ".shtml" suffix, while GET_SPECIAL_SALE and GET_BRAND_LIST
     * do. Each must be used exactly as written.
     */
    public static final String REQ_FORINDEX = "/goods/activity/queryForIndex";
    public static final String REQ_ACTIVITYGOODS = "/goods/activity/queryActivityGoods";
    public static final String GET_BRAND_LIST = "/brand/queryBrandList.shtml";                  //名牌商品列表
    public static final String GET_BRAND_TYPE_LIST = "/solrGoods/getSolrGroup.shtml";

    public static final String REQ_BINDPARENTUSER = "/user/recommend/bindParentUser";//绑定邀请码

    // 优惠券
    public static final String GET_COUPON = "/coupon/addUserCoupon";  // 领取优惠券
    /**
     * GET_HOME_COUPON_BONUS is under "/core/", not "/coupon/" like its neighbours.
     */
    public static final String GET_HOME_COUPON_BONUS = "/core/receiveRedPacket";  // 领取红包
    public static final String GET_CAN_GET_COUPON_LIST = "/coupon/findByGoodsId";

    //虚拟手机
    public static final String ADD_RECEIVE_NOTIFCATION    = "/goods/notify/setNotify";        // 新增接受通知

    public static final String REQ_TODAY_GOODS = "/goods/queryIndexRecommendByPage";//今日最新

    // 查询商品单品
    public static final String GET_RELATION_PRODUCT_LIST = "/goods/getSearchWords.shtml";
    public static final String GET_HOT_KEY = "/find/getHotSearch.shtml";

    /**
     * The "/user/leader/" group spans several constants here and later. Their paths share only
     * that prefix, and none is built from another.
     */
    public final static String REQ_LEADER_FINDDATA  = "/user/leader/findLeaderData";
    public final static String REQ_queryOnGoingReturnCashListByUserId  = "/trade/returncash/queryOnGoingReturnCashListByUserId";//进行中的列表 用这个接口
    public final static String REQ_USER_FINDDATA  = "/user/leader/findLeaderUserData";
    public final static String REQ_TradeData  = "/user/leader/findLeaderTradeData";
    public final static String REQ_TradeByTakeCode  = "/user/leader/findTradeByTakeCode";
    public final static String REQ_LEADER_CHECKTakeCode  = "/user/leader/checkTradeByTakeCode";
    public final static String REQ_Leader_TakeTrade  = "/user/leader/leaderTakeTrade";
    public final static String REQ_LEADER_INFO  = "/user/leader/getLeaderInfo";//小区信息

    public final static String REQ_LEADER_SEQNUM       = "/user/leader/findLeaderSeqNumByTime"; // 活跃用户
    public final static String REQ_LEADER_LIST = "/user/leader/findVipUserByLeaderUserId";//会员列表

    public final static String REQ_ParCode  = "/core/getParCode";
    public final static String REQ_UPLOAD_VIDEO_TIME  = "/core/material/getMaterialAddPageInfo";


    public final static String REQ_USER_LIST = "/user/leader/findCommomUserByLeaderUserId";//找准用户
    public final static String REQ_LEADER_SALEDCOUNT       = "/user/leader/findLeaderTradeSaleCount"; // 销售额根据周期范围
//--------查看邻居

    public final static String REQ_findUserLeaderAreaList="/user/leader/findUserLeaderAreaList";//按地区找邻居
    public final static String REQ_findNearbyUserLeaderList="/user/leader/findNearbyUserLeaderList";//附近的邻居

    //玩赚授权
    public static final String GET_AUTH_WANZHU_INIT        = "/user/vipGrant/getUserInfo"; // 成长值初始化
    /**
     * The vipGrant exchange and transfer steps each have their own path. REQ_AUTH_CHANGE_CHECK and
     * REQ_AUTH_COUNT_CHANGE are separate endpoints, and calling one does not call the other.
     */
    public static final String GET_AUTH_WANZHU_POINT        = "/user/vipGrant/getScoreInfoByUserId"; // 成长值
    public static final String EXCHANGE_GRANT_VIP        = "/user/vipGrant/exchangeVipNumByUserScore"; // 兑换vip
    public static final String AUTH_DIALOG_IS_SHOW        = "/user/detail/delCachScoreChangeVipPop"; // 提示框
    public static final String REQ_AUTH_CHANGE_CHECK        = "/user/vipGrant/transferCheck"; // 转账校验
    public static final String REQ_AUTH_COUNT_CHANGE        = "/user/vipGrant/doTransfer"; // 转账
    public static final String GET_GROUP_JOIN_INFO        = "/goods/group/findGroupUserGroupStatusByTime"; // 拼团信息

    /**
     * Marked deprecated. REQ_queryToPay has a different path without the "/confirm" segment, and
     * this class does not link the two.
     */
    @Deprecated
    public final static String REQ_ORDERTOPAY = "/trade/confirm/queryToPay";//直接到付款

    public final static String REQ_HOT_INSERTCOUPON   = "/goods/hot/insertCoupon";//立即参与
    public final static String REQ_GIFT_COUPON        = "/usernew/coupon/insertNewCoupon";//新用户送礼送券
    public final static String REQ_GIFT_GOODS         = "/goods/theme/findNewUserEnjoyGoodsPage";//新用户送礼送券 {更多商品)

    public final static String REQ_GOODS_MOVE   = "/goods/withinbuy/classify/moveGoodsToOtherClassify";//内购移动商品
    public final static String REQ_THEMEGOODSLIST     = "/goods/queryThemeGoodsList";//主题商品列表
    public final static String REQ_BrandCategoryList  = "/goods/queryBrandCategoryList";//全部品牌


    public final static String REQ_CategoryTwoAndBrandList  = "/goods/queryCategoryTwoAndBrandList";//品牌 和 二级分类

    public final static String REQ_CATEGORYLIST  = "/goods/queryCategoryList";//二级分类

    public final static String REQ_BRAND_DETAIL  = "/goods/brand/detail";//品牌

    public final static String REQ_CLEAR_THEME  = "/goods/theme/queryClearThemeData";//清仓特卖


    public final static String REQ_ROUND_IMG          = "/user/detail/getRandomSexImgs";
    public final static String REQ_UPDATESEX          = "/user/detail/updateSex";
    public final static String REQ_USERAMOUNT_DETAIL  = "/user/detail/getUserAmountDetail";//获取用户账户详情
    public final static String REQ_SAVEUPDATE_PHONE   = "/trade/mobile/net/saveOrUpdateNetInfo";

    public final static String REQ_GROUP_CREATE_LIST= "/trade/group/findGroupCreateList";//拼团订单列表（开团、跟团）
    public final static String REQ_GoodsGroupUser_LIST= "/trade/group/findGoodsGroupUser";//该商品的拼团信息（跟团）


    //直播
    public final static String REQ_LIVE_CLASS          = "/goods/live/findLiveClassList";//直播分类
    public final static String REQ_LIVE_VIDEO_LIST          = "/goods/live/findGoodsLiveList"; // 直播间列表
    public final static String REQ_LIVE_BONUS_INFO          = "/goods/live/findLiveRedPacketsList"; // 直播间红包列表
    public final static String REQ_LIVE_COUPON_INFO          = "/goods/live/findLiveCouponList"; // 直播间优惠券列表
    /**
     * This path starts with "/live/goods/" rather than "/goods/live/" like the other live
     * endpoints, as UPDATE_LIVE_PRODUCT_TAG does. The order must not be changed to match its
     * neighbours.
     */
    public final static String REQ_LIVE_VIDEO_GOODS_LIST          = "/live/goods/findListByLiveId"; // 直播间清单
    public final static String REQ_LIVE_VIDEO_DETIAL          = "/goods/live/getById"; // 直播间详情
    /**
     * This path is identical to REQ_LIVE_VIDEO_DETIAL's, so both constants name one endpoint.
     */
    public final static String REQ_LIVE_DETIAL= "/goods/live/getById"; // 直播间详情
    public final static String REQ_LIVE_USER_WATCH          = "/goods/live/updateWatchState"; // 用户观看直播状态
    public final static String REQ_LIVE_USER_LIST          = "/goods/live/findWatchUserListPage"; // 用户对直播观看列表
    public final static String REQ_LIVE_VIDEO_YJ_LIST          = "/goods/live/announcement/findLiveAnnouncementList"; // 获取直播间公告
    public final static String REQ_LIVE_HIS_CHATLIST          = "/goods/live/findLiveChatList"; // 获取直播间聊天列表--历史纪录
public final static String REQ_LIVE_VIDEO_ADVERTIS_MENT= "/goods/live/queryOnlineAdvertisMent"; // 获取直播间广告列表

    public final static String REQ_LIVE_ANCHOR_INFO          = "/goods/live/queryByUserId"; // 获取主播信息(带认证)
    public final static String REQ_LIVE_GET_BONUS          = "/goods/live/receiveRedPackets"; // 领取直播间红包
    public final static String REQ_LIVE_GET_COUPON          = "/coupon/addUserLiveCoupon"; // 领取直播间优惠券


    //admin主播后台
    public final static String REQ_MY_LIVE_VIDEO_LIST          = "/goods/live/findLiveList"; // 直播间列表
    /**
     * UPDATE_LIVE_VIDEO_INFO and SUBMIT_LIVE_VIDEO are different paths: "updateLive" versus
     * "updateSure".
     */
    public final static String UPDATE_LIVE_PRODUCT_TAG          = "/live/goods/updateList"; // 提交修改直播商品标签
    public final static String UPDATE_LIVE_VIDEO_INFO          = "/goods/live/updateLive"; // 提交修改直播信息
    public final static String START_LIVING          = "/goods/live/updateStart"; // 开始直播
    public final static String FINISH_LIVE_VIDEO          = "/goods/live/updateEnd"; // 完成直播
    public final static String SYNC_TIME          = "/goods/live/correctionTime"; // 校准时间


    /**
     * The SMS paths differ in subtle ways, for example voice codes versus text codes. Each must
     * match the server's text exactly.
     */
    public final static String UPDATE_MOBILE_SENDSMS   = "/user/sendMoRandmoCode";      // 发送改密短信验证码
    public final static String VALIDATE_UpdateMobile   = "/user/validateUpdateMobile";  // 校验原来手机
    public final static String SEND_MsgUpdateMobile    = "/user/semdMsgUpdateMobile";    // 发送改手机验证短信
    public final static String REQ_VOICE_SENDSMS       = "/user/sendVoiceMoRandmoCode";   // 发送语音验证码
    public final static   String  SEND_SMSFORPAY="/trade/sendSmsForPay";//发送支付验证码


    public final static String REQ_LISTANNOUNCEMENT    = "/core/queryListAnnouncement";  //查询app消息列表
    public final static String REQ_REFUND_REASON       = "/refund/getRefundReasonRule";// 获取退货原因
    public final static String SAVE_REFUND_INFO        = "/refund/saveRefund";        // 保存退货信息
    public final static String SUBMIT_REFUND           = "/refund/applyRefund";        // 申请退货

    public final static String CANCEL_REFUND           = "/refund/cancleRefund";// 取消退货

    public final static String REQ_REFUNDPRICE         = "/refund/getRefundPrice";// 获取退货金额--外层
    public final static String SUBMIT_POST_INFO        = "/refund/updateLogisticsNo";// 更新退货物流单号
    public final static String DELETE_SUCAI            = "/core/material/deleteMaterialDetail";// app删除素材
    public final static String ADD_SUB_SESSION         = "/goods/withinbuy/classify/add";
    public final static String   GET_NOWINBUY_ADD      = "/goods/withInBuy/addGoodsToGoodsWithInbuyGoods";//内购加入商品 非吃饭
    /**
     * REQ_BATCH_ADDINBUY and GET_NOWINBUY_ADD both add goods, but through different paths. The
     * trailing notes tell them apart.
     */
    public final static String   REQ_BATCH_ADDINBUY      = "/goods/withInBuy/batchAddGoods";//内购加入吃货盒
    public final static String   REQ_ADD_GOODS_TIPS      = "/core/material/getMaterialAddGoodsTips";//内购加入吃货盒--微定制
    //素材新增
    public final static String REQ_INBUY_AUTO_ADD      = "/goods/withInBuy/autoAddWithInbuyGoods";//自动获取放入吃货盒
    public final static String REQ_GOOD_Material       = "/core/material/getLastMaterialDetailByGoodsId";//商品素材商品id
    public final static String REQ_INSERT_REQMATERIAL  = "/user/comment/saveForTradeNm";   //插入购物素材
    public final static String REQ_COMMAND_CHECK       = "/core/share/commandCheck";   //口令校验

    public final static String ADD_TO_INBUY_LIB          = "/goods/withinbuy/user/add";//内购库
    public final static String REQ_GROUP_LIST          = "/goods/group/findGroupList";//拼团


    //运营授权新
    public final static String REQ_applyUserLeader          = "/user/leader/applyUserLeader";//用户认证，不需要登录可以认证
    public final static String REQ_updateUserLeader          = "/user/leader/updateUserLeader";//修改信息


//  精准搜索
    public final static String REQ_CATEGORY_TOP_AND_THREE = "/goods/category/findAllTopAndThreeCategory";
    public final static String REQ_queryCategoryTwoList = "/goods/queryCategoryTwoList";
    public final static String REQ_queryBrandTopCategoryList = "/goods/queryBrandTopCategoryList";

//  商家版
    public final static String REQ_applyUserSupply="/user/supply/applyUserSupply";//用户认证，不需要登录可以认证
    public final static String REQ_findUserComment="/user/comment/findUserComment";//本店待评论列表 用户

    public final static String REQ_setNotifyForGoodsLine="/goods/notify/setNotifyForGoodsLine";//上架通知
    public final static String REQ_findNotifyTel="/goods/notify/findNotifyTel";//根据用户ID和商品ID查询是否上架通知
    public final static String REQ_updateCommunityName="/user/detail/updateCommunityName";//修改小区名字
    public final static String REQ_updateNickName="/oauth/updateNickName";//修改用户名字

    /**
     * REQ_BRANDLIST has no ".shtml" suffix and differs from GET_BRAND_LIST's path.
     */
    public final static String REQ_BRANDLIST  = "/goods/queryBrandList";//全部品牌

//-----余额明细
    public final static String REQ_findByPageMoreCondition ="/user/bill/findByPage";
    public final static String REQ_getSumByMonth ="/user/bill/getSumByMonth";  //左侧栏
    /**
     * These two earnings paths share a long common part and differ only in the middle segment.
     * Copying one to make the other is error-prone.
     */
    public final static String REQ_getUserEaringList ="/user/detail/getUserEaringPreListV201909";
    public final static String REQ_getUserEaring ="/user/detail/getUserEaringPreListGroupByPreTypeV201909";

//------- 以惠换惠
    public final static String REQ_getUserFoodCardAmount             ="/user/detail/getUserFoodCardAmount"; //查询人白卡券钱余额
    public final static String REQ_findFoodCardLogList              ="/user/detail/findFoodCardLogList"; //查询人白卡券钱日志

    public final static String REQ_getUserEarningPreSum             ="/user/detail/getUserEarningPreSum"; //查询人余额等信息
    public final static String REQ_shopHomeIndex             ="/core/shopHomeIndex"; //返回商品首页信息



//----小程序专用
    public final static String REQ_saveBatchForTrade              = "/user/comment/saveBatchForTrade";   //插入购物素材--另外接口

//--商家发布有关
    public final static String REQ_findPagerByPostUser="/user/comment/findPagerByPostUser";//发布人所有评论
    public final static String REQ_SHOP_GOOD="/user/comment/findSupplierGoodsList";//用户卡店列表ID
    public final static String REQ_SHOP_COMMENT="/user/comment/findSupplierGoodsCommentPager";//用户商品评论
    public final static String REQ_findShopGoods="/goods/findShopGoods";//商品详情

// 优惠券--other 包含我的优惠券和S钱包
    public final static String REQ_findExchangeCouponList="/user/active/findExchangeCouponList";//获取优惠卷
    public final static String REQ_exchangeUserCoupon="/user/active/exchangeUserCoupon";//兑换优惠券
    public final static String REQ_findExchangeGoodsList="/user/active/findExchangeGoodsList";//获取补货更多

    public final static String REQ_getAnnouncementDetail ="/core/getAnnouncementDetail";//查询详情
    public final static String REQ_findUserActiveLog="/user/active/findUserActiveLog";

    public final static String REQ_findNearGoods ="/goods/findNearGoods";//同城好货

//-----充值
    public final static String REQ_getOnlineChargeGoodsList ="/user/cash/getOnlineChargeGoodsList";//查询充值商品的列表
    public final static String REQ_createChargeOrderAndGetPayDetail ="/user/cash/createChargeOrderAndGetPayDetail";//创建购物卡订单并且获得支付详情
    public final static String REQ_USE_RECHARGECARD ="/user/cash/useRechargeCard";//使用充值卡

//---线下店
    public final static String REQ_localMerchant_check ="/localMerchant/check";//校验是否可以参加商家版申请
    public final static String REQ_localMerchant_confirmValid ="/localMerchant/confirmValid";//商家申请入驻--不是H5

//---------微定制支付
    public final static String REQ_findLeaderStatSeqNumByTime             ="/user/leader/findLeaderStatSeqNumByTime"; //查询员工订单信息

//---------其他接口
    public final static String ADD_REAL_LOVE_NUM = "/goods/addRealLoveNum";
    public final static String ADD_SHORT_VIDEO_LOOK_PROGRESS = "/core/material/addShortVideoReadLog";
    public final static String ADD_TO_JINGXUAN = "/goods/user/shop/insertGoodsUserShop";
    public final static String ADD_ZG_CAR = "/user/specialshoppe/cart/addCart";
    public final static String ActivityGoodsFocus = "/goods/activity/setActivityGoodsFocus";
    public final static String COUNT_SUCAI = "/core/function/addNew";
    public final static String GET_AUTH_USER_DETAIL = "/user/vipGrant/getUserDetail";
    public final static String GET_CANCEL_USERINFO = "/user/cancel/getCancelUserIndo";
    public final static String GET_CART_GET_COUPON_LIST = "/shop/car/getGoodsWarehouseCouponList";
    public final static String GET_DIALOG_SESSION_LIST = "/goods/withinbuy/classify/listClassifyForMove";
    public final static String GET_INBUY_GOODDEL = "/goods/withInBuy/deleteGoodsWithInbuyGoods";
    public final static String GET_INBUY_GOODLIST = "/goods/withInBuy/findGoodsWithInbuyGoodsListPage";
    public final static String GET_INBUY_GOOD_LOVE = "/goods/withInBuy/addWithinbuyGoodsLove";
    public final static String GET_INBUY_HIS = "/goods/withInBuy/getReviewList";
    public final static String GET_INBUY_HISGOODLIST = "/goods/withInBuy/getPreWithInBuyGoodsList";
    public final static String GET_INBUY_HIS_INFO = "/goods/withInBuy/getPreWithInBuyDetail";
    public final static String GET_INBUY_UPDAGE2 = "/goods/withInBuy/updateWithinBuyList";
    public final static String GET_ORDER_LIST_NUMBER = "/trade/myTradeCount";
    public final static String GET_PROBLEM_LIST = "/trade/problem/getTradeProblemBySchedule";
    /**
     * GET_RSA_PUBLICKEY is a ".shtml" path under "/user/". REQ_RSA above is a different endpoint.
     */
    public final static String GET_RSA_PUBLICKEY = "/user/getpublickey.shtml";
    public final static String LOGOFF = "/oauth/logoff";
    public final static String LOGOUT = "/oauth/loginOut";
    public final static String MODIFY_TO_JINGXUAN = "/goods/user/shop/updateGoodsUserShop";
    public final static String REQ_BDHX_REFUND = "/refund/localTradeApplyRefund";
    public final static String REQ_BREAKUP = "/trade/getTradeIsBreakUp";
    public final static String REQ_CHANGE_TRADE_GROUP = "/trade/confirm/changeTradeGroup";
    public final static String REQ_CHECKALL_WITHINBUY = "/goods/withInBuy/getPreWithBuyGoodsIfAllExistsCurrentWithinBuy";
    public final static String REQ_CHECKSTOCK = "/trade/preinfo/checkStock";
    public final static String REQ_FINDBYINVITECODE = "/user/detail/findByInviteCode";
    public final static String REQ_GOOD_COMMENT = "/user/comment/getGoodsTradeComment";
    public final static String REQ_GROUP_ORDER_INFO = "/trade/group/getTradeGroupDetail";
    public final static String REQ_GROUP_PAY_CHECK = "/payment/getGroupPayCheck";
    public final static String REQ_GoodsExistsWithinBuy = "/goods/withInBuy/getGoodsExistsWithinBuy";
    public final static String REQ_HOME_MESSAGE_DOT = "/core/queryNotReadAnnouncement";
    public final static String REQ_INBUYGOOD_DOWN = "/goods/withinbuy/classify/moveDownGoods";
    public final static String REQ_INBUYGOOD_LIST = "/goods/withInBuy/findGoodsWithInbuyGoodsList";
    public final static String REQ_INBUYGOOD_TOP = "/goods/withinbuy/classify/moveTopGoods";
    public final static String REQ_INBUYGOOD_UP = "/goods/withinbuy/classify/moveUpGoods";
    public final static String REQ_INBUY_CLASSIFYANDGOOD_LIST = "/goods/withInBuy/findWithinBuyGoodsClassify";
    public final static String REQ_INBUY_HELP = "/goods/withInBuy/getCourse";
    public final static String REQ_INBUY_HELP_CLOSE = "/goods/withInBuy/closeCourse";
    public final static String REQ_INBUY_REPLACE = "/goods/withInBuy/replaceWithinBuyGoods";
    public final static String REQ_INBUY_SUB_SESSION_LIST = "/goods/withinbuy/classify/listClassify";
    public final static String REQ_INBUY_THEMEGOOD_LIST = "/goods/theme/findThemeGoodsPageByThemeId";
    public final static String REQ_INBUY_THEMELIST = "/goods/theme/queryThemeListByType";
    public final static String REQ_INBUY_UserWatch = "/goods/withInBuy/updateWithinBuyUserWatch";
    public final static String REQ_INVITEPLIST = "/user/recommend/list";
    public final static String REQ_LOCAL_HOME = "/core/locallife/index";
    public final static String REQ_LOCAL_SOLRBYPARAM = "/core/locallife/findLocalBusinessAndGoodsPager";
    public final static String REQ_MESSAGEINDEX = "/core/messageIndex";
    public final static String REQ_MINE_SCORE = "/user/active/get";
    public final static String REQ_PARCODE_CAR = "/shop/car/getParCode";
    public final static String REQ_PRODUCT_INFO = "/goods/getGoodsInstructions";
    public final static String REQ_PostUserCommentStat = "/user/comment/getPostUserCommentStat";
    public final static String REQ_REFUND_POST_LIST = "/trade/post/findList";
    public final static String REQ_ROOM_MANAGER_LIST = "/goods/live/manage/findManageUserPageList";
    public final static String REQ_SENSITIVE_WORDS_LIST = "/goods/live/sensitiveWords/findSelfSensitiveWords";
    public final static String REQ_SESSION_SORT = "/goods/withinbuy/classify/move";
    public final static String REQ_SHOP_DETAIL = "/user/supply/findSupplierInfoByUserId";
    public final static String REQ_SHORT_VIDEO_ADD_INFO = "/core/function/add";
    public final static String REQ_SHORT_VIDEO_COMMENT_LIST = "/user/comment/findPagerByModuleId";
    public final static String REQ_SHORT_VIDEO_DETIAL = "/core/material/queryVideoDetail";
    public final static String REQ_SHORT_VIDEO_LOOK_PROGRESS = "/core/material/getUserCurrentDayReadTime";
    public final static String REQ_TradeQuery = "/payment/tradeOrderQuery";
    public final static String REQ_UPDATE_DECLARATION = "/trade/updateTradeDeclaration";
    public final static String REQ_UPDATHEADURL = "/user/detail/updateHeadUrl";
    public final static String REQ_UPDATNICKNAME = "/user/detail/updateNickName";
    public final static String REQ_UserPickUpGoodsQRCode = "/user/detail/getUserPickUpGoodsQRCode";
    public final static String REQ_ZG_CART_INFO = "/user/specialshoppe/cart/getCartStatInfo";
    public final static String REQ_ZG_CAR_LIST = "/user/specialshoppe/cart/list";
    public final static String REQ_cancelStepOne = "/user/cancel/cancelStepOne";
    public final static String REQ_cancelStepTwo = "/user/cancel/cancelStepTwo";
    public final static String REQ_checkAndUpdatePayAmount = "/trade/checkAndUpdatePayAmount";
    public final static String REQ_courierPickUp = "/refund/courierPickUp";
    /**
     * REQ_queryToPay is the non-deprecated path beside REQ_ORDERTOPAY, with a different route.
     */
    public final static String REQ_queryToPay = "/trade/queryToPay";
    public final static String SHOUHOULIST = "/refund/refunList";
    public final static String SUBMIT_PROBLEM = "/trade/problem/insertProblem";
    public final static String UPDATE_CellByCell = "/user/updateCellByCell";
    public final static String ZG_CLEAR_CART_LIST = "/user/specialshoppe/cart/clearCart";
    public final static String ZG_CLEAR_INVLID_CART_LIST = "/user/specialshoppe/cart/clearInvalidCart";
    public final static String getCouponsForBuy = "/coupon/getCouponsForBuy";
    public final static String confirmTradeClose = "/trade/confirmTradeClose";
    public final static String insertUserIdcardAndWxDraw = "/userIdcard/insertUserIdcardAndWxDraw";

//---------提现
    public final static String UserWithDrawableAmount = "/userWithDraw/getUserWithDrawableAmount";
    public final static String WithdrawDetailsByUser = "/userWithDraw/userQueryAllWitDraw";
    public final static String bindAlipayByUser = "/userWithDraw/bindAlipayByUser";
    public final static String bindDebitCard = "/userWithDraw/bindDebitCard";
    public final static String bindDebitCardNew = "/userWithDraw/bindDebitCardNew";
    public final static String bindWeixinpayByUser = "/userWithDraw/bindWeixinpayByUser";
    public final static String getWithdrawDetailsById = "/userWithDraw/userQueryWithDrawDetail";
    public final static String withDrawByUser = "/userWithDraw/userApplayWithDraw";

//---------本地缓存及通知的键
    public final static String COOKIE = "Cookie";
    public final static String DEVICE_BRAND = "brand";
    public final static String DEVICE_CHANNELID = "channelId";
    public final static String DOWN_VIDEO_NOTI = "DOWN_VIDEO_NOTI";
    public final static String GUIDE_INBUY_HOME = "GUIDE_INBUY_HOME";
    public final static String GUIDE_WEEX_WANZHU = "GUIDE_WEEX_WANZHU";
    public final static String HOME_JUMP = "HOME_JUMP";
    public final static String HOME_MESSAGE_DOT = "HOME_MESSAGE_DOT";
    public final static String HOME_MESSAGE_DOT_RESET = "HOME_MESSAGE_DOT_RESET";
    public final static String HOTSEARCHKEY = "hotSearchKey";
    public final static String IFBILLVIP = "ifBillVip";
    public final static String ISLOGIN = "isLogin";
    public final static String ISLOGIN_FIRST = "isLoginFirst";
    public final static String IS_CLICK_ABOUT = "IS_CLICK_ABOUT";
    public final static String IS_VISABLE_JYFS = "isVisableJYFS";
    public final static String LEADER_CanShowLogistics = "LEADER_CanShowLogistics";
    public final static String LOC_Addr = "LOC_addr";
    public final static String LOC_CITY = "LOC_city";
    public final static String LOC_latitude = "LOC_latitude";
    public final static String LOC_longitude = "LOC_longitude";
    public final static String NEED_GIVE_WEEX = "NEED_GIVE_WEEX";
    public final static String NETWORK_STATUS = "NETWORK_STATUS";
    public final static String NICK_NAME = "userName";
    public final static String PHONE_NUMBER = "phoneNumber";
    public final static String SEARCH_HISTORY = "searchHistory";
    public final static String SERVICE_TIME = "serviceTime";
    /**
     * TIME_TASK's value carries the "SD_" prefix that its field name lacks.
     */
    public final static String TIME_TASK = "SD_TIME_TASK";
    public final static String UPDATE_CART_COUNT = "UPDATE_CART_COUNT";
    public final static String USER_HEADIMG = "headImage";
    public final static String WEEX_SHORT_VIDEO_GUANZHU = "WEEX_SHORT_VIDEO_GUANZHU";
    public final static String XFWZ = "XFWZ";
    public final static String ZG_CART_DIALOG = "ZG_CART_DIALOG";
    public final static String ZG_CART_REFERSH = "ZG_CART_REFERSH";
    public final static String iS_INIT_USEPWD = "isInitUsePwd";
    public final static String isFirstLogin = "isFirstLogin";
    public final static String reachTime = "reachTime";
    public final static String supplierState = "SupplierState";
    public final static String targetSufruit = "targetSufruit";
    public final static String targetTime = "targetTime";
    public final static String userType = "userType";

//---------首页列表条目类型
    public final static int TYPE_SINGLE_IMAGE = 1;
    public final static int TYPE_NAV_BUTTON = 2;
    public final static int TYPE_SUBJECT_IMAGE = 3;
    public final static int TYPE_SPECIAL_TIME = 4;
    public final static int TYPE_SUBJECT_PRODUCT = 5;
    public final static int TYPE_SUBJECT_PRODUCT_ITEM = 6;
    public final static int TYPE_HOTSALE_TITLE = 7;
    public final static int TYPE_HOME_PRODUCT = 8;
    public final static int TYPE_BACK_TOP = 9;

//---------安装包及图片目录
    public static String apkName = "21GO.apk";
    public static String imageDir = "21GO";
    public static String qrImageDir = "21GO/qrImage";
    public static String shareImageDir = "21GO/share";

}
