/*
 * One upload slot for merchant papers: a fixed default image, a name and a what code, all set once
 * by the constructor, plus an imgUrl filled in later.
 */
package com.ellanor.sudian.model.go;

// 商家入驻上传资质的一格
public class ApplyImageBean {
    private int defRes; //默认图
    private String name;
    /**
     * The int passed in when the slot is built; it has no setter, so it cannot change afterwards.
     */
    private int what; //上传回调区分
    /**
     * Null until setImgUrl is called, and it is the only field that changes after construction.
     */
    private String imgUrl;

    public ApplyImageBean(int defRes, String name, int what) {
        this.defRes = defRes;
        this.name = name;
        this.what = what;
    }

    public int getDefRes() {
        return defRes;
    }

    public String getName() {
        return name;
    }

    public int getWhat() {
        return what;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
