/*
 * Carries the views of one checkout basket row, so the adapter fills a product row without looking
 * views up again. The constructor stores the references it receives, including a nested
 * MoneyViewBinding for the row's money price block, and getRoot returns the row's
 * ConstraintLayout.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import moneyview.MoneyViewBinding;

/**
 * Row binding of item_order_detail_basket (checkout product list): the views BasketAdapter reads.
 * BasketAdapter.onCreateViewHolder checks the other views of the row for presence and builds this.
 */
public final class OrderDetailBasketBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ShapeableImageView productImage;
    /**
     * A nested binding rather than a view: the row's money price block is reached through that
     * binding's own fields.
     */
    public final MoneyViewBinding moneyView;
    public final MaterialTextView description;
    public final MaterialTextView initialPrice;
    public final MaterialTextView productCount;
    public final MaterialTextView productTitle;
    public final MaterialTextView regularPrice;

    /**
     * The five text views share one type, so argument order alone decides which field gets which
     * text view.
     */
    public OrderDetailBasketBinding(ConstraintLayout root, View divider, ShapeableImageView productImage,
            MoneyViewBinding moneyView, MaterialTextView description, MaterialTextView initialPrice,
            MaterialTextView productCount, MaterialTextView productTitle, MaterialTextView regularPrice) {
        this.root = root;
        this.divider = divider;
        this.productImage = productImage;
        this.moneyView = moneyView;
        this.description = description;
        this.initialPrice = initialPrice;
        this.productCount = productCount;
        this.productTitle = productTitle;
        this.regularPrice = regularPrice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
