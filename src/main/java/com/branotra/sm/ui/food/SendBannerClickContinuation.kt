/*
 * Records a banner click by sending the banner id to the repository and pushing any returned
 * referrer event id to eventReporter. It then publishes the banner to bannerClickLiveData.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.response.Banner

internal suspend fun FoodViewModel.SendBannerClickContinuation(banner: Banner): kotlin.Unit {
  val response = bannerRepository.getBannerClick(BannerClickRequest(banner.id))
  response.data?.let { eventId ->
    eventReporter.pushId(eventId.referrerEventId.toLong())
  }
  bannerClickLiveData.value = banner
  return Unit
}
