/*
 * Wraps a line of text, one ContributionInfo entry and a list of ContributionInfo entries, so a
 * single response can carry one entry plus many of the same type. There are only accessors.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

public class Contribution implements Serializable {

	private  String text;
	private ContributionInfo leaderMonth;
    private List<ContributionInfo> leaderMonthList;
    
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	public ContributionInfo getLeaderMonth() {
		return leaderMonth;
	}
	public void setLeaderMonth(ContributionInfo leaderMonth) {
		this.leaderMonth = leaderMonth;
	}
	public List<ContributionInfo> getLeaderMonthList() {
		return leaderMonthList;
	}
	public void setLeaderMonthList(List<ContributionInfo> leaderMonthList) {
		this.leaderMonthList = leaderMonthList;
	}
	
	
	
}
