/*
 * Loads the banner list once, when the view model is created, and publishes it through banners.
 * When the response is not successful, banners keeps whatever value it had, so observers receive
 * nothing.
 */
package com.branotra.sm.ui.dynamicBanners

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class DynamicBannersViewModel @Inject constructor(
    private val bannerRepository: BannerRepository
) : ScreenViewViewModel() {

    val banners = MutableLiveData<List<Banner>>()


    init {
        launchInScopeWithDefaults(false) {
            val response = bannerRepository.getBannerRecipeList()
            if (response.successful) {
                banners.value = response.data
            }
        }
    }

}
