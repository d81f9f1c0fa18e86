/*
 * Holds the price, discount and total figures of a cart or order, plus an expiry time, as a
 * Serializable value object. Every field is boxed and starts null except lineDeliveryFeeDiscount,
 * which starts at 0. No field is computed from another and no setter checks sign or range, so
 * totals agree with their parts only if whoever fills the object makes them agree.
 */
package com.branotra.sm.data.model.response;

import java.io.Serializable;

public class CartAndOrderInfoBase implements Serializable {
    /**
     * These are Integer amounts, so each tops out at 2,147,483,647 and can be null wherever a
     * value was not set.
     */
    private Integer deliveryPrice = null;
    /**
     * This is the only Long field, so it can hold values beyond the Integer range of the other
     * fields.
     */
    private Long expireTime = null;
    private Integer lineCouponDiscount = null;
    /**
     * Starts at 0, so a fresh object returns 0 here but null from every other getter: int d =
     * getLineDeliveryFeeDiscount() gives 0, while int t = getTotalPrice() throws
     * NullPointerException. Java deserialization does not rerun this initializer, so a
     * deserialized object takes the streamed value instead.
     */
    private Integer lineDeliveryFeeDiscount = 0;
    private Integer lineInstantDiscount = null;
    private Integer lineLoyaltyDiscount = null;
    private Integer lineOtherDiscount = null;
    private Integer lineSpecialDiscount = null;
    /**
     * Product-level and line-level discounts are kept in separate fields, and nothing here adds
     * one set into the other or into the totals.
     */
    private Integer productLoyaltyDiscount = null;
    private Integer productOtherDiscount = null;
    private Integer productPrice = null;
    /**
     * The WithoutPromotion fields sit beside their normal counterparts as separate stored values;
     * neither is derived from the other or from promotion.
     */
    private Integer productPriceWithoutPromotion = null;
    private Integer promotion = null;
    private Integer revenue = null;
    /**
     * shownDeliveryFee has a getter but no setter here, so code that fills the object through
     * setters leaves it null.
     */
    private Integer shownDeliveryFee = null;
    private Integer shownLineDiscount = null;
    private Integer shownProductDiscount = null;
    private Integer shownProductDiscountWithoutPromotion = null;
    /**
     * Totals are stored, not summed: setting a discount field afterwards does not change
     * totalDiscount or totalPrice.
     */
    private Integer totalDiscount = null;
    private Integer totalLoyaltyDiscount = null;
    private Integer totalOtherDiscount = null;
    private Integer totalPrice = null;
    private Integer totalReduction = null;
    private Integer totalReductionWithoutPromotion = null;

    public Integer getDeliveryPrice() {
        return deliveryPrice;
    }

    /**
     * Returns the boxed Long, so comparing two results with == compares references, not values.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    public Integer getLineCouponDiscount() {
        return lineCouponDiscount;
    }

    public Integer getLineDeliveryFeeDiscount() {
        return lineDeliveryFeeDiscount;
    }

    public Integer getLineInstantDiscount() {
        return lineInstantDiscount;
    }

    public Integer getLineLoyaltyDiscount() {
        return lineLoyaltyDiscount;
    }

    public Integer getLineOtherDiscount() {
        return lineOtherDiscount;
    }

    public Integer getLineSpecialDiscount() {
        return lineSpecialDiscount;
    }

    public Integer getProductLoyaltyDiscount() {
        return productLoyaltyDiscount;
    }

    public Integer getProductOtherDiscount() {
        return productOtherDiscount;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public Integer getProductPriceWithoutPromotion() {
        return productPriceWithoutPromotion;
    }

    public Integer getPromotion() {
        return promotion;
    }

    public Integer getRevenue() {
        return revenue;
    }

    public Integer getShownDeliveryFee() {
        return shownDeliveryFee;
    }

    public Integer getShownLineDiscount() {
        return shownLineDiscount;
    }

    public Integer getShownProductDiscount() {
        return shownProductDiscount;
    }

    public Integer getShownProductDiscountWithoutPromotion() {
        return shownProductDiscountWithoutPromotion;
    }

    public Integer getTotalDiscount() {
        return totalDiscount;
    }

    public Integer getTotalLoyaltyDiscount() {
        return totalLoyaltyDiscount;
    }

    public Integer getTotalOtherDiscount() {
        return totalOtherDiscount;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalReduction() {
        return totalReduction;
    }

    public Integer getTotalReductionWithoutPromotion() {
        return totalReductionWithoutPromotion;
    }

    public void setDeliveryPrice(Integer deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLineCouponDiscount(Integer lineCouponDiscount) {
        this.lineCouponDiscount = lineCouponDiscount;
    }

    /**
     * Passing null replaces the 0 default, and the getter then returns null like the other fields.
     */
    public void setLineDeliveryFeeDiscount(Integer lineDeliveryFeeDiscount) {
        this.lineDeliveryFeeDiscount = lineDeliveryFeeDiscount;
    }

    public void setLineInstantDiscount(Integer lineInstantDiscount) {
        this.lineInstantDiscount = lineInstantDiscount;
    }

    public void setLineLoyaltyDiscount(Integer lineLoyaltyDiscount) {
        this.lineLoyaltyDiscount = lineLoyaltyDiscount;
    }

    public void setLineOtherDiscount(Integer lineOtherDiscount) {
        this.lineOtherDiscount = lineOtherDiscount;
    }

    public void setLineSpecialDiscount(Integer lineSpecialDiscount) {
        this.lineSpecialDiscount = lineSpecialDiscount;
    }

    public void setProductLoyaltyDiscount(Integer productLoyaltyDiscount) {
        this.productLoyaltyDiscount = productLoyaltyDiscount;
    }

    public void setProductOtherDiscount(Integer productOtherDiscount) {
        this.productOtherDiscount = productOtherDiscount;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceWithoutPromotion(Integer productPriceWithoutPromotion) {
        this.productPriceWithoutPromotion = productPriceWithoutPromotion;
    }

    public void setPromotion(Integer promotion) {
        this.promotion = promotion;
    }

    public void setRevenue(Integer revenue) {
        this.revenue = revenue;
    }

    public void setShownLineDiscount(Integer shownLineDiscount) {
        this.shownLineDiscount = shownLineDiscount;
    }

    public void setShownProductDiscount(Integer shownProductDiscount) {
        this.shownProductDiscount = shownProductDiscount;
    }

    public void setShownProductDiscountWithoutPromotion(Integer shownProductDiscountWithoutPromotion) {
        this.shownProductDiscountWithoutPromotion = shownProductDiscountWithoutPromotion;
    }

    public void setTotalDiscount(Integer totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalLoyaltyDiscount(Integer totalLoyaltyDiscount) {
        this.totalLoyaltyDiscount = totalLoyaltyDiscount;
    }

    public void setTotalOtherDiscount(Integer totalOtherDiscount) {
        this.totalOtherDiscount = totalOtherDiscount;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalReduction(Integer totalReduction) {
        this.totalReduction = totalReduction;
    }

    public void setTotalReductionWithoutPromotion(Integer totalReductionWithoutPromotion) {
        this.totalReductionWithoutPromotion = totalReductionWithoutPromotion;
    }
}
