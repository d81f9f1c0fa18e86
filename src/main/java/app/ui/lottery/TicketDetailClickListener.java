/*
 * Handles the buttons of the ticket detail bottom sheet, chosen by the action code given at
 * construction. One only closes the sheet; the other closes it and opens the FAQ screen.
 */
package app.ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment;
import com.branotra.sm.ui.lottery.myticketdetail.MyTicketDetailBottomSheetFragment;

import fragmentnav.FragmentNavigator2;

public final class TicketDetailClickListener implements View.OnClickListener {
    public final int action;
    public final MyTicketDetailBottomSheetFragment fragment;

    public TicketDetailClickListener(MyTicketDetailBottomSheetFragment myTicketDetailBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = myTicketDetailBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only dismisses; any other value takes the FAQ path.
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                MyTicketDetailBottomSheetFragment myTicketDetailBottomSheetFragment = this.fragment;
                // Dismissal comes first. Then the FAQ fragment is built and pushed on the sheet's
                // own fragment back stack manager.
                myTicketDetailBottomSheetFragment.dismiss();
                FragmentNavigator2 navigator = myTicketDetailBottomSheetFragment.getFragmentBackStackManager();
                Fragment faqGroupByFragment = new FaqGroupByFragment();
                Bundle bundleOf = BundleKt.bundleOf();
                // The FAQ fragment gets a bundle whose ARGS_FAQ entry is null rather than a chosen
                // FAQ item.
                bundleOf.putSerializable("ARGS_FAQ", null);
                faqGroupByFragment.setArguments(bundleOf);
                navigator.push(faqGroupByFragment, true);
                return;
        }
    }
}
