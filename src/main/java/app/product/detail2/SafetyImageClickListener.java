/*
 * Handles taps on one of two tabs of a product safety section, and the int mode given at
 * construction picks the behavior. Mode 0 hands off to the fragment's showSafetyInfo. Any other
 * mode selects the image tab and fills it from the product's safety image info. That path reads
 * the message and the first image URL through a chain of nullable getters. It then shows the
 * message, or loads the image with Coil and makes a tap on it open a full-screen viewer, or hides
 * both views.
 */
package app.product.detail2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.google.android.material.R;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.ImageUrls;
import com.branotra.sm.data.model.ProductSafetyImage;
import com.branotra.sm.data.model.ProductSafetyImageInfo;
import com.branotra.sm.data.model.ProductSafetyInfo;
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductDetailProductSafetyFragment;

import app.binding2.ProductSafetyBinding;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SafetyImageClickListener implements View.OnClickListener {

    /**
     * The fragment supplies the binding and product detail, read fresh on every click. A mode of 0
     * picks the info action and any other value picks the image action.
     */
    public final ProductDetailProductSafetyFragment fragment;
    public final int mode;

    public SafetyImageClickListener(ProductDetailProductSafetyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> fragment.showSafetyInfo();
            default -> {
                ProductDetailProductSafetyFragment fragment = this.fragment;
                ProductSafetyBinding binding = fragment.getBinding();
                MaterialTextView safetyText = binding.safetyMessage;
                ImageView safetyImage = binding.safetyImage;

                // The tabs are switched before any data is read, so the image tab shows as
                // selected even when both views end up hidden.
                binding.imageTab.setSelected(true);
                binding.infoTab.setSelected(false);
                // A null at any link of the chain (safety info, image info, image list, first
                // image, URLs) leaves the message or URL null, and the checks below treat that as
                // absent.
                ProductSafetyInfo safetyInfo = fragment.productDetail.getProductSafetyInfo();
                ProductSafetyImageInfo imageInfo = null;
                if (safetyInfo != null) {
                    imageInfo = safetyInfo.getProductSafetyImageInfo();
                }

                String noSafetyImageMessage = null;
                if (imageInfo != null) {
                    noSafetyImageMessage = imageInfo.getNoSafetyImageMessage();
                }

                String safetyImageUrl = null;
                if (imageInfo != null) {
                    List<ProductSafetyImage> images = imageInfo.getImages();
                    if (images != null) {
                        // Only the first image is used; an empty list gives null through
                        // firstOrNull.
                        ProductSafetyImage image = CollectionsKt.firstOrNull(images);
                        if (image != null) {
                            ImageUrls urls = image.getUrls();
                            if (urls != null) {
                                safetyImageUrl = urls.getLegal();
                            }
                        }
                    }
                }

                // A non-empty no-image message takes priority over the image URL.
                // With neither a message nor a URL, both views
                // are hidden.
                if (noSafetyImageMessage != null && noSafetyImageMessage.length() != 0) {
                    safetyImage.setVisibility(View.GONE);
                    safetyText.setVisibility(View.VISIBLE);
                    safetyText.setText(noSafetyImageMessage);
                } else if (safetyImageUrl != null && safetyImageUrl.length() != 0) {
                    safetyText.setVisibility(View.GONE);
                    safetyImage.setVisibility(View.VISIBLE);

                    if (safetyImageUrl.length() != 0) {
                        // The singleton loader fetches the URL asynchronously and writes the
                        // result into safetyImage, which is the request target.
                        coil3.ImageLoader imageLoader = SingletonImageLoader.get(safetyImage.getContext());
                        Object data = (new coil3.request.ImageRequest.Builder(safetyImage.getContext())).data(safetyImageUrl);
                        ImageRequest.Builder builder2 = (ImageRequest.Builder) data;
                        data = ImageRequests_androidKt.target(builder2, safetyImage).build();
                        imageLoader.enqueue((ImageRequest) data);

                        // The viewer gets a one-item list that holds the same URL, and it loads
                        // each page through the app's loadImage extension.
                        StfalconImageViewer.Builder<String> listener = new StfalconImageViewer.Builder<>(safetyImage.getContext(), CollectionsKt.listOf(safetyImageUrl),
                                (imageView, url) -> ImageViewExtKt.loadImage(imageView, url, null, 6));
                        Context context = safetyImage.getContext();
                        context.getClass();
                        // background takes the theme's colorSurface
                        int attr = R.attr.colorSurface;
                        TypedValue typedValue = new TypedValue();
                        // resolveRefs is true, so an attribute that points to another resource is
                        // followed down to the final value in typedValue.data.
                        context.getTheme().resolveAttribute(attr, typedValue, true);
                        int color = typedValue.data;
                        listener.withBackgroundColor(color);

                        // Each click on the image tab replaces this listener with a viewer built
                        // for the current URL, so a tap on the image opens it full screen.
                        safetyImage.setOnClickListener(v -> listener.show());
                    }
                } else {
                    safetyText.setVisibility(View.GONE);
                    safetyImage.setVisibility(View.GONE);
                }
            }
        }
    }
}
