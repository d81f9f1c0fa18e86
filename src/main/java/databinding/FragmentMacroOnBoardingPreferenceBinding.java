/*
 * Binds the macro onboarding preference layout, whose root is a ConstraintLayout holding one
 * ComposeView. The constructor is private, so bind is the only way to create an instance. It looks
 * the ComposeView up by id under the given root and wraps both.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ViewIds;

/** The views of fragment_macro_on_boarding_preference: one Compose view. */
public final class FragmentMacroOnBoardingPreferenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComposeView composeViewMacroOnBoardingPreference;

    private FragmentMacroOnBoardingPreferenceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ComposeView composeViewMacroOnBoardingPreference) {
        this.rootLayout = rootLayout;
        this.composeViewMacroOnBoardingPreference = composeViewMacroOnBoardingPreference;
    }

    @NonNull
    public static FragmentMacroOnBoardingPreferenceBinding bind(@NonNull View view) {
        // findViewById searches the view and its descendants and returns null when no view has
        // that id.
        ComposeView composeView = view.findViewById(ViewIds.composeViewMacroOnBoardingPreference);
        if (composeView == null) {
            // Fails at once and names the missing id's resource, rather than leaving a null field.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.composeViewMacroOnBoardingPreference));
        }
        // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
        return new FragmentMacroOnBoardingPreferenceBinding((ConstraintLayout) view, composeView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
