/*
 * Asks the banner repository to count and rank banners for an internal ad unit, identified by that
 * unit's name, and caches the returned id string in the ad manager under the same name. The
 * suspend repository call is wrapped in rxSingle, so no request is sent until the returned Single
 * is subscribed.
 */
package com.branotra.sm.data.banner.domain

import com.branotra.sm.data.model.request.BannerCountAndRankRequest
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.manager.ad.AdUnit
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class SendBannersCountAndRankUseCase(
    private val adManager: AdDisplayPolicy,
    private val bannerRepository: BannerRepository
) {

    data class Params(
        val adUnit: AdUnit.InternalAdUnit
    )

    operator fun invoke(params: Params): Single<String> {

        val request = BannerCountAndRankRequest(
            params.adUnit.name
        )

        return request
            .sendBannersCountAndRankSingle()
            .doOnSuccess { cacheRankResult(params, it) }
    }

    // Keeps the returned id per ad unit so later click events can refer to it
    private fun cacheRankResult(params: Params, it: String) {
        adManager.externalBannerUniqueIds[params.adUnit.name] = it
    }

    private fun BannerCountAndRankRequest.sendBannersCountAndRankSingle(): Single<String> {
        val request = this
        return rxSingle {
            bannerRepository
                .sendBannersCountAndRankByPlaceholder(request)
        }
    }
}
