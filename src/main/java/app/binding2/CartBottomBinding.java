/*
 * Holds typed references to the views of a cart bottom panel whose top view is a CardView, so
 * callers reach each widget through a final field instead of looking it up again. The static bind
 * method walks an inflated root and resolves each required child by its ViewIds id in a fixed
 * order. If every view is found, it passes them to the constructor; at the first missing one it
 * reports that id's resource name to ErrorReporter and returns null. The constructor only copies
 * its arguments into fields, and getRoot hands back the CardView for display, so callers must
 * check bind's result for null before using it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life and does not follow later changes to the view tree.
 */
public final class CartBottomBinding implements ViewBinding {
    /**
     * Outermost view of the panel; bind fills it by casting the root it was given, and getRoot
     * returns it unchanged.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton sendCartButton;
    @NonNull
    public final ConstraintLayout constraintLayoutBottomCartRoot;
    /**
     * A ConstraintLayout Group applies visibility to all the views it references, so changing this
     * one field's visibility shows or hides that whole set together.
     */
    @NonNull
    public final Group groupServiceFee;
    @NonNull
    public final ImageView imageViewArrowIndicator;
    @NonNull
    public final View viewAlignerBottom;
    @NonNull
    public final View viewExpandTouchArea;
    @NonNull
    public final ExpandableLayout expandableLayoutCartInfo;
    @NonNull
    public final MaterialTextView textViewCartBottomGiftedHoursLabel;
    @NonNull
    public final MaterialTextView textViewCartBottomGiftedHoursValue;
    @NonNull
    public final MaterialTextView textViewCartTotal;
    @NonNull
    public final MaterialTextView textViewDeliveryPriceAmount;
    @NonNull
    public final MaterialTextView textViewDeliveryPriceTitle;
    @NonNull
    public final MaterialTextView textViewStoreDiscount;
    @NonNull
    public final MaterialTextView textViewStoreDiscountTitle;
    @NonNull
    public final MaterialTextView textViewServicePriceAmount;
    @NonNull
    public final MaterialTextView textViewServicePriceTitle;
    @NonNull
    public final MaterialTextView textViewSpecialDiscount;
    @NonNull
    public final MaterialTextView textViewSpecialDiscountTitle;
    @NonNull
    public final MaterialTextView checkoutAmountText;

    /**
     * Arguments must come in this parameter order, which differs from the field declarations:
     * checkoutAmountText is third here but declared last. Most parameters share the
     * MaterialTextView type, so swapping two of them still compiles and silently wires the wrong
     * label; bind is the caller shown, and it must keep this exact order.
     */
    public CartBottomBinding(@NonNull CardView rootView,
                             @NonNull MaterialButton sendCartButton,
                             @NonNull MaterialTextView checkoutAmountText,
                             @NonNull ConstraintLayout constraintLayoutBottomCartRoot,
                             @NonNull ExpandableLayout expandableLayoutCartInfo,
                             @NonNull Group groupServiceFee,
                             @NonNull ImageView imageViewArrowIndicator,
                             @NonNull MaterialTextView textViewCartBottomGiftedHoursLabel,
                             @NonNull MaterialTextView textViewCartBottomGiftedHoursValue,
                             @NonNull MaterialTextView textViewCartTotal,
                             @NonNull MaterialTextView textViewDeliveryPriceAmount,
                             @NonNull MaterialTextView textViewDeliveryPriceTitle,
                             @NonNull MaterialTextView textViewStoreDiscount,
                             @NonNull MaterialTextView textViewStoreDiscountTitle,
                             @NonNull MaterialTextView textViewServicePriceAmount,
                             @NonNull MaterialTextView textViewServicePriceTitle,
                             @NonNull MaterialTextView textViewSpecialDiscount,
                             @NonNull MaterialTextView textViewSpecialDiscountTitle,
                             @NonNull View viewAlignerBottom,
                             @NonNull View viewExpandTouchArea) {
        // The order of these assignments does not matter, but the compiler requires each final
        // field to be assigned exactly once before the constructor returns, so a new field needs
        // both a parameter and an assignment.
        this.rootView = rootView;
        this.sendCartButton = sendCartButton;
        this.constraintLayoutBottomCartRoot = constraintLayoutBottomCartRoot;
        this.groupServiceFee = groupServiceFee;
        this.imageViewArrowIndicator = imageViewArrowIndicator;
        this.viewAlignerBottom = viewAlignerBottom;
        this.viewExpandTouchArea = viewExpandTouchArea;
        this.expandableLayoutCartInfo = expandableLayoutCartInfo;
        this.textViewCartBottomGiftedHoursLabel = textViewCartBottomGiftedHoursLabel;
        this.textViewCartBottomGiftedHoursValue = textViewCartBottomGiftedHoursValue;
        this.textViewCartTotal = textViewCartTotal;
        this.textViewDeliveryPriceAmount = textViewDeliveryPriceAmount;
        this.textViewDeliveryPriceTitle = textViewDeliveryPriceTitle;
        this.textViewStoreDiscount = textViewStoreDiscount;
        this.textViewStoreDiscountTitle = textViewStoreDiscountTitle;
        this.textViewServicePriceAmount = textViewServicePriceAmount;
        this.textViewServicePriceTitle = textViewServicePriceTitle;
        this.textViewSpecialDiscount = textViewSpecialDiscount;
        this.textViewSpecialDiscountTitle = textViewSpecialDiscountTitle;
        this.checkoutAmountText = checkoutAmountText;
    }

