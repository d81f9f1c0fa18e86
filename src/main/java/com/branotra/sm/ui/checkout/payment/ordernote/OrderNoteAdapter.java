/*
 * One adapter class serves three unrelated lists, chosen by the constructor used and stored in
 * viewType: order notes (0), filter aggregation groups (1) and banners (2). The untyped state and
 * callback fields change meaning with the mode. In mode 1 they hold the preselected-filter map and
 * the group listener; in mode 2 they hold the analytics tracker and the deep-link click function.
 * The mode 0 constructor leaves both null, and OrderNoteClickListener later reads callback as the
 * select action and state as the delete-by-id action, invoking each only when non-null. convert
 * dispatches on viewType to bind each row.
 */
package com.branotra.sm.ui.checkout.payment.ordernote;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.BannerLocation;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.model.response.product.AggregationGroup;
import com.branotra.sm.database.model.OrderNote;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.ui.productlist.filter.AggregationGroupListener;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class OrderNoteAdapter extends BaseQuickAdapter {
    public Object state;
    public Object callback;
    public final int viewType;

    public OrderNoteAdapter(int resId, List dataSet) {
        super(resId, dataSet);
        this.viewType = 0;
    }

    public OrderNoteAdapter(List dataSet, AnalyticsTracker analyticsTracker, boolean isSale, kotlin.jvm.functions.Function1 onClick) {
        // isSale picks the full banner layout; otherwise the shopping-list banner layout is used.
        super(isSale ? LayoutIds.item_banner : LayoutIds.item_shopping_list_banner, dataSet);
        this.viewType = 2;
        this.state = analyticsTracker;
        this.callback = onClick;

    }

    public OrderNoteAdapter(ArrayList items, ConcurrentHashMap preSelectedMap, AggregationGroupListener aggregationGroupListener) {
        super(LayoutIds.item_filter_category, items);
        this.viewType = 1;
        this.state = preSelectedMap;
        this.callback = aggregationGroupListener;
        // A null preselection map is replaced by an empty one, so convert can look keys up without
        // a null check.
        if (this.state == null) {
            this.state = new ConcurrentHashMap();
        }

    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                AppCompatImageView ivClose = (AppCompatImageView) helper.getView(ViewIds.btnDelete);
                MaterialTextView tvNote = (MaterialTextView) helper.getView(ViewIds.tvNote);
                ConstraintLayout clNote = (ConstraintLayout) helper.getView(ViewIds.clNote);
                tvNote.setText(((OrderNote) item).getNote());
                // Tapping the row selects the note through listener kind 0; the delete icon
                // triggers removal through kind 1.
                clNote.setOnClickListener(new OrderNoteClickListener(this, (OrderNote) item, 0));
                ivClose.setOnClickListener(new OrderNoteClickListener(this, (OrderNote) item, 1));
                break;
            case 1:
                helper.setText(ViewIds.tv_filter_title, ((AggregationGroup) item).getLabel());
                HashSet aggregations = (HashSet) ((ConcurrentHashMap) this.state).get(((AggregationGroup) item).getRequestParamKey());
                // A group with no map entry, or with an empty set, counts as unfiltered: it shows
                // the choose prompt and hides both the tick and the summary.
                boolean hasNoFilter = aggregations != null && !aggregations.isEmpty() ? false : true;
                helper.getView(ViewIds.tv_choose).setVisibility(hasNoFilter ? View.VISIBLE : View.GONE);
                helper.getView(ViewIds.iv_tick).setVisibility(hasNoFilter ? View.GONE : View.VISIBLE);
                if (!hasNoFilter) {
                    // Builds a quoted, comma-separated summary. For labels A and B the loop
                    // produces "A", "B", with a trailing comma and space, and the delete after the
                    // loop strips those last two characters.
                    StringBuilder filterSb = new StringBuilder();

                    for (Object o : aggregations) {
                        Aggregation aggregation = (Aggregation) o;
                        filterSb.append('"').append(aggregation.getLabel()).append("\", ");
                    }

                    filterSb.delete(filterSb.length() - 2, filterSb.length());
                    helper.setText(ViewIds.tv_selected_filters, filterSb.toString());
                }

                helper.getView(ViewIds.tv_selected_filters).setVisibility(hasNoFilter ? View.GONE : View.VISIBLE);
                // The click listener is set again on every bind, so a recycled row reports its
                // current group.
                helper.itemView.setOnClickListener(v -> ((AggregationGroupListener) this.callback).onGroupSelected((AggregationGroup) item));
                break;
            default:
                // Banner mode: the click records the banner and its adapter position under the top
                // home-banner location, then passes a deep link built from the banner to the
                // callback.
                ImageView ivImage = (ImageView) helper.getView(ViewIds.iv_image);
                ImageViewExtKt.loadImage(ivImage, ((Banner) item).getImageUrl(), null, 6);
                ivImage.setOnClickListener(v -> {
                    Banner banner = (Banner) item;
                    ((AnalyticsTracker) this.state).trackBannerClick(banner, helper.getAbsoluteAdapterPosition(), BannerLocation.HOME_BANNER_TOP.getValue());
                    // A null call-to-action URL becomes an empty string, so DeepLinkArgs never
                    // receives a null URL.
                    String url = banner.getCallToActionUrl();
                    ((kotlin.jvm.functions.Function1) this.callback).invoke(new DeepLinkArgs(url != null ? url : "", false, Long.valueOf(banner.getReferrerEventId()), true, false));
                });
        }

    }
}
