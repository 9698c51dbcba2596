// Stand-in for the Qiyu SDK's visitor info (not served).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
