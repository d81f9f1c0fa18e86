package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.AddCardToMasterPassResult;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import app.util3.AppUtils;

/**
 * Class that stores the values of Add Card to Master Pass request.
 * Also aims to parse the given response message.
 */
public class AddCardRequest {

    /**
     * Token that is given while the request is sent.
     */
    @SerializedName("token")
    public String token;

    /**
     * Msisdn that is given while the request is sent.
     */
    @SerializedName("msisdn")
    public String msisdn;

    /**
     * CardAliasName that is given while the request is sent.
     */
    @SerializedName("cardAliasName")
    public String cardAliasName;

    /**
     * Reference number that is given at the request.
     */
    @SerializedName("referenceNo")
    public String referenceNo;

    /**
     * Constructor
     * @param token          {token}
     * @param msisdn         {msisdn}
     * @param cardAliasName  {cardAliasName}
     * @param referenceNo    {referenceNo}
     */
    public AddCardRequest(String token, String msisdn, String cardAliasName, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.cardAliasName = cardAliasName;
        this.referenceNo = referenceNo;
    }

    /**
     * Returns AddCardToMasterPassResult on success. Returns ServiceResponse when the fault carries
     * a token for a further step, and ServiceError otherwise. Callers must check the runtime type.
     */
    public Object parseResponse(String jsonString) throws Exception {
        // Malformed JSON throws here. Both sections are read before branching, and getJSONObject
        // throws when its key is missing. So a response lacking TransactionBody or
        // ServiceFaultDetail fails before any branch.
        final JSONObject responseJson = new JSONObject(jsonString);

        // Parsed Transaction body from the given string.
        final JSONObject transactionBody = AppUtils
                .getNestedJsonObject(responseJson, "Data", "Body", "Response", "Result")
                .getJSONObject("TransactionBody");

        // Parsed Fault Detail from the given string.
        final JSONObject faultDetail = AppUtils
                .getNestedJsonObject(responseJson, "Data", "Body", "Fault", "Detail")
                .getJSONObject("ServiceFaultDetail");

        // Control the response if it has "RefNo" in the transaction body. If it does,
        // then it is an AddCardToMasterPassResult Object.
        if (transactionBody.has("RefNo") &&
                !transactionBody.getString("RefNo").equals("")) {
            // Only an empty RefNo counts as absent here; the text "null" still selects this
            // branch.
            final AddCardToMasterPassResult addCardToMasterPassResult = new AddCardToMasterPassResult();
            addCardToMasterPassResult.setRefNo(transactionBody.getString("RefNo"));
            return addCardToMasterPassResult;
        }
        // Control the response if it has "Token" in the fault detail. If it does,
        // then it is an ServiceResponse Object.
        else if (faultDetail.has("Token") && !faultDetail.isNull("Token") &&
                !faultDetail.getString("Token").equals("")) {
            final ServiceResponse main = new ServiceResponse();

            // RefNo, ResponseCode and ResponseDesc are required here, since getString throws when
            // a key is missing. The three URL fields are optional and stay unset when absent.
            main.setRefNo(faultDetail.getString("RefNo"));
            main.setToken(faultDetail.getString("Token"));
            main.setResponseCode(faultDetail.getString("ResponseCode"));
            main.setResponseDesc(faultDetail.getString("ResponseDesc"));

            if (faultDetail.has("Url3D")) {
                main.setUrl3D(faultDetail.getString("Url3D"));
            }

            if (faultDetail.has("Url3DSuccess")) {
                main.setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
            }

            if (faultDetail.has("Url3DError")) {
                main.setUrl3DError(faultDetail.getString("Url3DError"));
            }

            return main;
        }
        // Otherwise a ServiceError is returned.
        else {
            // Create a new ServiceError object.
            final ServiceError error = new ServiceError();

            // Also reached when the fault carries a Token that is empty.
            AppUtils.fillServiceError(faultDetail,
                    "RefNo",
                    error,
                    "ResponseCode",
                    "ResponseDesc");

            // Control the existence of "InternalResponseCode".
            if (faultDetail.has("InternalResponseCode")) {
                error.setInternalRespCode(
                        faultDetail.getString("InternalResponseCode"));
            }

            // Control the existence of "InternalResponseMessage".
            if (faultDetail.has("InternalResponseMessage")) {
                error.setInternalRespDesc(
                        faultDetail.getString("InternalResponseMessage"));
            }

            return error;
        }
    }
}
