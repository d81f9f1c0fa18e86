package app.ui.misc

import app.navigation.ScreenRoute
import com.branotra.sm.data.referrer.domain.SendScreenViewUseCase
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * Sends a screen view for the route through the view model's screenServices (the factory's
 * SendScreenViewUseCase). A failed send is only logged; the subscription ends with the view model.
 * Kept beside ScreenViewViewModel as an extension because the route types build with the start graph.
 */
fun ScreenViewViewModel.sendScreenView(event: ScreenRoute) {
    (screenServices as SendScreenViewUseCase).execute(event)
        ?.subscribeOn(Schedulers.io())
        ?.subscribe({}, { Logger.error(it) })
        ?.let { disposables.add(it) }
}
