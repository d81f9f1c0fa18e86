/*
 * Loads static campaigns from a source chosen by company. For YEMEK it fetches banners for the
 * CAMPAIGN_LIST placeholder; otherwise it fetches the campaign list from the campaign repository.
 * Each item is wrapped in the matching StaticCampaign subtype, so callers get one list type either
 * way.
 */
package com.branotra.sm.data.campaign.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.model.request.BannerPlaceholder
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.CampaignRepository
import io.reactivex.Single

class GetStaticCampaignsUseCase(
    private val companyStore: CompanyStore,
    private val bannerRepository: BannerRepository,
    private val campaignRepository: CampaignRepository
) {

    operator fun invoke(): Single<List<StaticCampaign>> {
        return if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            bannerRepository
                .getBanners(
                    BannerRequest(
                        placeholder = BannerPlaceholder.CAMPAIGN_LIST.key
                    )
                )
                .flatMap { banners ->
                    Single.just<List<StaticCampaign>>(banners.map { StaticCampaign.BannerCampaign(it) })
                }
        } else {
            campaignRepository
                .getCampaignList()
                .flatMap { shoppingLists ->
                    Single.just<List<StaticCampaign>>(shoppingLists.map { StaticCampaign.ShoppingList(it) })
                }
        }
    }

}
