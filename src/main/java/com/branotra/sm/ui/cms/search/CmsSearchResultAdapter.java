/*
 * Binds DynamicPage entries into card rows from item_cms_search_result showing title, description,
 * thumbnail and favorite icon. onCreateViewHolder finds the four child views and wraps them with
 * the card in an ItemCmsSearchResultBinding. onBindViewHolder fills them from the page at the
 * given position. Rows are diffed with CmsSearchDiffCallback, so pages with equal ids update in
 * place. Favorite and row clicks go to PageClickListener with tags 0 and 1, which hands a
 * ClickedDynamicPagePart to onFavoriteClick or onItemClick.
 */
package com.branotra.sm.ui.cms.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.resources.DimensionResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.branotra.sm.data.model.response.DynamicPage;
import com.branotra.sm.ui.cart.fragment.ViewLayoutListener;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import app.binding2.ItemCmsSearchResultBinding;

public final class CmsSearchResultAdapter extends ListAdapter<DynamicPage, CmsSearchResultViewHolder> {

    /**
     * PageClickListener invokes both handlers directly with no null check: onItemClick for row
     * clicks and onFavoriteClick for favorite-icon clicks.
     */
    public final CmsSearchFragmentHandler onItemClick;

    public final CmsSearchFragmentHandler onFavoriteClick;

    public CmsSearchResultAdapter(CmsSearchFragmentHandler cmsSearchFragmentHandler, CmsSearchFragmentHandler cmsSearchFragmentHandler2) {
        super(new CmsSearchDiffCallback());
        this.onItemClick = cmsSearchFragmentHandler;
        this.onFavoriteClick = cmsSearchFragmentHandler2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CmsSearchResultViewHolder cmsSearchResultViewHolder, int i) {
        DynamicPage dynamicPage = getCurrentList().get(i);
        DynamicPage dynamicPage2 = dynamicPage;
        ItemCmsSearchResultBinding bindingHolder = cmsSearchResultViewHolder.binding;
        // The handlers come from the holder's adapter field, which onCreateViewHolder sets to this
        // adapter.
        CmsSearchResultAdapter cmsSearchResultAdapter = cmsSearchResultViewHolder.adapter;
        TextView title = bindingHolder.textViewCmsSearchTitle;
        title.setText(dynamicPage2.getName());
        // Each bind adds a ViewLayoutListener, built with tag 3, the binding and the title, to the
        // title's view tree observer, so it runs on later layout passes rather than here.
        title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(3, bindingHolder, title));
        bindingHolder.textViewCmsSearchDescription.setText(dynamicPage2.getDescription());
        ShapeableImageView thumbnail = bindingHolder.imageViewCmsSearchThumbnail;
        Object thumbUrl = dynamicPage2.getThumbnailUrl();
        // As in the news rows, an empty URL is turned into null so the placeholder drawable is
        // loaded in its place.
        if (thumbUrl == null || ((CharSequence) thumbUrl).length() == 0) {
            thumbUrl = null;
        }
        Object model = thumbUrl == null ? Integer.valueOf(DrawableIds.placeholder_maya_search_item) : thumbUrl;
        SingletonImageLoader.get(thumbnail.getContext()).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(thumbnail.getContext()).data(model), thumbnail).build());
        ImageView favoriteIcon = bindingHolder.imageViewCmsSearchFavorite;
        // Result rows use getBookmarkIconForResultRes, a different icon getter from the one the
        // news rows use.
        ImageViewExtKt.setImageResourceOrHide(favoriteIcon, dynamicPage2.getBookmarkIconForResultRes());
        ViewExtKt.postOnParent(favoriteIcon, DimensionResources.spacing_smallest);
        // Tag 0 makes PageClickListener report a favorite click; tag 1 on the card falls to its
        // default branch and reports a row click.
        favoriteIcon.setOnClickListener(new PageClickListener(dynamicPage2, cmsSearchResultAdapter, 0));
        bindingHolder.root.setOnClickListener(new PageClickListener(dynamicPage2, cmsSearchResultAdapter, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CmsSearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterHelper.from(viewGroup);
        View view = inflater.inflate(LayoutIds.item_cms_search_result, viewGroup, false);
        // id is reassigned before each lookup, so a failed lookup leaves the missing view's id for
        // the error message.
        int id = ViewIds.imageViewCmsSearchFavorite;
        ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (favoriteIcon != null) {
            id = ViewIds.imageViewCmsSearchThumbnail;
            ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnail != null) {
                id = ViewIds.textViewCmsSearchDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = ViewIds.textViewCmsSearchTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The inflated root is cast to MaterialCardView, so the layout's root must
                        // be a card.
                        return new CmsSearchResultViewHolder(this, new ItemCmsSearchResultBinding((MaterialCardView) view, favoriteIcon, thumbnail, description, title));
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
