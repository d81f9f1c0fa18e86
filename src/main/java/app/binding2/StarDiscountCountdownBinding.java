/*
 * Binds a countdown layout. bind finds the countdown text and its label by id, casts the root to
 * ConstraintLayout and builds the binding with variant 2. If either child is absent, it reports
 * that id's resource name through ErrorReporter and returns null.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;
import app.resources.ViewIds;

public final class StarDiscountCountdownBinding implements ViewBinding {
    /**
     * bind passes 2, and getRoot returns rootLayout for every value, so the variant never affects
     * the root.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView countdownTextView;
    public final MaterialTextView countdownLabelTextView;

    public StarDiscountCountdownBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.countdownTextView = materialTextView;
        this.countdownLabelTextView = materialTextView2;
    }

    public static StarDiscountCountdownBinding bind(View rootView) {
        // viewId is updated before each lookup, so a missing label leaves it at
        // textViewStarDiscountCountDownLabel for the report. When the countdown text is missing,
        // the label is never looked up.
        int viewId = ViewIds.textViewStarDiscountCountDown;
        MaterialTextView countdownTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (countdownTextView != null) {
            viewId = ViewIds.textViewStarDiscountCountDownLabel;
            MaterialTextView countdownLabelTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (countdownLabelTextView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new StarDiscountCountdownBinding(rootLayout, countdownTextView, countdownLabelTextView, 2);
            }
        }
        ErrorReporter.report("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (View) rootLayout;
            case 1:
                return (View) rootLayout;
            default:
                return (View) rootLayout;
        }
    }
}