    /**
     * Part of the ViewBinding contract: returns the outermost view so a caller can attach it, for
     * example as an activity's content view or a fragment's view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only when every lookup succeeds, and returns null rather than throwing
     * when any required view is absent. rootView must be the already inflated panel whose own
     * class is CardView, because the success path casts it; any other root type throws
     * ClassCastException there.
     */
    public static CartBottomBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a failed lookup breaks out of the block it
        // still holds the id that was not found, and the code after the block can name it.
        int id;
        // break missingId leaves this labeled block and skips the return inside it, so the
        // statements after the block run only when some lookup returned null.
        missingId:
        {
            id = ViewIds.buttonSendCart;
            // findChildViewById returns null when no view with this id is found under rootView.
            // The result is cast to the target variable's type, so a view of another class
            // carrying this id throws ClassCastException instead of returning null.
            MaterialButton sendCartButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCartButton == null) break missingId;

            id = ViewIds.cardViewBottomLayout;
            CardView cardViewBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewBottomLayout == null) break missingId;

            id = ViewIds.checkoutAmountTextView;
            MaterialTextView checkoutAmountText = ViewBindings.findChildViewById(rootView, id);
            if (checkoutAmountText == null) break missingId;

            id = ViewIds.constraintLayoutBottomCartRoot;
            ConstraintLayout constraintLayoutBottomCartRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBottomCartRoot == null) break missingId;

            id = ViewIds.constraintLayoutDiscountsLayout;
            ConstraintLayout constraintLayoutDiscountsLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDiscountsLayout == null) break missingId;

            id = ViewIds.expandableLayoutCartInfo;
            ExpandableLayout expandableLayoutCartInfo = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutCartInfo == null) break missingId;

            // Lookups stop at the first miss, so only the first absent id is reported even if
            // several are missing. Example: if every view above is present but none has
            // ViewIds.groupServiceFee, this check breaks with id still equal to that value, the
            // lookups from imageViewArrowIndicator onward never run, and the report names the
            // groupServiceFee resource.
            id = ViewIds.groupServiceFee;
            Group groupServiceFee = ViewBindings.findChildViewById(rootView, id);
            if (groupServiceFee == null) break missingId;

            id = ViewIds.imageViewArrowIndicator;
            ImageView imageViewArrowIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrowIndicator == null) break missingId;

            id = ViewIds.textViewCartBottomGiftedHoursLabel;
            MaterialTextView textViewCartBottomGiftedHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartBottomGiftedHoursLabel == null) break missingId;

            id = ViewIds.textViewCartBottomGiftedHoursValue;
            MaterialTextView textViewCartBottomGiftedHoursValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartBottomGiftedHoursValue == null) break missingId;

            id = ViewIds.textViewCartTotal;
            MaterialTextView textViewCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartTotal == null) break missingId;

            id = ViewIds.textViewCheckoutAmountTitle;
            MaterialTextView textViewCheckoutAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCheckoutAmountTitle == null) break missingId;

            id = ViewIds.textViewDeliveryPriceAmount;
            MaterialTextView textViewDeliveryPriceAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryPriceAmount == null) break missingId;

            id = ViewIds.textViewDeliveryPriceTitle;
            MaterialTextView textViewDeliveryPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryPriceTitle == null) break missingId;

            // The view found under this id is stored in textViewStoreDiscount; the id constant and
            // the field have different names, so search by the id, not the field name, when
            // editing the layout.
            id = ViewIds.textViewMigrosDiscount;
            MaterialTextView textViewStoreDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewStoreDiscount == null) break missingId;

            id = ViewIds.textViewMigrosDiscountTitle;
            MaterialTextView textViewStoreDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewStoreDiscountTitle == null) break missingId;

            id = ViewIds.textViewProductCount;
            AppCompatTextView textViewProductCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductCount == null) break missingId;

            id = ViewIds.textViewServicePriceAmount;
            MaterialTextView textViewServicePriceAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewServicePriceAmount == null) break missingId;

            id = ViewIds.textViewServicePriceTitle;
            MaterialTextView textViewServicePriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewServicePriceTitle == null) break missingId;

            id = ViewIds.textViewSpecialDiscount;
            MaterialTextView textViewSpecialDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpecialDiscount == null) break missingId;

            id = ViewIds.textViewSpecialDiscountTitle;
            MaterialTextView textViewSpecialDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpecialDiscountTitle == null) break missingId;

            id = ViewIds.viewAlignerBottom;
            View viewAlignerBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewAlignerBottom == null) break missingId;

            id = ViewIds.viewExpandTouchArea;
            View viewExpandTouchArea = ViewBindings.findChildViewById(rootView, id);
            if (viewExpandTouchArea == null) break missingId;

            // Reached only when every lookup found a view. The argument order follows the
            // constructor parameters, not the field declarations.
            return new CartBottomBinding((CardView) rootView, sendCartButton, checkoutAmountText,
                    constraintLayoutBottomCartRoot, expandableLayoutCartInfo,
                    groupServiceFee, imageViewArrowIndicator,
                    textViewCartBottomGiftedHoursLabel, textViewCartBottomGiftedHoursValue,
                    textViewCartTotal, textViewDeliveryPriceAmount,
                    textViewDeliveryPriceTitle, textViewStoreDiscount,
                    textViewStoreDiscountTitle, textViewServicePriceAmount,
                    textViewServicePriceTitle, textViewSpecialDiscount,
                    textViewSpecialDiscountTitle, viewAlignerBottom, viewExpandTouchArea);
        }
        // getResourceName turns the failing integer id into its full resource name in
        // package:type/entry form, so the report shows a readable id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // The method returns null once the report call returns, so callers of bind must handle a
        // null binding.
        return null;
    }

}
