package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.productdetail.PriceDisplayView;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.ad.AdView;

import app.support.ActivityHomeBinding;

/**
 * Holds every view of the product detail screen in fixed fields; getRoot exposes only the outer
 * ConstraintLayout.
 */
public final class ProductDetailBinding implements ViewBinding {
    public final AdView adView;
    public final MaterialTextView brandText;
    public final LinearLayout buttonBar;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout couponSection;
    public final ConstraintLayout deliverySection;
    public final MaterialTextView discountText;
    public final FoodItemBinding foodItem;
    public final RecyclerView imageList;
    public final ConstraintLayout imageSection;
    public final ConstraintLayout infoSection;
    public final RecyclerView attributeList;
    public final RecyclerView recyclerView;
    public final RecyclerView relatedList;
    public final RecyclerView reviewList;
    public final ConstraintLayout reviewSection;
    public final RecyclerView variantList;
    public final MoneyCardMembershipView membershipCard;
    public final MaterialTextView oldPriceText;
    public final ConstraintLayout optionSection;
    public final ProductNoteButton noteButton;
    public final ConstraintLayout noteSection;
    public final MaterialTextView priceText;
    public final PriceDisplayView priceDisplay;
    public final MaterialTextView ratingText;
    public final ActivityHomeBinding productInfo;
    public final ConstraintLayout root;
    public final ConstraintLayout sellerSection;
    public final MaterialTextView shippingText;
    public final MaterialTextView stockText;
    public final MaterialTextView titleText;

    /**
     * Arguments are matched only by position: ten ConstraintLayouts, six RecyclerViews and eight
     * MaterialTextViews share types. Swapping two of the same type compiles but binds the wrong
     * view. For example, the second ConstraintLayout becomes imageSection and the ninth becomes
     * couponSection.
     */
    public ProductDetailBinding(ConstraintLayout constraintLayout, AdView adView, RecyclerView recyclerView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ActivityHomeBinding activityHomeBinding, LinearLayout linearLayout, MoneyCardMembershipView moneyCardMembershipView, PriceDisplayView priceDisplayView, FoodItemBinding foodItemBinding, ConstraintLayout constraintLayout10, ProductNoteButton productNoteButton, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        this.root = constraintLayout;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.imageSection = constraintLayout2;
        this.infoSection = constraintLayout3;
        this.optionSection = constraintLayout4;
        this.noteSection = constraintLayout5;
        this.deliverySection = constraintLayout6;
        this.sellerSection = constraintLayout7;
        this.reviewSection = constraintLayout8;
        this.couponSection = constraintLayout9;
        this.productInfo = activityHomeBinding;
        this.buttonBar = linearLayout;
        this.membershipCard = moneyCardMembershipView;
        this.priceDisplay = priceDisplayView;
        // foodItem is a nested FoodItemBinding, not a view; its getRoot gives the included
        // layout's root.
        this.foodItem = foodItemBinding;
        // bottomBar takes the tenth ConstraintLayout, which comes after the nested bindings in the
        // parameter list rather than with the other sections.
        this.bottomBar = constraintLayout10;
        this.noteButton = productNoteButton;
        // The five RecyclerViews after productNoteButton map in order to the image, variant,
        // attribute, related and review lists. The first RecyclerView, right after adView, goes to
        // recyclerView.
        this.imageList = recyclerView2;
        this.variantList = recyclerView3;
        this.attributeList = recyclerView4;
        this.relatedList = recyclerView5;
        this.reviewList = recyclerView6;
        // The MaterialTextViews map in order: title, brand, price, discount, old price, shipping,
        // stock, rating.
        this.titleText = materialTextView;
        this.brandText = materialTextView2;
        this.priceText = materialTextView3;
        this.discountText = materialTextView4;
        this.oldPriceText = materialTextView5;
        this.shippingText = materialTextView6;
        this.stockText = materialTextView7;
        this.ratingText = materialTextView8;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
