/*
 * Binds product detail section rows in a list. Each row shows the localized title of its section
 * tag, and tapping a row opens a detail list screen on the fragment's back stack. The constructor
 * filters the incoming items for one company type before the base adapter receives them, and keeps
 * the list as passed in items2. The click handler finds the tapped item's index in the adapter's
 * items and hands that list, the index and the product name to the new screen.
 */
package app.product.detail;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.product.ProductDetail;
import com.branotra.sm.ui.productdetail.ProductDetailHolder;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment;
import com.branotra.sm.util.ext.CompanyTypes;

import app.productlist.recommendation.BaseRecyclerAdapter;
import app.productlist.recommendation.BaseViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductDetailAdapter extends BaseRecyclerAdapter {
    /**
     * The list exactly as passed to the constructor, before any section is removed.
     */
    public final List items2;
    public final ProductDetailHolder listener;

    public ProductDetailAdapter(CompanyStore companyStore, List items, ProductDetailHolder listener) {
        super(LayoutIds.item_product_detail_list, filterItems(companyStore, items));
        this.items2 = items;
        this.listener = listener;
    }

    // For some companies the product detail and pesticide analysis sections are not shown
    private static List filterItems(CompanyStore companyStore, List items) {
        // For any other company the same list object is returned, unfiltered.
        if (!CompanyTypes.isElektronik(companyStore.getCompany())) {
            return items;
        }
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element must be a ProductDetail, or the cast throws ClassCastException. An
            // item with a null tag is kept, because the two-section list never contains null.
            ProductDetail detail = (ProductDetail) item;
            if (!CollectionsKt.contains(CollectionsKt.listOf(new ProductDetailSection[]{ProductDetailSection.PRODUCT_DETAIL, ProductDetailSection.PESTICIDE_ANALYSIS}), detail.getProductDetailTag())) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        ProductDetail productDetail = (ProductDetail) item;
        // Throws NullPointerException when the bound item is null, before any view is touched.
        productDetail.getClass();
        MaterialTextView view = null;
        if (baseViewHolder != null) {
            view = (MaterialTextView) baseViewHolder.findView(ViewIds.productDetailItemTextView);
        }
        if (view != null) {
            ProductDetailSection productDetailTag = productDetail.getProductDetailTag();
            // A row without a tag gets null text, which leaves the recycled view empty instead of
            // showing the title of a previously bound row.
            view.setText(productDetailTag != null ? context.getString(productDetailTag.getValue()) : null);
        }
        if (view != null) {
            view.setOnClickListener(v -> {
                // The item is read at click time from the holder's current position, so it follows
                // a row that moved after binding.
                ProductDetail parentItem = (ProductDetail) getItem(baseViewHolder.getAbsoluteAdapterPosition());
                List detailItems = this.items;
                // The position is looked up in the list handed to the detail screen. If the item
                // is not in it, the adapter position is used instead.
                int position = detailItems.indexOf(parentItem);
                if (position == -1) {
                    position = baseViewHolder.getAbsoluteAdapterPosition();
                }
                ProductDetailFragment fragment = listener.getFragment();
                // The title is null when the fragment has no product, and the detail list screen
                // is still opened.
                String title = fragment.getProduct() != null ? fragment.getProduct().getName() : null;
                fragment.fragmentBackStackManager.push(new ProductDetailListFragment(title, position, detailItems), true);
            });
        }
    }
}
