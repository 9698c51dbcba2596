/*
 * Wraps either a GoodBean or a ShaiDan for one list row, tagged by an int item type that reads 0
 * until set; the class itself does not enforce which of the two references is filled for a given
 * type.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.ShaiDan;

public class GoShareListBean {
	private int itemType;

	private GoodBean goodBean;
	
	private ShaiDan shaiDan;

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public GoodBean getGoodBean() {
		return goodBean;
	}

	public void setGoodBean(GoodBean goodBean) {
		this.goodBean = goodBean;
	}

	public ShaiDan getShaiDan() {
		return shaiDan;
	}

	public void setShaiDan(ShaiDan shaiDan) {
		this.shaiDan = shaiDan;
	}
	
}
