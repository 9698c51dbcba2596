/*
 * Result of adding an item to the stock list, with a type code and a message to show.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 加入现货库结果
public class InbuyAddInfoBean implements Serializable {

    private int type;  // 0 添加成功 1 已在现货库
    /**
     * Text to display to the user, given whatever the type value.
     */
    private String toast;

    public int getType() {
        return type;
    }

    public String getToast() {
        return toast;
    }
}
