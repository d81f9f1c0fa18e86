/*
 * Binds one lottery row. inflate builds the row layout, adds it to the parent if asked, and calls
 * bind. bind looks up eleven child views in field order and stops at the first missing one with a
 * NullPointerException that names its resource. Otherwise it casts the root to ConstraintLayout
 * and wraps everything. The fields then give direct access to the add-to-cart card, the lottery
 * image, the progress bar, the number picker and seven texts (value, date, price, prize count,
 * prize name, remaining time and sold tickets) with no further lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_active_lottery (the views its adapter reads).
 */
public final class ItemActiveLotteryBinding implements ViewBinding {
    /**
     * root is the inflated top view, cast in bind. It is the only field not found by id, and
     * getRoot returns it.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * addToCartCard comes from ViewIds.cvAddToCart; the field name and the id name differ, so
     * trace it through bind rather than by name.
     */
    @NonNull public final MaterialCardView addToCartCard;
    @NonNull public final ShapeableImageView imageLottery;
    @NonNull public final LinearProgressIndicator progressIndicator;
    @NonNull public final NumberPickerButton numberPicker;
    @NonNull public final MaterialTextView approxValue;
    @NonNull public final MaterialTextView lotteryDate;
    @NonNull public final MaterialTextView price;
    @NonNull public final MaterialTextView prizeCount;
    @NonNull public final MaterialTextView prizeName;
    @NonNull public final MaterialTextView remainingTime;
    @NonNull public final MaterialTextView soldTicketStatus;

    /**
     * Argument order must match field order. The last seven parameters are all MaterialTextView,
     * so a swap compiles and puts text in the wrong view; bind passes them in the same order they
     * are found.
     */
    public ItemActiveLotteryBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView addToCartCard, @NonNull ShapeableImageView imageLottery, @NonNull LinearProgressIndicator progressIndicator, @NonNull NumberPickerButton numberPicker, @NonNull MaterialTextView approxValue, @NonNull MaterialTextView lotteryDate, @NonNull MaterialTextView price, @NonNull MaterialTextView prizeCount, @NonNull MaterialTextView prizeName, @NonNull MaterialTextView remainingTime, @NonNull MaterialTextView soldTicketStatus) {
        this.root = root;
        this.addToCartCard = addToCartCard;
        this.imageLottery = imageLottery;
        this.progressIndicator = progressIndicator;
        this.numberPicker = numberPicker;
        this.approxValue = approxValue;
        this.lotteryDate = lotteryDate;
        this.price = price;
        this.prizeCount = prizeCount;
        this.prizeName = prizeName;
        this.remainingTime = remainingTime;
        this.soldTicketStatus = soldTicketStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemActiveLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent supplies only layout params; the row is added by
        // hand next, so it is never added twice.
        View root = inflater.inflate(LayoutIds.item_active_lottery, parent, false);
        // When attachToParent is true the parent is used directly, so the caller must pass a
        // non-null parent in that case, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a lookup fails the row is already in the parent when
        // the exception leaves.
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static ItemActiveLotteryBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent. Its result is cast to the local's type, so a view of another type under this id
        // throws ClassCastException instead of reaching the null check.
        MaterialCardView addToCartCard = ViewBindings.findChildViewById(rootView, ViewIds.cvAddToCart);
        if (addToCartCard == null) {
            // The message joins a fixed prefix with getResourceName, which gives the full
            // package:type/name form of the id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.cvAddToCart)));
        }
        ShapeableImageView imageLottery = ViewBindings.findChildViewById(rootView, ViewIds.imageLottery);
        if (imageLottery == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.imageLottery)));
        }
        LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, ViewIds.linearProgressIndicator);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.linearProgressIndicator)));
        }
        NumberPickerButton numberPicker = ViewBindings.findChildViewById(rootView, ViewIds.numberPickerButton);
        if (numberPicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.numberPickerButton)));
        }
        MaterialTextView approxValue = ViewBindings.findChildViewById(rootView, ViewIds.tvApproxValue);
        if (approxValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvApproxValue)));
        }
        MaterialTextView lotteryDate = ViewBindings.findChildViewById(rootView, ViewIds.tvLotteryDate);
        if (lotteryDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvLotteryDate)));
        }
        // Lookups run in field order and the first null wins. If both tvPrice and tvPrizeName are
        // absent, only tvPrice is named, because this check throws before prizeName is sought.
        MaterialTextView price = ViewBindings.findChildViewById(rootView, ViewIds.tvPrice);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvPrice)));
        }
        MaterialTextView prizeCount = ViewBindings.findChildViewById(rootView, ViewIds.tvPrizeCount);
        if (prizeCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvPrizeCount)));
        }
        MaterialTextView prizeName = ViewBindings.findChildViewById(rootView, ViewIds.tvPrizeName);
        if (prizeName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvPrizeName)));
        }
        MaterialTextView remainingTime = ViewBindings.findChildViewById(rootView, ViewIds.tvRemainingTime);
        if (remainingTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvRemainingTime)));
        }
        MaterialTextView soldTicketStatus = ViewBindings.findChildViewById(rootView, ViewIds.tvSoldTicketStatus);
        if (soldTicketStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.tvSoldTicketStatus)));
        }
        // Only after all eleven lookups succeed is the root cast to ConstraintLayout; a root of
        // another type throws ClassCastException here.
        return new ItemActiveLotteryBinding((ConstraintLayout) rootView, addToCartCard, imageLottery, progressIndicator, numberPicker, approxValue, lotteryDate, price, prizeCount, prizeName, remainingTime, soldTicketStatus);
    }
}
