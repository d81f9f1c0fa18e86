/*
 * Holds the result of an OTP verification: status, error text, a nonce and two flags. Gson fills
 * it, and it can be passed on through Parceler or Java serialization.
 */
package com.lantefen.mobil.bexflowsdk.n.bexdomain.payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OTPVerifyData implements Serializable {
    private String error;
    private String nonce;
    /**
     * The JSON key isNonce maps to nonceAvailable. The other fields have no annotation, so Gson
     * uses their field names as keys.
     */
    @SerializedName("isNonce")
    private boolean nonceAvailable;
    private boolean reachedLimit;
    private String status;

    public String getError() {
        return error;
    }

    public String getNonce() {
        return nonce;
    }

    public String getStatus() {
        return status;
    }

    public boolean isNonceAvailable() {
        return nonceAvailable;
    }

    public boolean isReachedLimit() {
        return reachedLimit;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setNonceAvailable(boolean nonceAvailable) {
        this.nonceAvailable = nonceAvailable;
    }

    public void setReachedLimit(boolean reachedLimit) {
        this.reachedLimit = reachedLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
