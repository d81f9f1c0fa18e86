/*
 * Fills in a fragment's view binding once a ViewStub inflates its layout. The kind code chosen at
 * construction decides which fragment base class the held fragment is cast to. Each branch stores
 * that class's inflateBinding result for the inflated view in its binding field. The listener has
 * to be set on the stub before the stub inflates, or the binding is never assigned.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.lottery.base.LotteryActionBarFragment;

public final class BindingInflateListener implements ViewStub.OnInflateListener {
    public final int kind;
    public final Fragment fragment;

    public BindingInflateListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // Codes 0, 1 and 2 select the lottery action-bar, action-bar and bottom-sheet bases, and
        // any other value falls through to the plain fragment base. A code that does not match the
        // fragment's real class throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                LotteryActionBarFragment f = (LotteryActionBarFragment) this.fragment;
                f.binding = f.inflateBinding(inflated);
                break;
            }
            case 1: {
                BaseBindingActionBarFragment f = (BaseBindingActionBarFragment) this.fragment;
                f.binding = f.inflateBinding(inflated);
                break;
            }
            case 2: {
                BaseBindingBottomSheetDialogFragment f = (BaseBindingBottomSheetDialogFragment) this.fragment;
                f.binding = f.inflateBinding(inflated);
                break;
            }
            default: {
                BaseBindingFragment f = (BaseBindingFragment) this.fragment;
                f.binding = f.inflateBinding(inflated);
            }
        }
    }
}
