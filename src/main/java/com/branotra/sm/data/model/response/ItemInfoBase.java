/*
 * Serializable bean of per-item values: loyalty and refund flags, a SimpleProduct, discount and
 * price amounts, a revenue figure, two display strings and a referrer event id. Every field is a
 * boxed type with no default, so each getter returns null until its setter runs, and callers doing
 * arithmetic on the Integer values must check for null before unboxing.
 */
package com.branotra.sm.data.model.response;

import com.branotra.sm.data.model.response.cart.SimpleProduct;

import java.io.Serializable;

public class ItemInfoBase implements Serializable {
    /**
     * The loyalty flag and loyaltyDiscount are set separately; nothing here requires the discount
     * to be present when the flag is true.
     */
    private Boolean loyalty;
    private Integer loyaltyDiscount;
    private Integer otherDiscount;
    private SimpleProduct product;
    private Integer promotion;
    /**
     * Boxed Long, unlike the Integer amounts; null until setReferrerEventId is called.
     */
    private Long referrerEventId;
    private Boolean refunded;
    private Integer revenue;
    /**
     * Text meant for display, stored apart from the numeric price fields and not derived from
     * them.
     */
    private String shownAmount;
    private String shownDetail;
    /**
     * Integer like the other money fields, so fractional amounts cannot be held; this class fixes
     * no unit.
     */
    private Integer singleShownPrice;
    /**
     * Stored on its own; no code here computes it from loyaltyDiscount and otherDiscount, so the
     * values are whatever the setters were given.
     */
    private Integer totalDiscount;
    private Integer totalPrice;
    private Integer totalRegularPrice;

    public Boolean getLoyalty() {
        return loyalty;
    }

    public Integer getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public Integer getOtherDiscount() {
        return otherDiscount;
    }

    /**
     * Returns the stored SimpleProduct reference, not a copy.
     */
    public SimpleProduct getProduct() {
        return product;
    }

    public Integer getPromotion() {
        return promotion;
    }

    public Long getReferrerEventId() {
        return referrerEventId;
    }

    public Boolean getRefunded() {
        return refunded;
    }

    public Integer getRevenue() {
        return revenue;
    }

    public String getShownAmount() {
        return shownAmount;
    }

    public String getShownDetail() {
        return shownDetail;
    }

    public Integer getSingleShownPrice() {
        return singleShownPrice;
    }

    public Integer getTotalDiscount() {
        return totalDiscount;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalRegularPrice() {
        return totalRegularPrice;
    }

    public void setLoyalty(Boolean loyalty) {
        this.loyalty = loyalty;
    }

    public void setLoyaltyDiscount(Integer loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    public void setOtherDiscount(Integer otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public void setProduct(SimpleProduct product) {
        this.product = product;
    }

    public void setPromotion(Integer promotion) {
        this.promotion = promotion;
    }

    public void setReferrerEventId(Long referrerEventId) {
        this.referrerEventId = referrerEventId;
    }

    public void setRefunded(Boolean refunded) {
        this.refunded = refunded;
    }

    public void setRevenue(Integer revenue) {
        this.revenue = revenue;
    }

    public void setShownAmount(String shownAmount) {
        this.shownAmount = shownAmount;
    }

    public void setShownDetail(String shownDetail) {
        this.shownDetail = shownDetail;
    }

    public void setSingleShownPrice(Integer singleShownPrice) {
        this.singleShownPrice = singleShownPrice;
    }

    public void setTotalDiscount(Integer totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalRegularPrice(Integer totalRegularPrice) {
        this.totalRegularPrice = totalRegularPrice;
    }
}
