/*
 * Renders the popular-food cards of a restaurant page from a product list. onCreateViewHolder
 * inflates a card, checks that all eight of its child views exist and packs them into a binding.
 * onBindViewHolder fills in the name, rank badge, cart count, prices and image, dims closed
 * restaurants and sets two click listeners. The list reference, status and host are final, so each
 * new set of data needs a new adapter.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.cuisines.ImageUrls;
import com.branotra.sm.data.food.restaurantdetail.PopularFoodProduct;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import app.resources.DimensionResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import errors.ErrorReporter;
import app.binding2.ItemRestaurantPopularFoodsBinding;

import java.util.List;

public final class PopularFoodAdapter extends RecyclerView.Adapter {

    public final List products;
    public final RestaurantStatus status;
    /**
     * Typed as RestaurantDetailHost although the constructor receives a RestaurantDetailFragment;
     * the holder also gets it as this type.
     */
    public final RestaurantDetailHost fragment;

    public PopularFoodAdapter(
            RestaurantStatus status,
            RestaurantDetailFragment fragment,
            List products
    ) {
        this.products = products;
        this.status = status;
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept in the holder for string and placeholder-drawable lookups
        // during bind.
        Context context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_restaurant_popular_foods, null, false);
        // id always holds the last id looked up, so the report below names the first view found
        // missing.
        int id = ViewIds.frameLayoutPopularFoodTop;
        FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (topFrame != null) {
            id = ViewIds.imageViewPopularFoodAddCart;
            ShapeableImageView addCartImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (addCartImage != null) {
                id = ViewIds.imageViewPopularFoodImage;
                ShapeableImageView foodImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (foodImage != null) {
                    id = ViewIds.textViewPopularFoodDiscountedPrice;
                    MaterialTextView discountedPrice = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (discountedPrice != null) {
                        id = ViewIds.textViewPopularFoodName;
                        MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = ViewIds.textViewPopularFoodRealPrice;
                            MaterialTextView realPrice = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (realPrice != null) {
                                id = ViewIds.textViewPopularFoodTopBadge;
                                TextView topBadge = (TextView) ViewBindings.findChildViewById(view, id);
                                if (topBadge != null) {
                                    id = ViewIds.textViewPopularFoodsCartTotalBadge;
                                    TextView cartTotalBadge = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (cartTotalBadge != null) {
                                        ItemRestaurantPopularFoodsBinding binding = new ItemRestaurantPopularFoodsBinding(
                                                (ConstraintLayout) view, topFrame, addCartImage, foodImage,
                                                discountedPrice, name, realPrice, topBadge, cartTotalBadge);
                                        return new PopularFoodViewHolder(context, binding, status, fragment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopularFoodViewHolder holder = (PopularFoodViewHolder) viewHolder;
        PopularFoodProduct product = (PopularFoodProduct) products.get(position);
        Context context = holder.context;
        int foodCountInCart = product.getCountInCart();
        ItemRestaurantPopularFoodsBinding binding = holder.binding;
        TextView textView = binding.cartTotalBadge;
        ConstraintLayout root = binding.root;
        ShapeableImageView imageView = binding.image;
        // The text is set for every count. For example, a count of 0 hides the badge, and 2 shows
        // it.
        textView.setText(textView.getContext().getString(StringResources.food_count_in_cart, foodCountInCart));
        boolean z = true;
        ViewExtKt.setVisible(textView, foodCountInCart > 0);
        binding.name.setText(product.getName());
        // The rank is the position plus one, so the first card reads the popular_badge string
        // followed by " #1".
        binding.topBadge.setText(context.getString(StringResources.popular_badge) + " #" + (position + 1));
        // For example, OPEN gives full opacity, and any other status gives alpha 0.4.
        boolean zIsOpen = holder.status == RestaurantStatus.OPEN;
        float f = zIsOpen ? 1.0f : 0.4f;
        root.setAlpha(f);
        // z starts true and is cleared for a closed restaurant, so the enabled state always
        // matches the open check.
        if (!zIsOpen) z = false;
        root.setEnabled(z);
        MaterialTextView realPriceTextView = binding.realPrice;
        // INVISIBLE keeps the real-price slot's space, so rows
        // with and without a discount line up.
        if (product.getHasDiscount()) {
            realPriceTextView.setText(AppUtils.formatPriceWithLabel(product.getPrice(), "TL"));
            realPriceTextView.setVisibility(View.VISIBLE);
        } else {
            realPriceTextView.setVisibility(View.INVISIBLE);
        }
        TextView discountedPriceTextView = binding.discountedPrice;
        // The discounted price is always shown, and it is the only price on items without a
        // discount.
        discountedPriceTextView.setText(AppUtils.formatPriceWithLabel(product.getDiscountedPrice(), "TL"));
        ImageUrls imageUrls = product.getImageUrls();
        // The null check on imageUrls keeps the call from reaching a null object; only a non-null
        // PRODUCT_LIST url is loaded.
        if ((imageUrls != null ? imageUrls.getPRODUCT_LIST() : null) != null) {
            String imageUrl = product.getImageUrls().getPRODUCT_LIST();
            ImageViewExtKt.loadImage(imageView, imageUrl, null, 6);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Without a list image, the placeholder is centered without scaling, while loaded
            // photos use CENTER_CROP to fill the view.
            imageView.setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_food_placeholder));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        // The card and the add button use different PopularFoodClickListener constructors, chosen
        // by argument order: holder first for the card, product first for the button. Both capture
        // the bound position.
        root.setOnClickListener(new PopularFoodClickListener(holder, product, position));
        View addCartImage = binding.addCartImage;
        // Passes the pixel size of spacing_almost_large, read from the add button's own resources.
        ViewExtKt.postOnParent(addCartImage, addCartImage.getResources().getDimensionPixelSize(DimensionResources.spacing_almost_large));
        addCartImage.setOnClickListener(new PopularFoodClickListener(product, holder, position));
    }

    @Override
    public final int getItemCount() {
        // One card per product.
        return products.size();
    }
}
