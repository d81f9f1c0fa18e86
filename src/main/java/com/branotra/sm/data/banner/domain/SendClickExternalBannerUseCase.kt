/*
 * Reports a click on an external banner. It looks up the id that the count-and-rank call cached
 * for the clicked internal ad unit, then sends that id with the campaign and campaign-item ids.
 * The referrer event id that comes back is pushed to the id generator. A click therefore only
 * reaches the server after a count-and-rank call for the same unit has succeeded.
 */
package com.branotra.sm.data.banner.domain

import ads.AdClickArgs
import com.branotra.sm.data.model.request.ExternalBannerClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.manager.ad.AdUnit
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import app.navigation.UniqueIdGenerator

class SendClickExternalBannerUseCase(
    private val adManager: AdDisplayPolicy,
    private val bannerRepository: BannerRepository,
    private val referrerIdManager: UniqueIdGenerator
) {

    data class Params(
        val adClickArgs: AdClickArgs
    )

    operator fun invoke(params: Params): Single<ReferrerEventIdResponse> {

        // Only internal ad units have an id cached from the count-and-rank call
        val uniqueKey = params.adClickArgs.adUnit as? AdUnit.InternalAdUnit ?: return Single.never()
        /**
         * With no cached id, Single.never() is returned, which neither emits nor errors, so
         * subscribers simply wait instead of getting a failure.
         */
        val uniqueId = adManager.externalBannerUniqueIds[uniqueKey.name] ?: return Single.never()

        val request = ExternalBannerClickRequest(
            uniqueId,
            params.adClickArgs.campaignId,
            params.adClickArgs.campaignItemId
        )

        return request
            .sendClickExternalBannerSingle()
            .doOnSuccess { storeReferrerEventId(it) }
    }

    private fun storeReferrerEventId(it: ReferrerEventIdResponse) {
        // Ids that are not plain base-10 numbers, such as "abc", are dropped without error; "42"
        // is pushed as 42L.
        val referrerAsLong = it.referrerEventId.toLongOrNull(radix = 10)
        if (referrerAsLong != null) {
            referrerIdManager.pushId(referrerAsLong)
        }
    }

    private fun ExternalBannerClickRequest.sendClickExternalBannerSingle(): Single<ReferrerEventIdResponse> {
        val request = this
        return rxSingle {
            bannerRepository
                .sendClickExternalBanner(request)
        }
    }
}
