/*
 * One-shot layout listener that records the first positive height of a product image into a static
 * cache shared by all rows of that holder type. The kind passed in decides how holder is cast and
 * which cache is filled: 0 and 1 share the ProductListAdapter image height, 2 fills
 * ProductViewHolder2's suggestion height, and any other value fills ProductCardViewHolder's. A
 * kind that does not match the holder's type throws ClassCastException.
 */
package app.productlist;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.product.list.ProductCardViewHolder;
import app.productlist2.ProductViewHolder2;

public final class HeightMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public HeightMeasureListener(RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.holder = viewHolder;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ProductGridHolder holder = (ProductGridHolder) this.holder;
                // Removing itself first makes the callback run once per registration; a height of
                // 0 read here is not retried by this listener.
                holder.getBindingHolder().payload.productImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight = holder.getBindingHolder().payload.productImageView.getHeight();
                // Only the first positive height is stored: with the cache at 0 and two rows
                // measuring 240 then 260, the first sets 240 and the second finds the cache
                // non-zero and leaves it.
                if (measuredHeight > 0 && ProductListAdapter.Companion.getImageHeight() == 0) {
                    ProductListAdapter.Companion.setImageHeight(measuredHeight);
                    return;
                }
                return;
            case 1:
                ProductCardHolder holder2 = (ProductCardHolder) this.holder;
                holder2.getBindingHolder().binding.productImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight2 = holder2.getBindingHolder().binding.productImage.getHeight();
                if (measuredHeight2 > 0 && ProductListAdapter.Companion.getImageHeight() == 0) {
                    ProductListAdapter.Companion.setImageHeight(measuredHeight2);
                    return;
                }
                return;
            case 2:
                ProductViewHolder2 holder3 = (ProductViewHolder2) this.holder;
                holder3.binding.productImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight3 = holder3.binding.productImage.getHeight();
                if (measuredHeight3 > 0 && ProductViewHolder2.Companion.getSuggestionHeight() == 0) {
                    ProductViewHolder2.Companion.setSuggestionHeight(measuredHeight3);
                    return;
                }
                return;
            default:
                ProductCardViewHolder holder4 = (ProductCardViewHolder) this.holder;
                holder4.getBinding().productImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight4 = holder4.getBinding().productImageView.getHeight();
                // Same first-positive-wins rule, on a plain static field rather than a companion
                // accessor.
                if (measuredHeight4 > 0 && ProductCardViewHolder.suggestionHeight == 0) {
                    ProductCardViewHolder.suggestionHeight = measuredHeight4;
                    return;
                }
                return;
        }
    }
}
