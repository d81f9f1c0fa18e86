/*
 * Exposes campaign queries as RxJava Singles. The special-campaign check and the campaign list go
 * through buildSingleOperator and yield nullable payloads, while the details call returns the
 * service's Single untouched.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.CampaignService
import com.branotra.sm.data.model.response.CampaignsDetailResponse
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.util.ext.buildSingleOperator
import io.reactivex.Single

class CampaignRepository(private val campaignService: CampaignService) {

    /**
     * The Boolean is nullable, so callers must handle null separately from false.
     */
    fun checkForSpecialCampaigns(): Single<Boolean?> {
        return buildSingleOperator(
            campaignService.checkForSpecialCampaign()
        )
    }

    fun getCampaignList(): Single<List<ShoppingListInfo>?> {
        return buildSingleOperator(
            campaignService.getCampaignList()
        )
    }

    /**
     * Unlike the other methods, this is not wrapped in buildSingleOperator, so the whole
     * AppResponse is emitted.
     */
    fun getCampaignsDetails(prettyName: String): Single<AppResponse<CampaignsDetailResponse>> {
        return campaignService.getCampaignsDetails(prettyName)
    }

}
