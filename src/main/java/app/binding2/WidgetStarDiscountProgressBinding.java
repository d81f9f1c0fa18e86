/*
 * Builds the star discount progress widget binding from an inflated layout. inflate always
 * inflates without attaching and then adds the root to the parent if asked, so bind gets the
 * layout's own root. bind looks up five children in a fixed order: the discount message, the
 * minute include, the second include, the next-discount text and the progress list. Each include's
 * root is wrapped by StarDiscountCountdownBinding.bind into its own nested binding. The first
 * missing view stops the chain and is named in the thrown NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of layout/widget_star_discount_progress.xml (StarDiscountProgressWidget): current step message, the
 * minute and second countdown cells, the next-step text and the step progress list.
 */
public final class WidgetStarDiscountProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView discountMessage;
    @NonNull
    public final StarDiscountCountdownBinding minuteCountdown;
    @NonNull
    public final StarDiscountCountdownBinding secondCountdown;
    @NonNull
    public final MaterialTextView nextDiscountText;
    @NonNull
    public final RecyclerView progressRecyclerView;

    public WidgetStarDiscountProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView discountMessage,
            @NonNull StarDiscountCountdownBinding minuteCountdown, @NonNull StarDiscountCountdownBinding secondCountdown,
            @NonNull MaterialTextView nextDiscountText, @NonNull RecyclerView progressRecyclerView) {
        this.rootView = rootView;
        this.discountMessage = discountMessage;
        this.minuteCountdown = minuteCountdown;
        this.secondCountdown = secondCountdown;
        this.nextDiscountText = nextDiscountText;
        this.progressRecyclerView = progressRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStarDiscountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not handed to inflate, so the returned root is the widget's, not the
        // parent's.
        View root = inflater.inflate(LayoutIds.widget_star_discount_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStarDiscountProgressBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of
        // that failed view and the message below names it.
        int id = ViewIds.textViewStarDiscountProgressDiscountMessage;
        MaterialTextView discountMessage = ViewBindings.findChildViewById(rootView, id);
        if (discountMessage != null) {
            id = ViewIds.includeStarDiscountProgressWidgetMinute;
            View minute = ViewBindings.findChildViewById(rootView, id);
            if (minute != null) {
                // The include's root is passed on whole; its own child views are resolved inside
                // the nested binding, not here.
                StarDiscountCountdownBinding minuteCountdown = StarDiscountCountdownBinding.bind(minute);
                id = ViewIds.includeStarDiscountProgressWidgetSecond;
                View second = ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    StarDiscountCountdownBinding secondCountdown = StarDiscountCountdownBinding.bind(second);
                    id = ViewIds.textViewStarDiscountProgressNextDiscount;
                    MaterialTextView nextDiscountText = ViewBindings.findChildViewById(rootView, id);
                    if (nextDiscountText != null) {
                        id = ViewIds.recyclerViewProgressBar;
                        RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (progressRecyclerView != null) {
                            // Reached only when all five lookups succeed; the root must also be a
                            // ConstraintLayout or the cast throws.
                            return new WidgetStarDiscountProgressBinding((ConstraintLayout) rootView, discountMessage,
                                    minuteCountdown, secondCountdown, nextDiscountText, progressRecyclerView);
                        }
                    }
                }
            }
        }
        // For example, if the message and minute include are found but the second include is not,
        // id still equals includeStarDiscountProgressWidgetSecond, and that resource name ends up
        // in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
