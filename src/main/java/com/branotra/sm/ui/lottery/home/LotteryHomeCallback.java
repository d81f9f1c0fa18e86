/*
 * Bound to one LotteryHomeFragment; the id given at construction selects what invoke does with its
 * argument, and invoke always returns Unit.
 */
package com.branotra.sm.ui.lottery.home;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.ui.home.activity.HomeViewModel;

import app.resources.ViewIds;
import kotlin.jvm.functions.Function1;
import databinding.FragmentLotteryHomeBinding;

import kotlin.Unit;

public final class LotteryHomeCallback implements Function1 {
    public final int $r8$classId;
    public final LotteryHomeFragment owner;

    public LotteryHomeCallback(LotteryHomeFragment lotteryHomeFragment, int i) {
        this.$r8$classId = i;
        this.owner = lotteryHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: tab selected, otherwise: return to the lottery home and show active tickets
        switch (this.$r8$classId) {
            case 0:
                TabLayout.Tab tab = (TabLayout.Tab) obj;
                // The selected tab object is not used; tracking relies only on the fragment's own
                // state.
                this.owner.trackScreenView();
                break;
            default:
                Unit unit = (Unit) obj;
                LotteryHomeFragment lotteryHomeFragment = this.owner;
                // The navigator's back stack is reselected and popped first, and only then are the
                // home tab index and pager page updated.
                lotteryHomeFragment.getFragmentBackStackManager().reselectTab();
                lotteryHomeFragment.getFragmentBackStackManager().pop(false);
                ((HomeViewModel) lotteryHomeFragment.homeViewModel.getValue()).setTabIndex(ViewIds.action_lottery_home);
                // indexOf relies on the shared ACTIVE instance; with tabs [ACTIVE, WINNER] this
                // yields 0, and if ACTIVE is missing it yields -1, which is passed on unchanged
                // with smooth scrolling on.
                int indexOf = lotteryHomeFragment.getLotteryViewModel().tabs.indexOf(ActiveTicketsTab.ACTIVE);
                ((FragmentLotteryHomeBinding) lotteryHomeFragment.getBinding()).viewPager.setCurrentItem(indexOf, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
