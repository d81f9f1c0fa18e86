/*
 * Builds a binding for the food order rating screen, either from a fresh inflation or from an
 * existing root. inflate inflates the layout without attaching it, adds the root to the parent
 * when asked, then calls bind. bind looks up twenty-seven children by ID through required, casts
 * each to its field's type, and hands them with the root to the constructor, which stores them in
 * final fields. required throws NullPointerException naming the missing ID, so a layout lacking
 * any listed child fails when it is bound rather than later when the field is used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of layout/fragment_rate_food_order (RateFoodOrderFragment.inflateBinding builds it): three rating bars with their reason lists, order summary texts, comment field and send button.
 */
public final class RateFoodOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayoutRateFoodOrder;
    public final View divider;
    public final View dividerSecond;
    public final View dividerThird;
    public final ImageView imageViewMigrosDeliveryIcon;
    public final ImageView imageViewRateFoodOrderRestaurant;
    public final MaterialButton materialButtonRateFoodOrderSend;
    public final MaterialTextView materialTextViewMigrosFoodDeliveryText;
    public final MaterialTextView materialTextViewRateFoodOrderCount;
    public final MaterialTextView materialTextViewRateFoodOrderDate;
    public final MaterialTextView materialTextViewRateFoodOrderPrice;
    public final MaterialTextView materialTextViewRateFoodOrderRestaurantName;
    public final MaterialTextView materialTextViewRateFoodOrderRestaurantScore;
    public final MaterialTextView materialTextViewRateFoodOrderServiceScore;
    public final MaterialTextView materialTextViewRateFoodOrderSpeedScore;
    public final MaterialTextView materialTextViewRateFoodOrderTasteScore;
    public final RecyclerView recyclerViewRateFoodOrderDelivery;
    public final RecyclerView recyclerViewRateFoodOrderService;
    public final RecyclerView recyclerViewRateFoodOrderTaste;
    public final RelativeLayout relativeLayoutService;
    public final RelativeLayout relativeLayoutSpeed;
    public final RelativeLayout relativeLayoutTaste;
    public final ScaleRatingBar scaleRatingBarRateFoodOrderDelivery;
    public final ScaleRatingBar scaleRatingBarRateFoodOrderService;
    public final ScaleRatingBar scaleRatingBarRateFoodOrderTaste;
    public final TextInputEditText textInputEditTextRateOrderFoodComment;
    public final MaterialTextView textViewFoodRateCommentPostingCriteria;

    /**
     * The twenty-eight parameters are matched to fields purely by position, and bind passes its
     * arguments in this same order. Adding a view means changing the field list, this signature
     * and the bind call together.
     */
    public RateFoodOrderBinding(ConstraintLayout rootView, ConstraintLayout constraintLayoutRateFoodOrder, View divider, View dividerSecond, View dividerThird, ImageView imageViewMigrosDeliveryIcon, ImageView imageViewRateFoodOrderRestaurant, MaterialButton materialButtonRateFoodOrderSend, MaterialTextView materialTextViewMigrosFoodDeliveryText, MaterialTextView materialTextViewRateFoodOrderCount, MaterialTextView materialTextViewRateFoodOrderDate, MaterialTextView materialTextViewRateFoodOrderPrice, MaterialTextView materialTextViewRateFoodOrderRestaurantName, MaterialTextView materialTextViewRateFoodOrderRestaurantScore, MaterialTextView materialTextViewRateFoodOrderServiceScore, MaterialTextView materialTextViewRateFoodOrderSpeedScore, MaterialTextView materialTextViewRateFoodOrderTasteScore, RecyclerView recyclerViewRateFoodOrderDelivery, RecyclerView recyclerViewRateFoodOrderService, RecyclerView recyclerViewRateFoodOrderTaste, RelativeLayout relativeLayoutService, RelativeLayout relativeLayoutSpeed, RelativeLayout relativeLayoutTaste, ScaleRatingBar scaleRatingBarRateFoodOrderDelivery, ScaleRatingBar scaleRatingBarRateFoodOrderService, ScaleRatingBar scaleRatingBarRateFoodOrderTaste, TextInputEditText textInputEditTextRateOrderFoodComment, MaterialTextView textViewFoodRateCommentPostingCriteria) {
        this.rootView = rootView;
        this.constraintLayoutRateFoodOrder = constraintLayoutRateFoodOrder;
        this.divider = divider;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.imageViewMigrosDeliveryIcon = imageViewMigrosDeliveryIcon;
        this.imageViewRateFoodOrderRestaurant = imageViewRateFoodOrderRestaurant;
        this.materialButtonRateFoodOrderSend = materialButtonRateFoodOrderSend;
        this.materialTextViewMigrosFoodDeliveryText = materialTextViewMigrosFoodDeliveryText;
        this.materialTextViewRateFoodOrderCount = materialTextViewRateFoodOrderCount;
        this.materialTextViewRateFoodOrderDate = materialTextViewRateFoodOrderDate;
        this.materialTextViewRateFoodOrderPrice = materialTextViewRateFoodOrderPrice;
        this.materialTextViewRateFoodOrderRestaurantName = materialTextViewRateFoodOrderRestaurantName;
        this.materialTextViewRateFoodOrderRestaurantScore = materialTextViewRateFoodOrderRestaurantScore;
        this.materialTextViewRateFoodOrderServiceScore = materialTextViewRateFoodOrderServiceScore;
        this.materialTextViewRateFoodOrderSpeedScore = materialTextViewRateFoodOrderSpeedScore;
        this.materialTextViewRateFoodOrderTasteScore = materialTextViewRateFoodOrderTasteScore;
        this.recyclerViewRateFoodOrderDelivery = recyclerViewRateFoodOrderDelivery;
        this.recyclerViewRateFoodOrderService = recyclerViewRateFoodOrderService;
        this.recyclerViewRateFoodOrderTaste = recyclerViewRateFoodOrderTaste;
        this.relativeLayoutService = relativeLayoutService;
        this.relativeLayoutSpeed = relativeLayoutSpeed;
        this.relativeLayoutTaste = relativeLayoutTaste;
        this.scaleRatingBarRateFoodOrderDelivery = scaleRatingBarRateFoodOrderDelivery;
        this.scaleRatingBarRateFoodOrderService = scaleRatingBarRateFoodOrderService;
        this.scaleRatingBarRateFoodOrderTaste = scaleRatingBarRateFoodOrderTaste;
        this.textInputEditTextRateOrderFoodComment = textInputEditTextRateOrderFoodComment;
        this.textViewFoodRateCommentPostingCriteria = textViewFoodRateCommentPostingCriteria;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root exactly as cast in bind, so it already has the ConstraintLayout type
        // without a further cast.
        return rootView;
    }

    /**
     * Pass attachToParent false when something else attaches the view itself, as a RecyclerView or
     * a fragment container does; true adds the root to parent here.
     */
    public static RateFoodOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is what bind needs. parent is still passed so the root gets layout parameters suited to
        // it.
        View root = inflater.inflate(R.layout.fragment_rate_food_order, parent, false);
        // When attachToParent is true the root is added by hand, so a null parent then fails with
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so whether root was attached does not change the lookup.
        return bind(root);
    }

    /**
     * bind first casts rootView to ConstraintLayout, so a layout with a different root type fails
     * with ClassCastException before any child is looked up.
     */
    public static RateFoodOrderBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the first missing child stops binding. For
        // example, if dividerSecond were absent, required would throw after
        // constraintLayoutRateFoodOrder and divider are found, and no partial binding would be
        // returned. A child found with the wrong class fails its cast with ClassCastException
        // instead.
        return new RateFoodOrderBinding(
                (ConstraintLayout) rootView,
                (ConstraintLayout) required(rootView, R.id.constraintLayoutRateFoodOrder),
                required(rootView, R.id.divider),
                required(rootView, R.id.dividerSecond),
                required(rootView, R.id.dividerThird),
                (ImageView) required(rootView, R.id.imageViewMigrosDeliveryIcon),
                (ImageView) required(rootView, R.id.imageViewRateFoodOrderRestaurant),
                (MaterialButton) required(rootView, R.id.materialButtonRateFoodOrderSend),
                (MaterialTextView) required(rootView, R.id.materialTextViewMigrosFoodDeliveryText),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderCount),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderDate),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderPrice),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderRestaurantName),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderRestaurantScore),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderServiceScore),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderSpeedScore),
                (MaterialTextView) required(rootView, R.id.materialTextViewRateFoodOrderTasteScore),
                (RecyclerView) required(rootView, R.id.recyclerViewRateFoodOrderDelivery),
                (RecyclerView) required(rootView, R.id.recyclerViewRateFoodOrderService),
                (RecyclerView) required(rootView, R.id.recyclerViewRateFoodOrderTaste),
                (RelativeLayout) required(rootView, R.id.relativeLayoutService),
                (RelativeLayout) required(rootView, R.id.relativeLayoutSpeed),
                (RelativeLayout) required(rootView, R.id.relativeLayoutTaste),
                (ScaleRatingBar) required(rootView, R.id.scaleRatingBarRateFoodOrderDelivery),
                (ScaleRatingBar) required(rootView, R.id.scaleRatingBarRateFoodOrderService),
                (ScaleRatingBar) required(rootView, R.id.scaleRatingBarRateFoodOrderTaste),
                (TextInputEditText) required(rootView, R.id.textInputEditTextRateOrderFoodComment),
                (MaterialTextView) required(rootView, R.id.textViewFoodRateCommentPostingCriteria));
    }

    /**
     * Wraps the lookup so every child is checked the same way and the error names the ID. It
     * returns the match typed as View, leaving the cast to bind.
     */
    private static View required(View rootView, int id) {
        // findChildViewById searches the children of rootView and their descendants, not rootView
        // itself, and returns null when nothing matches.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric ID into its resource name for the message, so the
            // failure names the absent view instead of showing a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This line is reached only with a non-null view, which lets bind pass each result
        // straight to the constructor.
        return view;
    }
}
