package com.lantefen.mobil.bexflowsdk.n.bexresponses;

import com.lantefen.mobil.bexflowsdk.n.bexdomain.error.ErrorObject;

import n6.b;

import org.parceler.Parcel;

@Parcel
public class ErrorResponse extends BaseResponse {
    /**
     * The error object sits under the "data" key, not under a key named after the field.
     */
    @b("data")
    private ErrorObject errorObject;

    public ErrorObject getErrorObject() {
        return errorObject;
    }

    public void setErrorObject(ErrorObject errorObject) {
        this.errorObject = errorObject;
    }
}
