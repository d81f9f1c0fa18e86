/*
 * Holds the views of a staged delivery panel: a courier image, a progress indicator, current-tier
 * and next-tier texts with spacers between them, a divider, and a completed block with its title
 * and price. The constructor only stores views the caller has already found. There is no inflate
 * or bind, so the caller must pass views from one layout, and @NonNull is a lint hint, not a
 * runtime check.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout_staged_delivery_view as StagedDeliveryView builds it (the merged
 * ScheduledDeliveryBinding's staged-delivery kind, with its views under their own names).
 */
public final class LayoutStagedDeliveryViewBinding implements ViewBinding {
    /**
     * Unlike the other fields this one is private, so the root can be reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageViewStagedDeliveryCourier;
    @NonNull
    public final LinearLayout linearLayoutStagedDeliveryCompleted;
    /**
     * This binding sets no progress or maximum on the indicator; those values come from the layout
     * or from the caller.
     */
    @NonNull
    public final LinearProgressIndicator linearProgressIndicatorStagedDeliveryPercentage;
    /**
     * Space views draw nothing. They are held here only so that code can reach them, for example
     * to change their visibility or size.
     */
    @NonNull
    public final Space spaceStagedDeliveryViewBetweenCurrentTierAndNextTier;
    @NonNull
    public final Space spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage;
    @NonNull
    public final MaterialTextView textViewStagedDeliveryCompletedDeliveryPrice;
    @NonNull
    public final MaterialTextView textViewStagedDeliveryCompletedDeliveryTitle;
    @NonNull
    public final MaterialTextView textViewStagedDeliveryCurrentTierText;
    @NonNull
    public final MaterialTextView textViewStagedDeliveryNextTierText;
    @NonNull
    public final View viewDivider;

    /**
     * Each argument goes to the field of the same name, so the order must match the parameter
     * list. Several parameters share a type (four MaterialTextViews, two Spaces), so a swap among
     * them would still compile.
     */
    public LayoutStagedDeliveryViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewStagedDeliveryCourier,
            @NonNull LinearLayout linearLayoutStagedDeliveryCompleted,
            @NonNull LinearProgressIndicator linearProgressIndicatorStagedDeliveryPercentage,
            @NonNull Space spaceStagedDeliveryViewBetweenCurrentTierAndNextTier,
            @NonNull Space spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage,
            @NonNull MaterialTextView textViewStagedDeliveryCompletedDeliveryPrice,
            @NonNull MaterialTextView textViewStagedDeliveryCompletedDeliveryTitle,
            @NonNull MaterialTextView textViewStagedDeliveryCurrentTierText,
            @NonNull MaterialTextView textViewStagedDeliveryNextTierText,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageViewStagedDeliveryCourier = imageViewStagedDeliveryCourier;
        this.linearLayoutStagedDeliveryCompleted = linearLayoutStagedDeliveryCompleted;
        this.linearProgressIndicatorStagedDeliveryPercentage = linearProgressIndicatorStagedDeliveryPercentage;
        this.spaceStagedDeliveryViewBetweenCurrentTierAndNextTier = spaceStagedDeliveryViewBetweenCurrentTierAndNextTier;
        this.spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage = spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage;
        this.textViewStagedDeliveryCompletedDeliveryPrice = textViewStagedDeliveryCompletedDeliveryPrice;
        this.textViewStagedDeliveryCompletedDeliveryTitle = textViewStagedDeliveryCompletedDeliveryTitle;
        this.textViewStagedDeliveryCurrentTierText = textViewStagedDeliveryCurrentTierText;
        this.textViewStagedDeliveryNextTierText = textViewStagedDeliveryNextTierText;
        this.viewDivider = viewDivider;
    }

    /**
     * Typed as ConstraintLayout so callers get the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
