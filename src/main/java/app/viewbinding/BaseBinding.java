package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the lottery screens' frame (fragment_lottery_action_bar) as LotteryActionBarFragment
 * builds it: primaryView is the CompanyToolbar, secondaryView the stub the screen's content is
 * inflated into; kind is the layout kind the fragment passes.
 */
public final class BaseBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final View primaryView;
    @NonNull
    public final View secondaryView;
    public final int kind;

    public BaseBinding(@NonNull View root, @NonNull View primaryView, @NonNull View secondaryView, int kind) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
