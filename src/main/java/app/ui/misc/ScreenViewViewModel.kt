package app.ui.misc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branotra.sm.data.location.LocationInfoCacheHelper
import com.branotra.sm.data.user.UserCacheHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models. The three helpers are set by the view model factory right
 * after construction. Loading and errors are published for the screen to show; subscriptions
 * added to disposables end with the view model.
 */
open class ScreenViewViewModel : ViewModel() {
    /** The factory's screen-view sender (a SendScreenViewUseCase); typed loosely so this base needs no screen routes. */
    lateinit var screenServices: Any
    lateinit var userCacheHelper: UserCacheHelper
    lateinit var locationInfoCacheHelper: LocationInfoCacheHelper

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<Throwable>()

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /** Publishes a failure for the screen to show. */
    fun errorOccurred(throwable: Throwable) {
        errorLiveData.value = throwable
    }

    /** Screens that report their own screen view override this. */
    open fun trackScreenView() {}

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
