/*
 * Groups the three views of the macro onboarding layout, a ConstraintLayout root, a ComposeView
 * and a FragmentContainerView, as fields set once by the public constructor; getRoot returns the
 * root layout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_macro_on_boarding: the Compose content and the preference screen's
 * container.
 */
public final class FragmentMacroOnBoardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComposeView composeViewMacroOnBoarding;
    @NonNull
    public final FragmentContainerView fragmentContainerViewMacroOnboarding;

    /**
     * No lookup or null check happens here; the caller supplies views already found in the
     * inflated layout.
     */
    public FragmentMacroOnBoardingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeViewMacroOnBoarding,
            @NonNull FragmentContainerView fragmentContainerViewMacroOnboarding) {
        this.rootLayout = rootLayout;
        this.composeViewMacroOnBoarding = composeViewMacroOnBoarding;
        this.fragmentContainerViewMacroOnboarding = fragmentContainerViewMacroOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
