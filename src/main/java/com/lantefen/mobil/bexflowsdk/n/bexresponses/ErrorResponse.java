/*
 * Error reply model that adds to BaseResponse an ErrorObject read from the JSON key data.
 */
package com.lantefen.mobil.bexflowsdk.n.bexresponses;

import com.lantefen.mobil.bexflowsdk.n.bexdomain.error.ErrorObject;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ErrorResponse extends BaseResponse {
    /**
     * The field name differs from the key, so only this annotation binds data to errorObject.
     */
    @SerializedName("data")
    private ErrorObject errorObject;

    public ErrorObject getErrorObject() {
        return errorObject;
    }

    public void setErrorObject(ErrorObject errorObject) {
        this.errorObject = errorObject;
    }
}
