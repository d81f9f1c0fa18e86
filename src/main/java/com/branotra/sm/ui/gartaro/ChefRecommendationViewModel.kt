/*
 * Holds the repository the bridge uses for recommendations and the untyped LiveData that receives
 * each result; the order-state holder is injected but not used here.
 */
package com.branotra.sm.ui.gartaro

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.repository.GartaRoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.order.state.OrderStateHolder
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class ChefRecommendationViewModel @Inject constructor(
    val repository: GartaRoRepository,
    val preferences: OrderStateHolder
) : ScreenViewViewModel() {

    val recommendation = MutableLiveData<Any?>()
}
