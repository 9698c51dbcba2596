/*
 * Process-wide constants and mutable static globals for the live-video feature. They cover
 * playback state flags, broadcast action and receiver names, cache paths, socket command IDs,
 * login request codes and socket endpoints. The active socket host and port default to the release
 * endpoint and can be overridden through JVM system properties when the class loads. Because the
 * mutable fields are plain statics, any code in the process can change them.
 */
package com.ellanor.videolab;

import android.os.Environment;

public class Const {

    public static boolean needShowWindow = false;

    public static boolean isLive;

    public static int videoPlayPos = 0;


    public static String ACTION = "com.ellanor.sudian.service";
    /**
     * Computed once at class load as "com.ellanor.sudian.service.ReplayCallbackReceiver". Later
     * changes to ACTION do not update it.
     */
    public static String RECEIVER_NAME = ACTION+".ReplayCallbackReceiver";
    public static final String filter = "replayCallback";


    public static String videoUrl;

    public static String liveId;
    public static String qrImageDir = "sudian/qrImage";

    public static long NOW_TIME=0;  //  当前时间，服务器时间

    public static final String REPLAY_KEY = "OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=0&Signature=YOUR_SIGNATURE";


    // 缓存路径：包括视频缓存，封面缓存，其它图片
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built once at class load from the external storage root, with "/appcache" appended.
     */
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/appcache"; // sdcard卡对应的文件夹

    public static final int DEFAULT_MAX_CHAT_NUM = 200;

    public static final int DEFAULT_BUFFER_TIME = 100;



    //*******************  Live Cmd ***************************//
    public static final int CMID_VERIFY_TOKEN = 1100;                // 【CMID 所有协议中：token验证】
    public static final int CMID_HEART = 101;                        // 【CMID 协议命令：心跳】

    /**
     * Each "return" command is its request command plus one, so entering a room is 400100 and its
     * reply is 400101.
     */
    public static final int CMID_INTO_LIVE_ROOM = 400100;             //  YSW_LIVE_INFO【CMID 协议命令：进入直播间】
    public static final int CMID_INTO_LIVE_ROOM_RETURN = 400101;      //  YSW_LIVE_INFO【CMID 协议命令：进入直播间(返回)】
    public static final int CMID_EXIT_LIVE_ROOM = 400200;             //  YSW_LIVE_INFO【CMID 协议命令：离开直播间】
    public static final int CMID_DIAN_ZAN= 400300;                    //  YSW_LIVE_INFO【CMID 协议命令：点赞】

    public static final int CMID_COMMENT = 400400;                     //  YSW_LIVE_INFO【CMID 协议命令：评论】

    /**
     * Commands 400900 to 400905 are consecutive, and so are 400930 and 400931. A new command
     * should take an unused number in its group.
     */
    public static final int CMID_GET_LIVE_INFO = 400900;               //  YSW_LIVE_INFO【CMID 协议命令：获取直播详细】
    public static final int CMID_GET_GG_INFO = 400901;                 //  YSW_LIVE_INFO【CMID 协议命令：获取公告】
    public static final int CMID_GET_BONUS_INFO = 400902;              //  YSW_LIVE_INFO【CMID 协议命令：获取红包】
    public static final int CMID_GET_COUPON_INFO = 400903;             //  YSW_LIVE_INFO【CMID 协议命令：获取优惠券】
    public static final int CMID_GET_JY_INFO = 400904;                 //  YSW_LIVE_INFO【CMID 协议命令：禁言】
    public static final int CMID_GET_ANCHOR_STATUS = 400905;           //  YSW_LIVE_INFO【CMID 协议命令：主播状态】

    public static final int CMID_GET_INTO_INFO = 400930;               //  YSW_LIVE_INFO【CMID 协议命令：进入直播间信息】
    public static final int CMID_GET_CHAT_INFO = 400931;               //  YSW_LIVE_INFO【CMID 协议命令：聊天信息】


    public static final  int LOGOUT = 1200;

    /**
     * These five codes are consecutive, 11100 to 11104, and distinct. A new code should pick an
     * unused value to stay distinct.
     */
    public static final int REQ_GOODS_DETIAL_LOGIN_REQUEST = 11100;
    public static final int REQ_LIVE_GET_BONUS_LOGIN_REQUEST = 11101;
    public static final int REQ_LIVE_GET_COUPON_LOGIN_REQUEST = 11102;
    public static final int REQ_LIVE_SEND_MESSAGE_LOGIN_REQUEST = 11103;
    public static final int REQ_LIVE_WATCH_USER_LOGIN_REQUEST = 11104;




    /**
     * This is the fallback used for SOCKET_HOST and SOCKET_PORT when no override property is set.
     */
    public static final String SOCKET_HOST_RES = "live.example";     //发布正式服务器socket
    public static final int SOCKET_PORT_RES = 80;

    public static final String SOCKET_HOST_PRESS = "192.168.11.230";     //压测正式服务器socket
    public static final int SOCKET_PORT_PRESS = 5150;

    public static final String SOCKET_HOST_PRE = "prev-live.example";     //发布预发服务器socket
    public static final int SOCKET_PORT_PRE = 5150;

    public static final String SOCKET_HOST_TEST = "192.168.11.242";     // 测试服务器
    public static final int SOCKET_PORT_TEST = 31005;

    public static final String SOCKET_HOST_LOC = "192.168.11.230";     // 测试服务器新增
    public static final int SOCKET_PORT_LOC = 5150;

    public static final String SOCKET_HOST_LOC2 = "192.168.11.230";     // 本地服务器
    public static final int SOCKET_PORT_LOC2 = 5150;


    //***********************  Socket ***********************
    public static String SOCKET_HOST = System.getProperty("sudian.socket.host", SOCKET_HOST_RES);
    /**
     * Integer.getInteger returns the default port 80 when the "sudian.socket.port" property is
     * missing or not a valid integer. The host above follows the same rule through
     * System.getProperty. Both are read once at class load.
     */
    public static int SOCKET_PORT = Integer.getInteger("sudian.socket.port", SOCKET_PORT_RES);


}
