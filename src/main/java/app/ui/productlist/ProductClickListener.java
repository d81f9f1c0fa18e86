/*
 * Handles a tap on a product row in two steps: it records the click through the owner's analytics
 * tracker, then pushes a product detail screen onto the owner's navigator. The owner supplies the
 * screen name, item name and tracking details for both steps. The product supplies its id, its
 * referrer event id and, through JsonUtil, its availability. The kind value picks a switch branch,
 * and the branches for 0, 1 and every other value contain the same calls.
 */
package app.ui.productlist;

import android.view.View;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;

import app.json.JsonUtil;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. The constructor does not range-check it, because the
     * default branch covers any value other than 0 and 1.
     */
    public final int kind;
    public final ProductViewHolder viewHolder;
    /**
     * Read only at click time, so the tracker, navigator, names and tracking details must be set
     * on the owner before the first tap.
     */
    public final ImageRequest2 owner;
    public final ProductModel product;

    public ProductClickListener(ImageRequest2 owner, ProductModel product, ProductViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.product = product;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The position is read at click time, so it reflects where the holder sits in its
                // adapter now, not where it was bound. It can be NO_POSITION (-1) when the holder
                // is no longer bound, and that value is passed on as is.
                owner.analyticsTracker.trackProductClick(
                    product, 
                    owner.screenName, 
                    owner.itemName, 
                    viewHolder.getBindingAdapterPosition()
                );
                
                // The detail screen gets the same position value that was just tracked, read a
                // second time from the holder, together with the owner's tracking details. The
                // click is always recorded before the push.
                owner.navigator.push(
                    ProductDetailFragment.RUM_TRACKING_CONFIG.newInstance(
                        product.getId(),
                        JsonUtil.isProductAvailable(product),
                        owner.screenName,
                        owner.itemName,
                        product.getReferrerEventId(),
                        viewHolder.getBindingAdapterPosition(),
                        owner.trackingDetails
                    ),
                    true
                );
                // Returns so control does not reach the next case; each branch ends this way.
                return;
            case 1:
                owner.analyticsTracker.trackProductClick(
                    product, 
                    owner.screenName, 
                    owner.itemName, 
                    viewHolder.getBindingAdapterPosition()
                );
                
                owner.navigator.push(
                    ProductDetailFragment.RUM_TRACKING_CONFIG.newInstance(
                        product.getId(),
                        JsonUtil.isProductAvailable(product),
                        owner.screenName,
                        owner.itemName,
                        product.getReferrerEventId(),
                        viewHolder.getBindingAdapterPosition(),
                        owner.trackingDetails
                    ),
                    true
                );
                return;
            default:
                owner.analyticsTracker.trackProductClick(
                    product, 
                    owner.screenName, 
                    owner.itemName, 
                    viewHolder.getBindingAdapterPosition()
                );
                
                owner.navigator.push(
                    ProductDetailFragment.RUM_TRACKING_CONFIG.newInstance(
                        product.getId(),
                        JsonUtil.isProductAvailable(product),
                        owner.screenName,
                        owner.itemName,
                        product.getReferrerEventId(),
                        viewHolder.getBindingAdapterPosition(),
                        owner.trackingDetails
                    ),
                    true
                );
                return;
        }
    }
}
