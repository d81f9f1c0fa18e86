/*
 * Holds one campaign offer category, an external id and name with its list of CampaignOfferOption
 * entries; the accessors do no checks, so each field stays null until it is set.
 */
package com.branotra.sm.data.model.response.campaign;

import java.io.Serializable;
import java.util.List;

public class CampaignOfferCategory implements Serializable {


    private String externalCategoryId;
    private String externalCategoryName;

    /**
     * The getter and setter share this list reference, so later edits by a caller change this
     * object.
     */
    private List<CampaignOfferOption> kkyOptions;


    public String getExternalCategoryId() {
        return externalCategoryId;
    }

    public String getExternalCategoryName() {
        return externalCategoryName;
    }

    public List<CampaignOfferOption> getKkyOptions() {
        return kkyOptions;
    }

    public void setExternalCategoryId(String externalCategoryId) {
        this.externalCategoryId = externalCategoryId;
    }

    public void setExternalCategoryName(String externalCategoryName) {
        this.externalCategoryName = externalCategoryName;
    }

    public void setKkyOptions(List<CampaignOfferOption> kkyOptions) {
        this.kkyOptions = kkyOptions;
    }
}
