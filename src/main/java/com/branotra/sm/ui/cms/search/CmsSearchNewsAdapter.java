/*
 * Binds DynamicPage entries into rows from item_cms_search_news, each showing a title, thumbnail,
 * favorite icon and navigate icon. onCreateViewHolder finds the four child views and packs them
 * with the root into a MultiViewBinding. onBindViewHolder reads them back by slot and fills them
 * from the page at that position. The two callbacks and the compact flag are fixed in the
 * constructor and reached through the holder.
 */
package com.branotra.sm.ui.cms.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.resources.DimensionResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.support.MultiViewBinding;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.branotra.sm.data.model.response.DynamicPage;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import errors.ErrorReporter;

import kotlin.jvm.functions.Function1;

import inflation.LayoutInflaterHelper;

public final class CmsSearchNewsAdapter extends ListAdapter<DynamicPage, DynamicPageViewHolder> {
    /**
     * Both callbacks are stored as given, and row listeners read them through the holder's
     * callbacks reference.
     */
    public final Function1 onFavoriteClick;
    /**
     * Final, so every row of one adapter gets the same title treatment, and a recycled row never
     * has compact settings to undo.
     */
    public final boolean mCompact;
    public final Function1 onItemClick;

    public CmsSearchNewsAdapter(Function1 onItemClick, Function1 onFavoriteClick, boolean compact) {
        super(new DynamicPageDiffCallback());
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.mCompact = compact;
    }

    @Override
    public final void onBindViewHolder(DynamicPageViewHolder holder, int position) {
        int count;
        Object item = getCurrentList().get(position);
        DynamicPage page1 = (DynamicPage) item;
        MultiViewBinding binding = holder.binding;
        CmsSearchNewsAdapter callbacks = holder.callbacks;
        ((TextView) binding.fifthChild).setText(page1.getName());
        if (callbacks.mCompact) {
            // count is spacing_normal in pixels, read from the row's resources, and it is the only
            // non-zero margin value passed to setMarginsWithDefaults.
            count = ((ConstraintLayout) binding.getRoot()).getContext().getResources().getDimensionPixelSize(DimensionResources.spacing_normal);
            TextView title = (TextView) binding.fifthChild;
            title.setMaxLines(2);
            title.setEllipsize(TextUtils.TruncateAt.END);
            ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
            // The title height follows its text, up to the two-line limit.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            title.setLayoutParams(layoutParams);
            ViewExtKt.setMarginsWithDefaults(title, 0, 0, 0, count, 7);
        }
        ImageView favoriteIcon = (ImageView) binding.secondChild;
        ImageViewExtKt.setImageResourceOrHide(favoriteIcon, page1.getBookmarkIconRes());
        ViewExtKt.postOnParent(favoriteIcon, DimensionResources.spacing_smallest);
        // Tag 0 marks the favorite-icon listener; the root listener below differs only in tag 1.
        favoriteIcon.setOnClickListener(new DynamicPageClickListener(page1, callbacks, 0));
        ShapeableImageView thumbnail = (ShapeableImageView) binding.fourthChild;
        Object thumbUrl = page1.getThumbnailUrl();
        // Null and empty URLs are treated alike: an empty string becomes null here, so the request
        // data becomes the Integer id placeholder_maya_search_item instead.
        if (thumbUrl == null || ((CharSequence) thumbUrl).length() == 0) {
            thumbUrl = null;
        }
        Object model = thumbUrl == null ? Integer.valueOf(DrawableIds.placeholder_maya_search_item) : thumbUrl;
        Context context = thumbnail.getContext();
        // The request is queued on Coil's shared loader with the thumbnail as its target, so the
        // image arrives after this method returns.
        SingletonImageLoader.get(context).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(context).data(model), thumbnail).build());
        View navigateIcon = (ImageView) binding.thirdChild;
        // The page name fills the format argument of cd_go_to_details, so each navigate icon gets
        // a description naming its own page.
        navigateIcon.setContentDescription(navigateIcon.getContext().getString(StringResources.cd_go_to_details, page1.getName()));
        ((ConstraintLayout) binding.firstChild).setOnClickListener(new DynamicPageClickListener(page1, callbacks, 1));
    }

    @Override
    public final DynamicPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id is reassigned before each lookup, so when a lookup fails id still holds the missing
        // view and the error message names it.
        LayoutInflater inflater = LayoutInflaterHelper.from(parent);
        View view = inflater.inflate(LayoutIds.item_cms_search_news, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = ViewIds.imageViewCmsSearchNewsFavorite;
        ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (favoriteIcon != null) {
            id = ViewIds.imageViewCmsSearchNewsNavigate;
            ImageView navigateIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (navigateIcon != null) {
                id = ViewIds.imageViewCmsSearchNewsThumbnail;
                ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (thumbnail != null) {
                    id = ViewIds.textViewCmsSearchNewsTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The argument order fixes the slots that onBindViewHolder reads: the root
                        // comes first, then favorite, navigate, thumbnail and title in secondChild
                        // through fifthChild.
                        MultiViewBinding binding = new MultiViewBinding(layout, layout, favoriteIcon, navigateIcon, thumbnail, title, 6);
                        return new DynamicPageViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; that view's resource name goes into
        // the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
