/*
 * Holds the fields of a value-change request, serialized by Gson under the annotated names, and
 * converts the service's JSON reply into a ServiceError or a ServiceResponse. parseResponse reads
 * Data.Body.Fault.Detail.ServiceFaultDetail and decides by its Token: a missing, empty or literal
 * null token yields an error object, otherwise a success response.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.util.ValueType;

import app.util3.AppUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ValueChangeRequest
{
    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("oldValue")
    public String oldValue;

    /**
     * Serialized under the key theNewValue, not newValue.
     */
    @SerializedName("theNewValue")
    public String newValue;

    @SerializedName("valueType")
    public String valueType;

    @SerializedName("referenceNo")
    public String referenceNo;

    public ValueChangeRequest(String token, String msisdn, String oldValue, String newValue, ValueType valueType, String referenceNo)
    {
        this.token = token;
        this.msisdn = msisdn;
        this.oldValue = oldValue;
        this.newValue = newValue;
        // Stores the enum constant's name; a null valueType throws NullPointerException.
        this.valueType = valueType.name();
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String responseText) throws Exception
    {
        JSONObject jsonObject = new JSONObject(responseText);

        JSONObject transationresp = AppUtils.getNestedJsonObject(jsonObject, "Data", "Body", "Response", "Result");

        // A reply without TransactionBody fails here with an exception before the fault detail is
        // examined.
        JSONObject resultjson = transationresp.getJSONObject("TransactionBody");

        JSONObject bodyjson = jsonObject.getJSONObject("Data").getJSONObject("Body");
        JSONObject faultjson = bodyjson.getJSONObject("Fault");

        JSONObject faultdetailjson = faultjson.getJSONObject("Detail");
        JSONObject esrvcfullyjson = faultdetailjson.getJSONObject("ServiceFaultDetail");


        // A token whose text is null is treated like a missing token.
        if (!esrvcfullyjson.has("Token") || esrvcfullyjson.getString("Token").equals("null") || esrvcfullyjson.getString("Token").equals(""))
        {
            ServiceError error = new ServiceError();
            AppUtils.fillServiceError(esrvcfullyjson, "RefNo", error, "ResponseCode", "ResponseDesc");

            // The internal code and message are copied only when present.
            if (esrvcfullyjson.has("InternalResponseCode"))
                error.setInternalRespCode(esrvcfullyjson.getString("InternalResponseCode"));
            if (esrvcfullyjson.has("InternalResponseMessage"))
                error.setInternalRespDesc(esrvcfullyjson.getString("InternalResponseMessage"));

            return error;

        } else
        {
            ServiceResponse response = new ServiceResponse();
            // These four keys are required; a success reply missing any of them throws
            // JSONException.
            response.setRefNo(esrvcfullyjson.getString("RefNo"));
            response.setToken(esrvcfullyjson.getString("Token"));
            response.setResponseCode(esrvcfullyjson.getString("ResponseCode"));
            response.setResponseDesc(esrvcfullyjson.getString("ResponseDesc"));

            // The three Url3D values are optional and stay unset when absent.
            if (esrvcfullyjson.has("Url3D"))
                response.setUrl3D(esrvcfullyjson.getString("Url3D"));
            if (esrvcfullyjson.has("Url3DSuccess"))
                response.setUrl3DSuccess(esrvcfullyjson.getString("Url3DSuccess"));
            if (esrvcfullyjson.has("Url3DError"))
                response.setUrl3DError(esrvcfullyjson.getString("Url3DError"));

            return response;
        }

    }
}
