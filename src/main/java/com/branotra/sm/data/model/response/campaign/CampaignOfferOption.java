/*
 * Holds one offer option as three strings, id, prize and quota, with plain accessors; nothing is
 * parsed or checked, so each stays null until set.
 */
package com.branotra.sm.data.model.response.campaign;

import java.io.Serializable;

public class CampaignOfferOption implements Serializable {


    private String id;

    private String prize;

    private String quota;


    public String getId() {
        return id;
    }

    public String getPrize() {
        return prize;
    }

    public String getQuota() {
        return quota;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
