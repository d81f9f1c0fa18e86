/*
 * Exposes the product repository and the request handler so the brand-info fragment can send its
 * request. The result is held in brandInfo, which stays null until a response is stored.
 */
package com.branotra.sm.ui.productlist.brandinfo

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.repository.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BrandInfoViewModel @Inject constructor(
    val repository: ProductRepository,
    val requestHandler: RequestResponseHandler
) : ScreenViewViewModel() {

    val brandInfo = MutableLiveData<BrandInfoDetailResponse?>()

}
