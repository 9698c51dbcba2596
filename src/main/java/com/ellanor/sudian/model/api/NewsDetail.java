/*
 * Read-only message-centre entry: type and category, title, content, image, creation time text, a
 * linked order number with its property and goods count, a click action and a read flag.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 消息中心的一条消息
public class NewsDetail implements Serializable {
    private int type;
    private String classifyTitle;
    private String title;
    private String content;
    private String imgUrl;
    private String createTimeTemp;
    /**
     * Links the message to an order through the same tradeNo that OrderBean carries.
     */
    private String tradeNo;
    /**
     * Has the same name as OrderBean's field whose values are listed there; nothing here ties the
     * two.
     */
    private int tradeProperty;
    private int goodsNum;
    private String clickAction;
    /**
     * No setter, so marking the message read does not change this object.
     */
    private boolean readStatus;

    public int getType() {
        return type;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTimeTemp() {
        return createTimeTemp;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeProperty() {
        return tradeProperty;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getClickAction() {
        return clickAction;
    }

    public boolean isReadStatus() {
        return readStatus;
    }
}
