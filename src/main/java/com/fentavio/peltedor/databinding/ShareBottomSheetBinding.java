/*
 * Inflates the share bottom sheet layout and binds its ConstraintLayout root and ten child views
 * to public final fields, so callers reach them without their own lookups. inflate looks up twelve
 * child views in a fixed order and stops at the first one it cannot find. In that case it reports
 * that view's resource name and returns null. When every lookup succeeds it hands the views to the
 * constructor, which keeps all but copyLinkImage and spaceView. getRoot and getRootView return the
 * same inflated root, and the caller must attach it to a parent.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

public final class ShareBottomSheetBinding implements ViewBinding {
    /**
     * Same object that getRoot and getRootView return. inflate sets it by casting the inflated
     * view, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    // Holds the bottom sheet indicator view.
    @NonNull
    public final ImageView bottomSheetIndicator;
    @NonNull
    public final LinearLayout copyLinkLayout;
    @NonNull
    public final TextView copyLinkText;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout shareLinkViaLayout;
    @NonNull
    public final TextView shareLinkViaText;
    @NonNull
    public final LinearLayout shareScreenshotViaLayout;
    @NonNull
    public final TextView shareScreenshotViaText;
    @NonNull
    public final TextView title;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Arguments are positional and several share a type: four TextViews, three LinearLayouts and
     * two ImageViews. Swapping two of the same type compiles but binds them the other way round.
     * copyLinkImage and spaceView are accepted but not kept in a field.
     */
    public ShareBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomSheetIndicatorView, @NonNull ImageView copyLinkImage, @NonNull LinearLayout copyLinkLayout, @NonNull TextView copyLinkText, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareLinkViaLayout, @NonNull TextView shareLinkViaText, @NonNull LinearLayout shareScreenshotViaLayout, @NonNull TextView shareScreenshotViaText, @NonNull View spaceView, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomSheetIndicator = bottomSheetIndicatorView;
        this.copyLinkLayout = copyLinkLayout;
        this.copyLinkText = copyLinkText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.shareLinkViaLayout = shareLinkViaLayout;
        this.shareLinkViaText = shareLinkViaText;
        this.shareScreenshotViaLayout = shareScreenshotViaLayout;
        this.shareScreenshotViaText = shareScreenshotViaText;
        this.title = title;
    }

    @NonNull
    public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached. The
        // root's layout_ attributes take effect only once a caller adds it to a parent.
        View view = layoutInflater.inflate(R.layout.st_share_bottom_sheet, null, false);
        // id is reassigned before each lookup, so when the chain stops it holds the ID of the
        // first missing view. For example, if st_copy_link_layout is absent, the lookups stop
        // there and the report names that resource, not st_title.
        int id = R.ReelsViewIds.st_bottom_sheet_indicator;
        // findChildViewById searches below the root, not the root itself, and yields null when no
        // descendant has the ID. A view that exists with another class throws ClassCastException
        // at this cast instead of reaching the report.
        ImageView bottomSheetIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bottomSheetIndicator != null) {
            id = R.ReelsViewIds.st_copy_link_image;
            // This view and spaceView further down must exist for inflation to succeed, even
            // though the binding does not keep them.
            ImageView copyLinkImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (copyLinkImage != null) {
                id = R.ReelsViewIds.st_copy_link_layout;
                LinearLayout copyLinkLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (copyLinkLayout != null) {
                    id = R.ReelsViewIds.st_copy_link_text;
                    TextView copyLinkText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (copyLinkText != null) {
                        id = R.ReelsViewIds.st_divider;
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            id = R.ReelsViewIds.st_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.ReelsViewIds.st_share_link_via_layout;
                                LinearLayout shareLinkViaLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (shareLinkViaLayout != null) {
                                    id = R.ReelsViewIds.st_share_link_via_text;
                                    TextView shareLinkViaText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (shareLinkViaText != null) {
                                        id = R.ReelsViewIds.st_share_screenshot_via_layout;
                                        LinearLayout shareScreenshotViaLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (shareScreenshotViaLayout != null) {
                                            id = R.ReelsViewIds.st_share_screenshot_via_text;
                                            TextView shareScreenshotViaText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (shareScreenshotViaText != null) {
                                                id = R.ReelsViewIds.st_space_view;
                                                View spaceView = ViewBindings.findChildViewById(view, id);
                                                if (spaceView != null) {
                                                    id = R.ReelsViewIds.st_title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (title != null) {
                                                        // The root cast runs only after all twelve lookups
                                                        // succeed, so a root of another type throws here
                                                        // rather than being reported.
                                                        return new ShareBottomSheetBinding((ConstraintLayout) view, bottomSheetIndicator, copyLinkImage, copyLinkLayout, copyLinkText, divider, recyclerView, shareLinkViaLayout, shareLinkViaText, shareScreenshotViaLayout, shareScreenshotViaText, spaceView, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message, and then null is returned, so callers must handle a
        // null binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Same object as getRootView, typed as View to satisfy ViewBinding.
        return this.rootView;
    }
}
