/*
 * Generic wrapper pairing a BasePage of T with an int display mode; T is fixed by the caller and
 * the class adds no paging logic.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.BasePage;

public class LocalShopGoodBean<T> {
	private BasePage<T> pager;

	public BasePage<T> getPager() {
		return pager;
	}

	public void setPager(BasePage<T> pager) {
		this.pager = pager;
	}

	//1,竖着，2横着，3，1+2
	private int showDimension;

	public int getShowDimension() {
		return showDimension;
	}

	public void setShowDimension(int showDimension) {
		this.showDimension = showDimension;
	}
	
	
}
