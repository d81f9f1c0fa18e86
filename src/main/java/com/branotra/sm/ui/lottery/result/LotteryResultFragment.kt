package com.branotra.sm.ui.lottery.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.RecyclerBinding
import app.resources.LayoutIds
import toolbar.withFavoriteAction
import toolbar.withNotificationAction
import app.widget.LayoutBase

@AndroidEntryPoint
class LotteryResultFragment(
) : Hilt_LotteryResultFragment<RecyclerBinding>(LayoutIds.fragment_lottery_result) {

    /**
     * Set in init so the flags are in place before any lifecycle callback runs.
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
        // A tap only asks the view model for the detail; navigation happens later in the
        // lotteryDetail observer.
        lotteryResultAdapter = LotteryResultAdapter { lotteryDrawInfo ->
            viewModel.getLotteryDetail(lotteryDrawInfo)
        }
        binding.recyclerViewLotteryResult.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = lotteryResultAdapter
        }
        // The observers are bound to viewLifecycleOwner, so they drop when the view is destroyed
        // and are not added twice after the view is recreated.
        viewModel.winnerItems.observe(viewLifecycleOwner, lotteryResultAdapter::submitList)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoadingDialog)
        viewModel.lotteryDetail.observe(
            viewLifecycleOwner
        ) { lotteryDetail ->
            viewModel.navigateToLotteryDetail(this, lotteryDetail)
        }
        getAnalyticsWorker().sendEvent(ScreenViewEvent.Lottery.Results.All)
    }

    /**
     * Every hideKeyboard call sends the screen view event again, so it can be logged more than
     * once per visit.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        getAnalyticsWorker().sendEvent(ScreenViewEvent.Lottery.Results.All)
    }

    override fun getToolbarActions(): List<LayoutBase> = listOf(
        withFavoriteAction(), withNotificationAction()
    )

    override fun inflateBinding(view: View): RecyclerBinding {
        return RecyclerBinding.bind(view)
    }
}
