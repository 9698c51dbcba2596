/*
 * View model for local shopping screens, holding goods, shops, SKUs, a product, share data, the
 * home payload, shop detail, comments and a second goods list. It extends BaseLangViewModel and
 * adds only getters and setters, so each value stays until a setter replaces it. Some lists are
 * typed ArrayList and others List, so callers must pass an ArrayList to setGoodBeanList,
 * setShopBeanList and setGoodSkuList.
 */
package com.ellanor.sudian.model.go;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class LocalModel extends BaseLangViewModel {
	private ArrayList<GoodBean> goodBeanList;

	private ArrayList<ShopBean> shopBeanList;

	private ActivityBean activityBean;

	public ActivityBean getActivityBean() {
		return activityBean;
	}

	public void setActivityBean(ActivityBean activityBean) {
		this.activityBean = activityBean;
	}

	public ArrayList<GoodBean> getGoodBeanList() {
		return goodBeanList;
	}

	public void setGoodBeanList(ArrayList<GoodBean> goodBeanList) {
		this.goodBeanList = goodBeanList;
	}

	public ArrayList<ShopBean> getShopBeanList() {
		return shopBeanList;
	}

	public void setShopBeanList(ArrayList<ShopBean> shopBeanList) {
		this.shopBeanList = shopBeanList;
	}

	/**
	 * addOrSubNum and postion are primitive ints defaulting to 0, so an unset quantity change or
	 * index reads the same as a real zero.
	 */
	private int addOrSubNum;

	public int getAddOrSubNum() {
		return addOrSubNum;
	}

	public void setAddOrSubNum(int addOrSubNum) {
		this.addOrSubNum = addOrSubNum;
	}

	private ArrayList<GoodSku> goodSkuList;

	public ArrayList<GoodSku> getGoodSkuList() {
		return goodSkuList;
	}

	public void setGoodSkuList(ArrayList<GoodSku> goodSkuList) {
		this.goodSkuList = goodSkuList;
	}

	private int postion;

	public int getPostion() {
		return postion;
	}

	public void setPostion(int postion) {
		this.postion = postion;
	}

	private Product product;

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * btnFlag defaults to 0, the value its note gives for immediate purchase, so an unset flag
	 * reads as buy-now.
	 */
	private int btnFlag;//1 加入购物车  0-立即购买

	public int getBtnFlag() {
		return btnFlag;
	}

	public void setBtnFlag(int btnFlag) {
		this.btnFlag = btnFlag;
	}

	private ShareBean shareBean;
	/**
	 * ifSingleSku is stored apart from goodSkuList; setting the SKU list does not update this
	 * flag, so callers must keep the two consistent.
	 */
	private boolean ifSingleSku;

	public boolean isIfSingleSku() {
		return ifSingleSku;
	}

	public void setIfSingleSku(boolean ifSingleSku) {
		this.ifSingleSku = ifSingleSku;
	}

	public ShareBean getShareBean() {
		return shareBean;
	}

	public void setShareBean(ShareBean shareBean) {
		this.shareBean = shareBean;
	}

	private LocalHomeBean homeBean;

	public LocalHomeBean getHomeBean() {
		return homeBean;
	}

	public void setHomeBean(LocalHomeBean homeBean) {
		this.homeBean = homeBean;
	}

	private ShopDetailBean shopDetailBean;

	public ShopDetailBean getShopDetailBean() {
		return shopDetailBean;
	}

	public void setShopDetailBean(ShopDetailBean shopDetailBean) {
		this.shopDetailBean = shopDetailBean;
	}

	private List<ShaiDan> commentList;

	public List<ShaiDan> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<ShaiDan> commentList) {
		this.commentList = commentList;
	}

	private List<GoodBean> fjGoodBeanList;

	public List<GoodBean> getFjGoodBeanList() {
		return fjGoodBeanList;
	}

	public void setFjGoodBeanList(List<GoodBean> fjGoodBeanList) {
		this.fjGoodBeanList = fjGoodBeanList;
	}

	/**
	 * totalCommont is its own stored count and is not taken from commentList, so it may differ
	 * from commentList.size().
	 */
	private int totalCommont;

	public int getTotalCommont() {
		return totalCommont;
	}

	public void setTotalCommont(int totalCommont) {
		this.totalCommont = totalCommont;
	}
}
