/*
 * Hilt-injected view model behind ShoppingListTabFragment. It holds the fragment's Args, exposes
 * the cart as read-only LiveData backed by a private MutableLiveData, and listens on a shared
 * BehaviorSubject event bus. Each event goes to dispatchTo, which routes clicks and cart changes
 * to separate handlers.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.util.ext.dispatchTo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class ShoppingListViewModel @Inject constructor(
    eventBus: BehaviorSubject<Any>,
    val companyStore: CompanyStore,
    private val favouriteRepository: FavouriteRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val changeCartUseCase: ChangeCartUseCase
) : ScreenViewViewModel() {
    /**
     * Set by the fragment in onCreate and null until then.
     */
    var args: ShoppingListTabFragment.Args? = null
    var items: ArrayList<Any>? = null
    private val mutableCart = MutableLiveData<CartInfo>()
    val cart: LiveData<CartInfo> = mutableCart
    private val favouriteIds = HashSet<Long>()

    /**
     * Subscribes on the io scheduler and observes on the main thread, so the handlers run on the
     * UI thread. The resulting Disposable is handed to dispatchTo together with disposables.
     */
    init {
        eventBus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.dispatchTo(
                    clickHandler = { uiEvent ->
                        when (uiEvent) {
                            is FavouriteUiEvent -> {

                            }
                        }
                    },
                    cartChangedHandler = { cart ->

                    }
                )
            }.dispatchTo(disposables)
    }
}
