/*
 * Collects a checkout payment's choices, such as bag type, balance fields, delivery provider,
 * note, payment type and three yes/no options, into one mutable object. There is no constructor
 * and no setter checks anything, so each field stays null until set and holds whatever the caller
 * passes.
 */
package com.branotra.sm.data.model.request.checkout;

import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.response.cart.DeliveryProviderType;

public class GarantiPayBKMPaymentRequest {
    private BagType bagType;
    /**
     * The three balance fields are plain strings, and balanceValue is not parsed into a number
     * here.
     */
    private String balanceName;
    private String balanceType;
    private String balanceValue;
    /**
     * The Boolean flags are boxed, so null, true and false are three separate states. Assigning an
     * unset getContactless, getRingDoorbell or getSaveGreen result to a boolean throws
     * NullPointerException.
     */
    private Boolean contactless;
    private DeliveryProviderType deliveryProvider;
    private String note;
    /**
     * paymentType is a free string, with no check on its value.
     */
    private String paymentType;
    private Boolean ringDoorbell;
    private Boolean saveGreen;

    public BagType getBagType() {
        return bagType;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getBalanceValue() {
        return balanceValue;
    }

    public Boolean getContactless() {
        return contactless;
    }

    public DeliveryProviderType getDeliveryProvider() {
        return deliveryProvider;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Boolean getRingDoorbell() {
        return ringDoorbell;
    }

    public Boolean getSaveGreen() {
        return saveGreen;
    }

    public void setBagType(BagType bagType) {
        this.bagType = bagType;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    public void setContactless(Boolean contactless) {
        this.contactless = contactless;
    }

    public void setDeliveryProvider(DeliveryProviderType deliveryProvider) {
        this.deliveryProvider = deliveryProvider;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRingDoorbell(Boolean ringDoorbell) {
        this.ringDoorbell = ringDoorbell;
    }

    public void setSaveGreen(Boolean saveGreen) {
        this.saveGreen = saveGreen;
    }
}
