/*
 * Turns the coupon detail bottom sheet layout into a binding with eighteen typed views. inflate
 * builds the view tree from the layout resource, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each child by id through required and casts it to its field's
 * type. A missing id stops construction at once with a NullPointerException that names the
 * resource, and a view of the wrong class fails the cast with ClassCastException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_food_coupon_detail_bottom_sheet (FoodCouponDetailBottomSheetFragment): coupon amount, badges, limits, terms, use/remove buttons, tabs and the recommendation list.
 */
public final class FoodCouponDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialTextView textViewFoodCouponDetailAmount;
    public final MaterialTextView textViewFoodCouponDetailCurrency;
    public final FrameLayout frameLayoutFoodCouponDetailGlobalBadge;
    public final MaterialTextView textViewFoodCouponDetailGlobalBadgeText;
    public final LinearLayout linearLayoutFoodCouponDetailCompanyList;
    public final MaterialTextView textViewFoodCouponDetailForYou;
    public final MaterialTextView textViewFoodCouponDetailMinAmount;
    public final MaterialTextView textViewFoodCouponDetailMaxDiscountAmount;
    public final MaterialTextView textViewFoodCouponDetailFinishDate;
    public final MaterialTextView textViewFoodCouponDetailPaymentType;
    public final MaterialTextView textViewFoodCouponDetailTermsOfUse;
    public final MaterialButton buttonFoodCouponDetailUse;
    public final MaterialButton buttonFoodCouponDetailRemove;
    public final MaterialButton buttonFoodCouponDetailAddMoreProduct;
    public final RecyclerView recyclerViewFoodCouponDetailProductsList;
    public final LinearLayout linearLayoutFoodCouponDetailContent;
    public final TabLayout tabLayoutFoodCouponDetail;

    /**
     * The constructor is public and stores its arguments without checks. Building a binding
     * directly skips the id lookups and null checks that bind performs.
     */
    public FoodCouponDetailBinding(LinearLayout rootView, MaterialTextView textViewFoodCouponDetailAmount, MaterialTextView textViewFoodCouponDetailCurrency, FrameLayout frameLayoutFoodCouponDetailGlobalBadge, MaterialTextView textViewFoodCouponDetailGlobalBadgeText, LinearLayout linearLayoutFoodCouponDetailCompanyList, MaterialTextView textViewFoodCouponDetailForYou, MaterialTextView textViewFoodCouponDetailMinAmount, MaterialTextView textViewFoodCouponDetailMaxDiscountAmount, MaterialTextView textViewFoodCouponDetailFinishDate, MaterialTextView textViewFoodCouponDetailPaymentType, MaterialTextView textViewFoodCouponDetailTermsOfUse, MaterialButton buttonFoodCouponDetailUse, MaterialButton buttonFoodCouponDetailRemove, MaterialButton buttonFoodCouponDetailAddMoreProduct, RecyclerView recyclerViewFoodCouponDetailProductsList, LinearLayout linearLayoutFoodCouponDetailContent, TabLayout tabLayoutFoodCouponDetail) {
        this.rootView = rootView;
        this.textViewFoodCouponDetailAmount = textViewFoodCouponDetailAmount;
        this.textViewFoodCouponDetailCurrency = textViewFoodCouponDetailCurrency;
        this.frameLayoutFoodCouponDetailGlobalBadge = frameLayoutFoodCouponDetailGlobalBadge;
        this.textViewFoodCouponDetailGlobalBadgeText = textViewFoodCouponDetailGlobalBadgeText;
        this.linearLayoutFoodCouponDetailCompanyList = linearLayoutFoodCouponDetailCompanyList;
        this.textViewFoodCouponDetailForYou = textViewFoodCouponDetailForYou;
        this.textViewFoodCouponDetailMinAmount = textViewFoodCouponDetailMinAmount;
        this.textViewFoodCouponDetailMaxDiscountAmount = textViewFoodCouponDetailMaxDiscountAmount;
        this.textViewFoodCouponDetailFinishDate = textViewFoodCouponDetailFinishDate;
        this.textViewFoodCouponDetailPaymentType = textViewFoodCouponDetailPaymentType;
        this.textViewFoodCouponDetailTermsOfUse = textViewFoodCouponDetailTermsOfUse;
        this.buttonFoodCouponDetailUse = buttonFoodCouponDetailUse;
        this.buttonFoodCouponDetailRemove = buttonFoodCouponDetailRemove;
        this.buttonFoodCouponDetailAddMoreProduct = buttonFoodCouponDetailAddMoreProduct;
        this.recyclerViewFoodCouponDetailProductsList = recyclerViewFoodCouponDetailProductsList;
        this.linearLayoutFoodCouponDetailContent = linearLayoutFoodCouponDetailContent;
        this.tabLayoutFoodCouponDetail = tabLayoutFoodCouponDetail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the binding for the inflated root, not for the parent. When attachToParent is true,
     * parent must be non-null, or addView throws a NullPointerException.
     */
    public static FoodCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater create layout
        // params that fit it, and adding the view afterwards keeps the inflated root as the value
        // that bind receives.
        View root = inflater.inflate(R.layout.fragment_food_coupon_detail_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root. Its cast to LinearLayout is the first argument
     * evaluated, so any other type throws ClassCastException before any lookup runs. The lookups
     * then run in argument order. If both the amount and the tab layout ids were missing, the
     * exception would name textViewFoodCouponDetailAmount only.
     */
    public static FoodCouponDetailBinding bind(View rootView) {
        return new FoodCouponDetailBinding(
                (LinearLayout) rootView,
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailAmount),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailCurrency),
                (FrameLayout) required(rootView, R.id.frameLayoutFoodCouponDetailGlobalBadge),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailGlobalBadgeText),
                (LinearLayout) required(rootView, R.id.linearLayoutFoodCouponDetailCompanyList),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailForYou),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailMinAmount),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailMaxDiscountAmount),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailFinishDate),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailPaymentType),
                (MaterialTextView) required(rootView, R.id.textViewFoodCouponDetailTermsOfUse),
                (MaterialButton) required(rootView, R.id.buttonFoodCouponDetailUse),
                (MaterialButton) required(rootView, R.id.buttonFoodCouponDetailRemove),
                (MaterialButton) required(rootView, R.id.buttonFoodCouponDetailAddMoreProduct),
                (RecyclerView) required(rootView, R.id.recyclerViewFoodCouponDetailProductsList),
                (LinearLayout) required(rootView, R.id.linearLayoutFoodCouponDetailContent),
                (TabLayout) required(rootView, R.id.tabLayoutFoodCouponDetail));
    }

    /**
     * findChildViewById searches rootView's descendants for the id. On a miss, getResourceName
     * converts the integer id into its package:type/name form for the message, so the failure
     * reads as a layout name rather than a raw number.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
