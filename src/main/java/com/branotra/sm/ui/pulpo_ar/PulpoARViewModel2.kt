/*
 * Hilt view model that exposes its repository and click service to the top-level PulpoAR functions
 * and holds the searchResult LiveData that FetchPulpoARProducts fills.
 */
package com.branotra.sm.ui.pulpo_ar

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.api.ButtonClickService
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.PulpoARRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.navigation.UniqueIdGenerator
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class PulpoARViewModel2 @Inject constructor(
    val repository: PulpoARRepository,
    val buttonClickService: ButtonClickService,
    uniqueIdGenerator: UniqueIdGenerator
) : ScreenViewViewModel() {
    /**
     * Written through value, which LiveData allows only on the main thread.
     */
    val searchResult = MutableLiveData<ProductSearchInfo>()
}
