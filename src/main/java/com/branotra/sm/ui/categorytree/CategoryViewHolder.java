/*
 * Holds one category row's binding and the store's company type, and supplies the row's image URL,
 * card colours and image loading. getCategoryImageUrl picks the largest available image size,
 * applyCardStyle fills the card from the category's hex colour or falls back to a transparent
 * outlined card, and loadImage shows a company-specific placeholder when the URL is unusable or
 * the load fails.
 */
package com.branotra.sm.ui.categorytree;

import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.product.Category;
import com.branotra.sm.data.model.response.product.CategoryInfo;
import com.branotra.sm.data.model.response.product.ImageUrls;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.List;
import java.util.Map;

import app.resources.DimensionResources;
import app.resources.DrawableIds;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;
    /**
     * Selects the placeholder drawable in loadImage; types without their own drawable use the
     * generic one.
     */
    public final CompanyStore.CompanyType companyType;

    public CategoryViewHolder(ViewBinding binding, CompanyStore.CompanyType companyType) {
        super(binding.getRoot());
        this.binding = binding;
        this.companyType = companyType;
    }

    /**
     * Tries the first image's x3, then x2, then x1 URL, then the category's icon URL, returning
     * null if all are missing; only index 0 of the image list is consulted, and an empty list
     * yields no map via getOrNull. Example: urls {x2: a, x1: b} returns a.
     */
    public static String getCategoryImageUrl(Category category) {
        CategoryInfo categoryInfo = category.getData();

        Map<String, String> urls = null;
        if (categoryInfo != null) {
            List<ImageUrls> images = categoryInfo.getImages();
            if (images != null) {
                ImageUrls selectedImage = CollectionsKt.getOrNull(images, 0);
                if (selectedImage != null) {
                    urls = selectedImage.getUrls();
                }
            }
        }

        if (urls != null) {
            String x3 = urls.get("x3");
            if (x3 != null) return x3;
        }

        // Without a urls map this and the next lookup both give null, so the icon URL decides.
        String x2 = urls != null ? urls.get("x2") : null;
        if (x2 != null) return x2;

        String x1 = urls != null ? urls.get("x1") : null;
        if (x1 != null) return x1;

        // Data is read again here; if it is null the result is null.
        CategoryInfo data = category.getData();
        return data != null ? data.getIconUrl() : null;
    }

    public final void applyCardStyle(Category category, MaterialCardView target) {
        CategoryInfo data = category.getData();
        String color = data != null ? data.getColor() : null;

        // A null colour or one without a leading '#' gets a transparent card with a dp_1 stroke
        // instead of a fill.
        if (color == null || !StringsKt.startsWith(color, "#", false)) {
            target.setCardBackgroundColor(Color.TRANSPARENT);
            target.setStrokeWidth(itemView.getContext().getResources().getDimensionPixelSize(DimensionResources.dp_1));
            return;
        }
        int parsedColor;
        // Color.parseColor accepts #RRGGBB and #AARRGGBB; a value like "#12" passes the prefix
        // check but throws here and gets the same outlined fallback.
        try {
            parsedColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            target.setCardBackgroundColor(Color.TRANSPARENT);
            target.setStrokeWidth(itemView.getContext().getResources().getDimensionPixelSize(DimensionResources.dp_1));
            return;
        }
        target.setCardBackgroundColor(
                parsedColor
        );
        // A filled card drops its outline by using the dp_0 width.
        target.setStrokeWidth(itemView.getContext().getResources().getDimensionPixelSize(DimensionResources.dp_0));
    }

    public final void loadImage(ImageView imageView, String imageUrl, boolean isFallback) {
        // Resolved first because it serves the unusable-URL case and the loader's placeholder and
        // error images.
        int errorImage = switch (companyType) {
            case HEMEN -> DrawableIds.ic_category_placeholder_hemen;
            case ELEKTRONIK -> DrawableIds.ic_category_placeholder_ekstra;
            case TAZEDIREKT -> DrawableIds.ic_category_placeholder_tazedirekt;
            case MACROCENTER -> DrawableIds.ic_category_placeholder_macrocenter;
            case MION -> DrawableIds.ic_category_placeholder_mion;
            default -> DrawableIds.ic_category_placeholder;
        };

        boolean hasValidScheme;
        // A URL counts as usable only if it is non-empty and parses with a scheme; "images/a.png"
        // has none, so it shows the placeholder at once with no load request.
        if (imageUrl != null && imageUrl.length() != 0) {
            String rawScheme = Uri.parse(imageUrl).buildUpon().build().getScheme();
            hasValidScheme = !(rawScheme == null || rawScheme.length() == 0);
        } else {
            hasValidScheme = false;
        }

        if (!hasValidScheme) {
            imageView.setImageDrawable(
                    ContextCompat.getDrawable(imageView.getContext(), errorImage)
            );
            return;
        }

        // A primary load sets the drawable as both placeholder and error image; a fallback load
        // sets it only as the error image.
        if (!isFallback) {
            ImageViewExtKt.loadImage(imageView, imageUrl, builder -> {
                coil3.request.ImageRequests_androidKt.placeholder((coil3.request.ImageRequest.Builder) builder, errorImage);
                coil3.request.ImageRequests_androidKt.error((coil3.request.ImageRequest.Builder) builder, errorImage);
                return kotlin.Unit.INSTANCE;
            }, 2);
        } else {
            ImageViewExtKt.loadImage(imageView, imageUrl, builder -> {
                coil3.request.ImageRequests_androidKt.error((coil3.request.ImageRequest.Builder) builder, errorImage);
                return kotlin.Unit.INSTANCE;
            }, 2);
        }
    }
}
