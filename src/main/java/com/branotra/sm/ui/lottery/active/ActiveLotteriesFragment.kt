/*
 * Shows the active lotteries in a layout whose root view is itself the RecyclerView, and connects
 * it to ActiveLotteriesViewModel. Once the view exists, the loading flag drives the loading
 * dialog, and each new lottery list or cart summary goes to an ActiveLotteriesObserver built for
 * this fragment. A screen view is then tracked. All three observations are tied to the view's
 * lifecycle, so they stop delivering when the view is destroyed.
 */
package com.branotra.sm.ui.lottery.active

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DualRecyclerBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.LayoutIds

@AndroidEntryPoint
class ActiveLotteriesFragment :
    Hilt_ActiveLotteriesFragment<DualRecyclerBinding>(LayoutIds.fragment_active_lotteries) {
    // The recycler view is both the root and the list of this layout
    override fun inflateBinding(view: View) =
        (view as RecyclerView).let { DualRecyclerBinding(it, it) }

    /**
     * Scoped to this fragment, so the view model and its loaded lotteries outlive view re-creation
     * but not the fragment itself.
     */
    val viewModel: ActiveLotteriesViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ActiveLotteryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            loading.observe(viewLifecycleOwner, ::setLoadingDialog)
            // A new ActiveLotteriesObserver is built for every emission, with 0 for lottery lists
            // here and 1 for cart summaries below, and is invoked at once with the emitted value.
            lotteries.observe(
                viewLifecycleOwner,
                Observer { ActiveLotteriesObserver(this@ActiveLotteriesFragment, 0).invoke(it) }
            )
            cartSummary.observe(
                viewLifecycleOwner,
                Observer { ActiveLotteriesObserver(this@ActiveLotteriesFragment, 1).invoke(it) }
            )
        }

        // Runs on every view creation, so coming back to this fragment from the back stack tracks
        // the screen again.
        analyticsWorker.trackScreenView(ScreenViewEvent.Lottery.Home.Actives)
    }
}
