/*
 * A no-argument Kotlin callback that pushes a new screen onto the held lottery fragment's
 * back-stack navigator and returns Unit. Kind 0 opens the FAQ grouping screen, with an ARGS_FAQ
 * argument mapped to null, and passes true to push. Any other kind opens the account screen with
 * an empty argument bundle and passes false.
 */
package app.binding;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.branotra.sm.ui.account.AccountFragment;
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment;
import com.branotra.sm.ui.lottery.base.LotteryActionBarFragment;

import fragmentnav.FragmentNavigator2;

import kotlin.Unit;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LotteryActionBarFragment fragment;

    public NavigateAction(LotteryActionBarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FaqGroupByFragment faqFragment = new FaqGroupByFragment();
                Bundle args = BundleKt.bundleOf();
                // The key is stored with a null value, so code reading the bundle finds ARGS_FAQ
                // present but empty rather than absent.
                args.putSerializable("ARGS_FAQ", null);
                faqFragment.setArguments(args);
                fragment.getFragmentBackStackManager().push(faqFragment, true);
                break;
            }
            default: {
                FragmentNavigator2 navigator = fragment.getFragmentBackStackManager();
                Bundle args = new Bundle();

                AccountFragment f = new AccountFragment();
                f.setArguments(args);
                navigator.push(f, false);
                break;
            }
        }
        // Function0 must return a value, so callers always receive Unit, whichever screen was
        // pushed.
        return Unit.INSTANCE;
    }
}
