/*
 * Lists lottery results and opens a detail sheet for the draw the user taps. Tapping a row sends
 * its LotteryDrawInfo to the view model. Each lotteryDetail value the view model emits then builds
 * and shows a new FinalizedLotteryDetailBottomSheetFragment. All observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed. The same screen-view event is sent
 * on view creation and on every hideKeyboard call.
 */
package com.branotra.sm.ui.lottery.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.resources.ViewIds
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import com.branotra.sm.data.lottery.model.LotteryDrawInfo
import com.branotra.sm.ui.lottery.result.detail.FinalizedLotteryDetailBottomSheetFragment
import databinding.FragmentLotteryResultBinding
import app.resources.LayoutIds
import toolbar.withFavoriteAction
import toolbar.withNotificationAction
import app.widget.LayoutBase

@AndroidEntryPoint
class LotteryResultFragment(
) : Hilt_LotteryResultFragment<FragmentLotteryResultBinding>(LayoutIds.fragment_lottery_result) {

    /**
     * Set during construction, so the flags are in place before any lifecycle callback runs.
     */
    init {
        isBackButtonVisible = false
        showBottomNavigation = false
    }

    val viewModel by viewModels<LotteryResultViewModel>()

    private lateinit var lotteryResultAdapter: LotteryResultAdapter

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Row taps only forward the tapped draw. The sheet opens later, when lotteryDetail emits.
        lotteryResultAdapter = LotteryResultAdapter { lotteryDrawInfo: LotteryDrawInfo ->
            viewModel.getLotteryDetail(lotteryDrawInfo)
        }
        binding.recyclerViewLotteryResult.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = lotteryResultAdapter
        }
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.winnerItems.observe(viewLifecycleOwner, lotteryResultAdapter::submitList)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoadingDialog)
        // Every emission shows a fresh sheet. A null detail still opens one, with an empty
        // description.
        viewModel.lotteryDetail.observe(
            viewLifecycleOwner
        ) { lotteryDetail ->
            // The detail sheet of the tapped draw; a missing description is passed as an empty string.
            val detailFragment = FinalizedLotteryDetailBottomSheetFragment()
            // finalizedLottery is left unassigned when the view model has no selected draw.
            viewModel.selectedFinalizedLottery?.let { detailFragment.finalizedLottery = it }
            detailFragment.drawCombinedDescription = lotteryDetail?.combinedDescription ?: ""
            // This screen is the sheet's target, so the sheet can reach it.
            @Suppress("DEPRECATION")
            detailFragment.setTargetFragment(this, 0)
            // The sheet is shown in the parent fragment manager under a fixed tag.
            detailFragment.show(parentFragmentManager, "FinalizedLotteryDetailBottomSheetFragment")
        }
        analyticsWorker.sendEvent(ScreenViewEvent.Lottery.Results.All)
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // This sends the same event as onViewCreated, so each hideKeyboard call records another
        // screen view.
        analyticsWorker.sendEvent(ScreenViewEvent.Lottery.Results.All)
    }

    override fun getToolbarActions(): List<LayoutBase> = listOf(
        withFavoriteAction(), withNotificationAction()
    )

    override fun inflateBinding(view: View): FragmentLotteryResultBinding {
        // The binding is built by hand from the view's RecyclerView. If no child has that id, a
        // NullPointerException naming the resource is thrown.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.recyclerViewLotteryResult)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.recyclerViewLotteryResult))
        return FragmentLotteryResultBinding(null, view, recyclerView)
    }
}
