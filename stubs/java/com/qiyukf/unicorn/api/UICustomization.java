// Stand-in for the Qiyu SDK's chat look settings (not served).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
}
