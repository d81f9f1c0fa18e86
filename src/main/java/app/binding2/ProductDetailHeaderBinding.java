/*
 * Holds the detail header's views as final public fields, each assigned once by a constructor that
 * takes twenty-two views in a fixed order, and getRoot returns root typed as a plain View. The
 * class does no lookup, casting or null checking, so the caller finds each child and must hand
 * them over in parameter order. Several fields share a type, such as the three RecyclerViews and
 * the two price texts, so that order is the only thing keeping them apart.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView;

/**
 * The product detail header (R.id.productDetailHeaderLayout): images, name, brand, price rows, like
 * button, attribute tags and the colour/option variant lists. ProductDetailFragment builds it in
 * inflateBinding.
 */
public final class ProductDetailHeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout constraintLayoutPrice;
    @NonNull public final View divider;
    @NonNull public final AppCompatImageView gorInanImageview;
    @NonNull public final AppCompatImageView likeImageview;
    /**
     * This field is typed MaterialTextView, so it is filled with text rather than with an image
     * drawable.
     */
    @NonNull public final MaterialTextView newProductImageview;
    @NonNull public final MaterialTextView optionNameTextview;
    @NonNull public final MaterialTextView optionValueTextview;
    @NonNull public final LinearLayoutCompat optionsLinearLayout;
    @NonNull public final MaterialTextView productBrandTextView;
    @NonNull public final ImageSliderView productImageSliderView;
    @NonNull public final MaterialTextView productNameTextView;
    /**
     * productOptionRecyclerView and productVariantRecyclerView are adjacent RecyclerView
     * parameters, and each needs its own adapter and layout manager. Swapping them at construction
     * would put each list's data in the other's place.
     */
    @NonNull public final RecyclerView productOptionRecyclerView;
    @NonNull public final RecyclerView productVariantRecyclerView;
    @NonNull public final RelativeLayout relativeLayoutProductDetailHeaderSaleable;
    @NonNull public final AppCompatImageView rightArrowImageView;
    @NonNull public final RecyclerView rvAttributeTags;
    /**
     * textPriceWithMoney and textPriceWithoutMoney are separate MaterialTextViews passed next to
     * each other, so a swapped pair compiles and shows each price in the other's slot.
     */
    @NonNull public final MaterialTextView textPriceWithMoney;
    @NonNull public final MaterialTextView textPriceWithoutMoney;
    @NonNull public final MaterialTextView variantColorCountTextview;
    @NonNull public final LinearLayoutCompat variantColorLinearLayout;
    @NonNull public final MaterialTextView variantColorTextview;

    /**
     * Each parameter is assigned to the field of the same name, in declaration order. Adding a
     * view means adding a parameter, a field and an assignment here, and updating every caller's
     * argument list.
     */
    public ProductDetailHeaderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout constraintLayoutPrice,
            @NonNull View divider, @NonNull AppCompatImageView gorInanImageview, @NonNull AppCompatImageView likeImageview,
            @NonNull MaterialTextView newProductImageview, @NonNull MaterialTextView optionNameTextview,
            @NonNull MaterialTextView optionValueTextview, @NonNull LinearLayoutCompat optionsLinearLayout,
            @NonNull MaterialTextView productBrandTextView, @NonNull ImageSliderView productImageSliderView,
            @NonNull MaterialTextView productNameTextView, @NonNull RecyclerView productOptionRecyclerView,
            @NonNull RecyclerView productVariantRecyclerView, @NonNull RelativeLayout relativeLayoutProductDetailHeaderSaleable,
            @NonNull AppCompatImageView rightArrowImageView, @NonNull RecyclerView rvAttributeTags,
            @NonNull MaterialTextView textPriceWithMoney, @NonNull MaterialTextView textPriceWithoutMoney,
            @NonNull MaterialTextView variantColorCountTextview, @NonNull LinearLayoutCompat variantColorLinearLayout,
            @NonNull MaterialTextView variantColorTextview) {
        this.root = root;
        this.constraintLayoutPrice = constraintLayoutPrice;
        this.divider = divider;
        this.gorInanImageview = gorInanImageview;
        this.likeImageview = likeImageview;
        this.newProductImageview = newProductImageview;
        this.optionNameTextview = optionNameTextview;
        this.optionValueTextview = optionValueTextview;
        this.optionsLinearLayout = optionsLinearLayout;
        this.productBrandTextView = productBrandTextView;
        this.productImageSliderView = productImageSliderView;
        this.productNameTextView = productNameTextView;
        this.productOptionRecyclerView = productOptionRecyclerView;
        this.productVariantRecyclerView = productVariantRecyclerView;
        this.relativeLayoutProductDetailHeaderSaleable = relativeLayoutProductDetailHeaderSaleable;
        this.rightArrowImageView = rightArrowImageView;
        this.rvAttributeTags = rvAttributeTags;
        this.textPriceWithMoney = textPriceWithMoney;
        this.textPriceWithoutMoney = textPriceWithoutMoney;
        this.variantColorCountTextview = variantColorCountTextview;
        this.variantColorLinearLayout = variantColorLinearLayout;
        this.variantColorTextview = variantColorTextview;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared to return View rather than ConstraintLayout, so callers needing the layout type
        // should read the root field instead of casting.
        return root;
    }
}
