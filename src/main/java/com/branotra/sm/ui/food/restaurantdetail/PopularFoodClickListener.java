/*
 * Handles taps on a popular-food row, and the constructor chosen sets the mode by argument order.
 * Holder first gives mode 0, which opens the product's food detail. Product first gives mode 1,
 * which adds the product straight to the cart when its option flag resolves to false and otherwise
 * opens the detail. Both modes reach the fragment through holder.host and pass the fixed section
 * title and the row position.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.view.View;

import com.branotra.sm.data.food.restaurantdetail.PopularFoodProduct;
import com.branotra.sm.data.model.MenuItemType;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class PopularFoodClickListener implements View.OnClickListener {

    public final PopularFoodViewHolder holder;
    public final PopularFoodProduct product;
    public final int position;
    public final int mode;

    public PopularFoodClickListener(PopularFoodViewHolder holder, PopularFoodProduct product, int position) {
        mode = 0;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    public PopularFoodClickListener(PopularFoodProduct product, PopularFoodViewHolder holder, int position) {
        mode = 1;
        this.product = product;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ((RestaurantDetailFragment) holder.host).openFoodDetailFromMenu(product.getId(), Boolean.FALSE, false, "Pop\u00fcler Lezzetler", position);
            }
            break;
            default: {
                // Only a product whose hasOption resolves to false through orTrue goes straight to
                // the cart; otherwise the detail opens so options can be picked.
                if (!CommonViewExtensionsKt.orTrue(product.getHasOption())) {
                    ((RestaurantDetailFragment) holder.host).addToCart(new MenuItemType.Popular(product), null, Boolean.FALSE, "Pop\u00fcler Lezzetler", position);
                } else {
                    ((RestaurantDetailFragment) holder.host).openFoodDetailFromMenu(product.getId(), Boolean.FALSE, false, "Pop\u00fcler Lezzetler", position);
                }
            }
        }
    }
}
