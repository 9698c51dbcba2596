/*
 * Base for product specification dialogs. Every method has an empty body, so subclasses override
 * only the operations they support and the rest do nothing.
 */
package com.ellanor.sudian.ui.widget.dialog;

import com.ellanor.sudian.model.api.GoodSku;

/**
 * 展示商品规格dialog
 */
public abstract class BaseProductDialog {

    public void showDialog(){

    }

    public void setBtnFlag(int btnFlag){

    }

    public void setSelSku(GoodSku selSku){

    }

    public void cancelDialog(){

    }
    public void setLive(){

    }

    public void setIsJoin(boolean flag){

    }

    public void addToCart(){}

    public void buy(){}
}
