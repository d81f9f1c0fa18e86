/*
 * Holds the views of a product card, 46 of them passed to the constructor plus saveGreenBadge,
 * which only bind sets. bind casts the root, fetches every other view through required and casts
 * each to its field type. It then passes them to the constructor and fills saveGreenBadge last. A
 * binding made with the constructor alone therefore has a null saveGreenBadge.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The "save green" badge of the order note (set by bind, not by the constructor). */
    public View saveGreenBadge;
    /**
     * The four MaterialButtons come first in both the constructor and bind, in add, remove,
     * increase, decrease order.
     */
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final MaterialButton removeButton;
    @NonNull
    public final MaterialButton increaseButton;
    @NonNull
    public final MaterialButton decreaseButton;
    /**
     * There are five MaterialCardView fields and bind casts each one, so a layout using a plain
     * CardView under any of these ids fails with ClassCastException.
     */
    @NonNull
    public final MaterialCardView imageCard;
    @NonNull
    public final MaterialCardView infoCard;
    @NonNull
    public final MaterialCardView priceCard;
    @NonNull
    public final MaterialCardView stockCard;
    @NonNull
    public final MaterialCardView badgeCard;
    /**
     * topDivider and bottomDivider are typed as plain View, so bind passes them without a cast and
     * accepts any view class under those ids.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ShapeableImageView productImage;
    @NonNull
    public final AppCompatImageView brandImage;
    /**
     * statusIcon is cast only to ImageView, so an AppCompatImageView or ShapeableImageView under
     * that id is accepted too, since both extend ImageView.
     */
    @NonNull
    public final ImageView statusIcon;
    /**
     * The five row fields must be a LinearLayout or a subclass of it; a LinearLayoutCompat does
     * not extend LinearLayout and would fail the cast.
     */
    @NonNull
    public final LinearLayout detailRow;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final LinearLayout tagRow;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    /**
     * The four lists are each a RecyclerView found by id, and bind sets nothing on them.
     */
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final RecyclerView relatedList;
    /**
     * countText is the only field typed as TextView; the other text fields are MaterialTextView.
     * The layout may give countText any TextView subclass, but the others must be MaterialTextView
     * or bind throws ClassCastException.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView brandText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView oldPriceText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialTextView stockText;
    @NonNull
    public final MaterialTextView deliveryText;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final MaterialTextView reviewCountText;
    @NonNull
    public final MaterialTextView sellerText;
    @NonNull
    public final MaterialTextView categoryText;
    @NonNull
    public final MaterialTextView weightText;
    @NonNull
    public final MaterialTextView unitText;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView shippingText;
    @NonNull
    public final MaterialTextView returnText;
    @NonNull
    public final MaterialTextView warrantyText;
    @NonNull
    public final MaterialTextView campaignText;
    @NonNull
    public final MaterialTextView extraText;
    @NonNull
    public final MaterialTextView noteText;
    @NonNull
    public final MaterialTextView footerText;

    public ProductCardBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final MaterialButton addButton,
                              @NonNull final MaterialButton removeButton,
                              @NonNull final MaterialButton increaseButton,
                              @NonNull final MaterialButton decreaseButton,
                              @NonNull final MaterialCardView imageCard,
                              @NonNull final MaterialCardView infoCard,
                              @NonNull final MaterialCardView priceCard,
                              @NonNull final MaterialCardView stockCard,
                              @NonNull final MaterialCardView badgeCard,
                              @NonNull final View topDivider,
                              @NonNull final View bottomDivider,
                              @NonNull final ShapeableImageView productImage,
                              @NonNull final AppCompatImageView brandImage,
                              @NonNull final ImageView statusIcon,
                              @NonNull final LinearLayout detailRow,
                              @NonNull final LinearLayout priceRow,
                              @NonNull final LinearLayout tagRow,
                              @NonNull final LinearLayout actionRow,
                              @NonNull final LinearLayout footerRow,
                              @NonNull final RecyclerView imageList,
                              @NonNull final RecyclerView tagList,
                              @NonNull final RecyclerView optionList,
                              @NonNull final RecyclerView relatedList,
                              @NonNull final TextView countText,
                              @NonNull final MaterialTextView titleText,
                              @NonNull final MaterialTextView brandText,
                              @NonNull final MaterialTextView priceText,
                              @NonNull final MaterialTextView oldPriceText,
                              @NonNull final MaterialTextView discountText,
                              @NonNull final MaterialTextView stockText,
                              @NonNull final MaterialTextView deliveryText,
                              @NonNull final MaterialTextView ratingText,
                              @NonNull final MaterialTextView reviewCountText,
                              @NonNull final MaterialTextView sellerText,
                              @NonNull final MaterialTextView categoryText,
                              @NonNull final MaterialTextView weightText,
                              @NonNull final MaterialTextView unitText,
                              @NonNull final MaterialTextView descriptionText,
                              @NonNull final MaterialTextView shippingText,
                              @NonNull final MaterialTextView returnText,
                              @NonNull final MaterialTextView warrantyText,
                              @NonNull final MaterialTextView campaignText,
                              @NonNull final MaterialTextView extraText,
                              @NonNull final MaterialTextView noteText,
                              @NonNull final MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.imageCard = imageCard;
        this.infoCard = infoCard;
        this.priceCard = priceCard;
        this.stockCard = stockCard;
        this.badgeCard = badgeCard;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.productImage = productImage;
        this.brandImage = brandImage;
        this.statusIcon = statusIcon;
        this.detailRow = detailRow;
        this.priceRow = priceRow;
        this.tagRow = tagRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.imageList = imageList;
        this.tagList = tagList;
        this.optionList = optionList;
        this.relatedList = relatedList;
        this.countText = countText;
        this.titleText = titleText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.sellerText = sellerText;
        this.categoryText = categoryText;
        this.weightText = weightText;
        this.unitText = unitText;
        this.descriptionText = descriptionText;
        this.shippingText = shippingText;
        this.returnText = returnText;
        this.warrantyText = warrantyText;
        this.campaignText = campaignText;
        this.extraText = extraText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For a binding built by bind, this returns the same object that bind cast from rootView.
        return rootLayout;
    }

    /**
     * Binds an inflated layout/fragment_food_order_detail (FoodOrderDetailFragment's binding): the
     * root is the ConstraintLayout, every other view is required and looked up by the id named like
     * its field.
     */
    @NonNull
    public static ProductCardBinding bind(@NonNull View rootView) {
        // Java evaluates constructor arguments left to right, so the root cast runs first and the
        // lookups follow in parameter order. The first missing id throws from required before any
        // later id is looked up, and a view of the wrong class throws ClassCastException at its
        // cast. For example, if priceText is absent, every view up to brandText has been found,
        // the exception names priceText, and nothing after it is checked.
        ProductCardBinding binding = new ProductCardBinding(
                (ConstraintLayout) rootView,
                (MaterialButton) required(rootView, R.id.addButton),
                (MaterialButton) required(rootView, R.id.removeButton),
                (MaterialButton) required(rootView, R.id.increaseButton),
                (MaterialButton) required(rootView, R.id.decreaseButton),
                (MaterialCardView) required(rootView, R.id.imageCard),
                (MaterialCardView) required(rootView, R.id.infoCard),
                (MaterialCardView) required(rootView, R.id.priceCard),
                (MaterialCardView) required(rootView, R.id.stockCard),
                (MaterialCardView) required(rootView, R.id.badgeCard),
                required(rootView, R.id.topDivider),
                required(rootView, R.id.bottomDivider),
                (ShapeableImageView) required(rootView, R.id.productImage),
                (AppCompatImageView) required(rootView, R.id.brandImage),
                (ImageView) required(rootView, R.id.statusIcon),
                (LinearLayout) required(rootView, R.id.detailRow),
                (LinearLayout) required(rootView, R.id.priceRow),
                (LinearLayout) required(rootView, R.id.tagRow),
                (LinearLayout) required(rootView, R.id.actionRow),
                (LinearLayout) required(rootView, R.id.footerRow),
                (RecyclerView) required(rootView, R.id.imageList),
                (RecyclerView) required(rootView, R.id.tagList),
                (RecyclerView) required(rootView, R.id.optionList),
                (RecyclerView) required(rootView, R.id.relatedList),
                (TextView) required(rootView, R.id.countText),
                (MaterialTextView) required(rootView, R.id.titleText),
                (MaterialTextView) required(rootView, R.id.brandText),
                (MaterialTextView) required(rootView, R.id.priceText),
                (MaterialTextView) required(rootView, R.id.oldPriceText),
                (MaterialTextView) required(rootView, R.id.discountText),
                (MaterialTextView) required(rootView, R.id.stockText),
                (MaterialTextView) required(rootView, R.id.deliveryText),
                (MaterialTextView) required(rootView, R.id.ratingText),
                (MaterialTextView) required(rootView, R.id.reviewCountText),
                (MaterialTextView) required(rootView, R.id.sellerText),
                (MaterialTextView) required(rootView, R.id.categoryText),
                (MaterialTextView) required(rootView, R.id.weightText),
                (MaterialTextView) required(rootView, R.id.unitText),
                (MaterialTextView) required(rootView, R.id.descriptionText),
                (MaterialTextView) required(rootView, R.id.shippingText),
                (MaterialTextView) required(rootView, R.id.returnText),
                (MaterialTextView) required(rootView, R.id.warrantyText),
                (MaterialTextView) required(rootView, R.id.campaignText),
                (MaterialTextView) required(rootView, R.id.extraText),
                (MaterialTextView) required(rootView, R.id.noteText),
                (MaterialTextView) required(rootView, R.id.footerText));
        // This runs only after the constructor returns, so saveGreenBadge is checked last. If it
        // is missing, required throws and the binding already built is dropped, so the caller gets
        // the exception rather than a binding with a null badge.
        binding.saveGreenBadge = required(rootView, R.id.saveGreenBadge);
        return binding;
    }

    /**
     * The shared lookup for bind searches rootView's descendants rather than rootView itself and
     * returns the view with the id. Otherwise it throws NullPointerException with the id's
     * resource name in the message, in package:id/name form.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName runs only on this failure path, so a successful bind never resolves
            // any names.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
