/*
 * Inflates or wraps the checkout_step layout and looks up its three child views by id, exposing
 * them as final fields next to the ConstraintLayout root. Both inflate overloads end in bind,
 * which checks each view in turn and throws when one is absent, so a built binding never holds a
 * null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;

/**
 * View binding of checkout_step (one step of CheckoutStepView): the step number, the check mark shown
 * once the step is passed, and the line to the next step.
 */
public final class CheckoutStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvStrike;
    @NonNull
    public final View viewLine;

    private CheckoutStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheck,
            @NonNull TextView tvStrike, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
        this.tvStrike = tvStrike;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, taking layout params from the parent, and is
        // added to it separately only when attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutStepBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // first id not found; a layout without viewLine reports R.id.viewLine.
        int id = R.id.tvCheck;
        TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
        if (tvCheck != null) {
            id = R.id.tvStrike;
            TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
            if (tvStrike != null) {
                id = R.id.viewLine;
                View viewLine = ViewBindings.findChildViewById(rootView, id);
                if (viewLine != null) {
                    // The root is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException here.
                    return new CheckoutStepBinding((ConstraintLayout) rootView, tvCheck, tvStrike, viewLine);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
