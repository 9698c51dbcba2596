/*
 * Groups what one warehouse contributes to an order. It holds the warehouse's id and name, the
 * SKUs shipped from it, its goods, tax, postage and overall totals, a delivery-area flag with its
 * tip text, leader contact details, a linked RefundPost and a score total. Every total is stored
 * exactly as given; none is computed from skuDetails or from the other amounts. Setting one field
 * therefore leaves all the others unchanged.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WarehouseBean implements Serializable{
    private String warehouseId;
    private String warehouseName;
    private String postMessageDetail;

    /**
     * Returns only the stored value, declared below these accessors. It is never recomputed from
     * sumGoodsTotal, the tax fields or postageAmount, and it reads null if never set.
     */
    public BigDecimal getSumTotalAmount() {
        return sumTotalAmount;
    }

    public void setSumTotalAmount(BigDecimal sumTotalAmount) {
        this.sumTotalAmount = sumTotalAmount;
    }

    private BigDecimal sumTotalAmount;
    //仓库下商品总金额（单位元）
    private BigDecimal sumGoodsTotal;
    //仓库下商品总税费（单位元）
    private BigDecimal sumGoodsTaxAmount;
    //仓库邮费总税费（单位元）
    private BigDecimal sumPostTaxAmount;
    /**
     * Nothing here ties this total to sumGoodsTaxAmount plus sumPostTaxAmount. With those set to 3
     * and 1, this field still holds whatever it was given, or null if it was never set.
     */
    private BigDecimal taxAmount;//总关税
    private BigDecimal postageAmount;
    private String noDeliveryAranTips;
    /**
     * This is an int flag rather than a boolean, so any value can be stored. An unset flag reads
     * 0, and noDeliveryAranTips beside it is null until set.
     */
    private int ifNoDeliveryAran;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits made
     * through either one are visible on this bean.
     */
    private List<GoodSku> skuDetails;
    private String leaderCellName;
    private String leaderName;
    //团长id
    private long leaderUserId;
    private int type;
    /**
     * The field's type is RefundPost, and its accessors take and return that type. It is null
     * until set.
     */
    private RefundPost localMerchantLinkDTO;
    //积分
    private int sumScore;

    public int getSumScore() {
        return sumScore;
    }

    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }

    public RefundPost getLocalMerchantLinkDTO() {
        return localMerchantLinkDTO;
    }

    public void setLocalMerchantLinkDTO(RefundPost localMerchantLinkDTO) {
        this.localMerchantLinkDTO = localMerchantLinkDTO;
    }

    public int getIfNoDeliveryAran() {
        return ifNoDeliveryAran;
    }

    public void setIfNoDeliveryAran(int ifNoDeliveryAran) {
        this.ifNoDeliveryAran = ifNoDeliveryAran;
    }

    public String getNoDeliveryAranTips() {
        return noDeliveryAranTips;
    }

    public void setNoDeliveryAranTips(String noDeliveryAranTips) {
        this.noDeliveryAranTips = noDeliveryAranTips;
    }

    public BigDecimal getPostageAmount() {
        return postageAmount;
    }

    public void setPostageAmount(BigDecimal postageAmount) {
        this.postageAmount = postageAmount;
    }

    public List<GoodSku> getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(List<GoodSku> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public BigDecimal getSumGoodsTaxAmount() {
        return sumGoodsTaxAmount;
    }

    public void setSumGoodsTaxAmount(BigDecimal sumGoodsTaxAmount) {
        this.sumGoodsTaxAmount = sumGoodsTaxAmount;
    }

    public BigDecimal getSumPostTaxAmount() {
        return sumPostTaxAmount;
    }

    public void setSumPostTaxAmount(BigDecimal sumPostTaxAmount) {
        this.sumPostTaxAmount = sumPostTaxAmount;
    }

    public BigDecimal getSumGoodsTotal() {
        return sumGoodsTotal;
    }

    public void setSumGoodsTotal(BigDecimal sumGoodsTotal) {
        this.sumGoodsTotal = sumGoodsTotal;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getLeaderCellName() {
        return leaderCellName;
    }

    public void setLeaderCellName(String leaderCellName) {
        this.leaderCellName = leaderCellName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public long getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(long leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getPostMessageDetail() {
        return postMessageDetail;
    }

    public void setPostMessageDetail(String postMessageDetail) {
        this.postMessageDetail = postMessageDetail;
    }
}
