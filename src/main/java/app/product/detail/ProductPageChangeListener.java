/*
 * Reports ViewPager2 page selections to analytics, but only while the fragment's isFirstTab() is
 * true. The tab at the selected position is mapped through its section value to a string resource,
 * and that string is sent as a StringEventTask wrapped in a Completable and run by the tracker's
 * execute.
 */
package app.product.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.StringEventTask;
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment;
import io.reactivex.Completable;

public final class ProductPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ProductDetailListFragment fragment;

    public ProductPageChangeListener(ProductDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);

        if (fragment.isFirstTab()) {
            final AnalyticsTracker analyticsTracker = fragment.getAnalyticsWorker();
            final ProductDetailSection iSource = fragment.getTabs().get(position).getProductDetailTag();
            final Integer tab = iSource != null ? iSource.getValue() : null;
            // The section value is used as a string resource id; a missing section or value leaves
            // item null, and no event is sent.
            final String item = tab != null ? fragment.getResources().getString(tab) : null;

            if (item != null) {
                analyticsTracker.execute(Completable.fromAction(new StringEventTask(analyticsTracker, item, 8)));
            }
        }
    }

}
