package com.example.test.andlang.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the http layer, filled in by the application at start.
 */
public class HttpConfig {
    public static String tmpImageDir = "lang";//压缩后上传图片的缓存目录名
    public static String imgUpDefName = "file";//上传文件的表单字段名
    public static String cookieName = "JSESSIONID";//登录后保留并回传的cookie名
    /**
     * Asks for the http-dns resolver. No such service is configured here, so the system
     * resolver answers with either setting.
     */
    public static boolean openDns = false;

    //服务器返回的特殊code及其说明
    private static final Map<Integer, String> codeConfig = new ConcurrentHashMap<>();

    public static void addCodeConfig(int code, String desc) {
        codeConfig.put(code, desc == null ? "" : desc);
    }

    /**
     * True for a code the application registered: the caller handles it, so no message is shown.
     */
    public static boolean hasCodeConfig(int code) {
        return codeConfig.containsKey(code);
    }
}
