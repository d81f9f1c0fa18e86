/*
 * Shows Image items as rows that combine a picture with a title and a description, choosing one of
 * four layouts per item from its image position. getItemViewType maps the position to a type from
 * 0 to 3. onCreateViewHolder inflates the matching layout, checks its required child views and
 * wraps them in the matching BindingViews implementation. onBindViewHolder works only through
 * those getters, so all four layouts bind the same way. Taps on the image reach the CmsUrlCallback
 * through the holder's reference back to this adapter.
 */
package com.branotra.sm.ui.cms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.TwoTextImageBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.branotra.sm.data.cms.Image;
import com.branotra.sm.data.cms.ImagePosition;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;
import logging.Logger2;

import java.util.List;

public final class CmsImageWithTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Image> items;
    public final CmsUrlCallback listener;

    public CmsImageWithTextAdapter(List<Image> items, CmsUrlCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Based on the image position views will have different styles; a missing position means LEFT
        final var cmsImage = items.get(position);
        final var imagePosition = cmsImage.getImagePosition();
        final var cmsImagePositionType = imagePosition == null ? ImagePosition.LEFT : imagePosition;
        // TOP, BOTTOM, LEFT and RIGHT give 0, 1, 2 and 3, and these numbers must match the
        // branches in onCreateViewHolder. For example, an item with no position is treated as
        // LEFT, so it gets type 2 and the left-image layout.
        switch (cmsImagePositionType) {
            case TOP:
                return 0;
            case BOTTOM:
                return 1;
            case LEFT:
                return 2;
            case RIGHT:
                return 3;
        }

        // Reached only for a position value outside the four cases; it is reported, and the row
        // falls back to type 0, the top-image layout.
        Logger2.unreachable();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each branch follows the same steps. It inflates the layout without attaching it, then
        // looks up the card, image, linear layout, description and title views in that order. id
        // is assigned before each lookup, so when one returns null the failure report names the
        // first missing view. The card and linear layout are only checked for presence and are not
        // kept in the binding. The inflated root must be a ConstraintLayout, or the cast throws.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_image_top_with_text, parent, false);
            int id = ViewIds.cardViewCmsImageTopWithText;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.imageViewCmsImageTopWithText;
                AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.linearLayoutCmsImageTopWithText;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.textViewCmsImageTopWithTextDescription;
                        TextView descriptionView = ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            id = ViewIds.textViewCmsImageTopWithTextTitle;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // Type 0 wraps the views in TopBinding; the other branches differ
                                // only in layout, view ids and wrapper class.
                                BindingViews binding = new TopBinding(new TwoTextImageBinding((ConstraintLayout) view,
                                        imageView, descriptionView, titleView, 3));
                                return new CmsImageWithTextViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            // Reached when any of the five lookups returned null; after the report, no holder is
            // created and null is returned.
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_image_bottom_with_text, parent, false);
            int id = ViewIds.cardViewCmsImageBottomWithText;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.imageViewCmsImageBottomWithText;
                AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.linearLayoutCmsImageBottomWithText;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.textViewCmsImageBottomWithTextDescription;
                        TextView descriptionView = ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            id = ViewIds.textViewCmsImageBottomWithTextTitle;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // Type 1 uses BottomImageWithTextBinding, whose title getter reads
                                // secondText and whose description getter reads firstText.
                                BindingViews binding = new BottomImageWithTextBinding(new TwoTextImageBinding((ConstraintLayout) view,
                                        imageView, descriptionView, titleView, 0));
                                return new CmsImageWithTextViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_image_left_with_text, parent, false);
            int id = ViewIds.cardViewCmsImageLeftWithText;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.imageViewCmsImageLeftWithText;
                AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.linearLayoutCmsImageLeftWithText;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.textViewCmsImageLeftWithTextDescription;
                        TextView descriptionView = ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            id = ViewIds.textViewCmsImageLeftWithTextTitle;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // Type 2, which also serves items with no image position, uses
                                // LeftImageWithTextBinding.
                                BindingViews binding = new LeftImageWithTextBinding(new TwoTextImageBinding((ConstraintLayout) view,
                                        imageView, descriptionView, titleView, 1));
                                return new CmsImageWithTextViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_image_right_with_text, parent, false);
            int id = ViewIds.cardViewCmsImageRightWithText;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.imageViewCmsImageRightWithText;
                AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.linearLayoutCmsImageRightWithText;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.textViewCmsImageRightWithTextDescription;
                        TextView descriptionView = ViewBindings.findChildViewById(view, id);
                        if (descriptionView != null) {
                            id = ViewIds.textViewCmsImageRightWithTextTitle;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // Type 3 uses RightBinding.
                                BindingViews binding = new RightBinding(new TwoTextImageBinding((ConstraintLayout) view,
                                        imageView, descriptionView, titleView, 2));
                                return new CmsImageWithTextViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        // A type outside 0 to 3 is logged and yields null; this adapter's getItemViewType never
        // returns one.
        Logger2.error("Invalid view type");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked, so position must be inside items
        // even when the holder is of another class.
        final Image image = this.items.get(position);

        // Holders of any other class are left untouched.
        if (holder instanceof CmsImageWithTextViewHolder) {
            final CmsImageWithTextViewHolder viewHolder = (CmsImageWithTextViewHolder) holder;
            ImageViewExtKt.loadImage(viewHolder.binding.getImageView(), image.getUrl(), null, 6);
            // Title and description are set on every bind, so a recycled row does not keep the
            // previous item's text.
            viewHolder.binding.getTitleView().setText(image.getTitle());
            viewHolder.binding.getDescriptionView().setText(image.getDescription());

            // The click listener is replaced on each bind and captures this position's image. If
            // the image has no call-to-action URL the tap does nothing; otherwise the whole Image
            // is passed to the adapter's CmsUrlCallback.
            viewHolder.binding.getImageView().setOnClickListener(v -> {
                if (image.getCallToActionUrl() != null) {
                    viewHolder.adapter.listener.invoke(image);
                }
            });
        }
    }

    /**
     * The count is read live from the list held by reference, so changes to that list must be
     * followed by RecyclerView notify calls.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
