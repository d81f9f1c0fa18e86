package com.mirovia;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util3.AppUtils;
import pelriren.masterpass.data.MasterPassCard;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.GetCardsResult;

/**
 * Card-vault SDK stand-in (see README): the card-list request (/listManagement). parseResponse
 * gives a GetCardsResult from Result.TransactionBody.Cards (Name, MaskedPan, BankIca, CardStatus),
 * otherwise the ServiceError of Fault.Detail.ServiceFaultDetail.
 */
public class GetCardsRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("listType")
    public String listType;

    public GetCardsRequest(String token, String msisdn, String referenceNo, String listType) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
        this.listType = listType;
    }

    public Object parseResponse(String source) throws Exception {
        JSONObject root = new JSONObject(source);
        JSONObject body = AppUtils.getNestedJsonObject(root, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
        JSONObject fault = AppUtils.getNestedJsonObject(root, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");
        if (body.has("RefNo") && !body.getString("RefNo").isEmpty()) {
            ArrayList<MasterPassCard> cards = new ArrayList<>();
            JSONArray items = body.optJSONArray("Cards");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                MasterPassCard card = new MasterPassCard();
                card.setName(item.getString("Name"));
                card.setMaskedPan(item.getString("MaskedPan"));
                card.setBankIca(item.optString("BankIca"));
                card.setCardStatus(item.getString("CardStatus"));
                cards.add(card);
            }
            GetCardsResult result = new GetCardsResult();
            result.setRefNo(body.getString("RefNo"));
            result.setCards(cards);
            return result;
        }
        ServiceError error = new ServiceError();
        AppUtils.fillServiceError(fault, "RefNo", error, "ResponseCode", "ResponseDesc");
        return error;
    }
}
