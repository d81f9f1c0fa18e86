/*
 * Runs one of three lottery tickets fragment actions, chosen by an index fixed at construction.
 * Index 0 opens a bottom sheet listing the view model's past time periods and forwards the chosen
 * period's position to a ticket action handler. Index 1 emits the home view model's event, and any
 * other index resets the tickets view model.
 */
package com.branotra.sm.ui.lottery.ticket;

import androidx.core.os.BundleKt;

import com.branotra.sm.ui.lottery.home.LotteryEventsViewModel;
import com.branotra.sm.ui.timeperiod.PastTimePeriodBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TicketsFragmentAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final LotteryTicketsFragment fragment;

    @Override
    public Object invoke() {
        // Values other than 0 and 1 all fall through to the reset branch.
        switch (index) {
            case 0:
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                LotteryTicketsFragment this_ = fragment;
                List list = this_.getViewModel().getPeriods();
                // The handler is built in mode 2, which takes the selected period's index.
                TicketActionHandler onTimePeriodSelected = new TicketActionHandler(this_, 2);
                PastTimePeriodBottomSheet timePeriodBottomSheet = new PastTimePeriodBottomSheet();
                // The periods are copied into an ArrayList so they can be placed in the bundle
                // under "KeyTimePeriodArg".
                ArrayList timePeriodArrayList = new ArrayList<>(list);
                pairs[0] = new kotlin.Pair("KeyTimePeriodArg", timePeriodArrayList);
                timePeriodBottomSheet.setArguments(BundleKt.bundleOf(pairs));
                // The handler's period mode takes the period's index in the view model's list.
                timePeriodBottomSheet.setOnTimePeriodSelected(period -> {
                    // indexOf matches by equality against the original list and yields -1 when the
                    // selected period is not in it.
                    onTimePeriodSelected.invoke(list.indexOf(period));
                    return Unit.INSTANCE;
                });
                timePeriodBottomSheet.setTargetFragment(this_, 0);
                // showNow adds the sheet at once under this tag in the parent fragment's manager.
                timePeriodBottomSheet.showNow(this_.getParentFragmentManager(), "OrderListTimeFilterBottomSheetDialogFragment");
                return Unit.INSTANCE;
            case 1:
                LotteryTicketsFragment lotteryTicketsFragment = fragment;
                lotteryTicketsFragment.getHomeViewModel().getEvents().emit();
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().reset();
                return Unit.INSTANCE;
        }
    }

    public TicketsFragmentAction(LotteryTicketsFragment fragment, int index) {
        this.index=index;
        this.fragment=fragment;
    }
}
