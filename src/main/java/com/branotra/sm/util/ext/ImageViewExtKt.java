/*
 * Helpers that set, tint and load images into an ImageView. URL loads go through Coil's singleton
 * ImageLoader, with the view as target and the image's original size. Empty input either logs and
 * stops or hides the view.
 */
package com.branotra.sm.util.ext;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import app.logging2.AppLogger;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.SizeResolver;


public abstract class ImageViewExtKt {
    public static final void setImageResourceId(ImageView imageView, int resId) {
        imageView.getClass();
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
    }

    public static final void setImageResourceOrHide(ImageView imageView, Integer num) {
        imageView.getClass();
        if (num == null) {
            // A null resource hides the view with GONE; otherwise the view is made visible again,
            // because an earlier null call may have hidden it.
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(num.intValue());
    }

    public static final void tintImage(ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }

    public static void loadImage(ImageView imageView, String str, Function1 function1, int mask) {
        // Bit 4 of mask marks an omitted configuration block: function1 is then replaced by a
        // no-op, so the caller may pass null. Without that bit, a null function1 throws at the
        // getClass check below.
        if ((mask & 4) != 0) {
            function1 = builder -> kotlin.Unit.INSTANCE;
        }
        imageView.getClass();
        function1.getClass();
        // A null or empty url only logs and returns, so the view keeps whatever it showed before.
        if (str == null || str.length() == 0) {
            AppLogger.debug("Invalid image url!", null);
            return;
        }
        ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
        ImageRequest.Builder target = ImageRequests_androidKt.target(new ImageRequest.Builder(imageView.getContext()).data(str), imageView);
        // SizeResolver.ORIGINAL loads at the image's own pixel size, not at the view's size.
        target.size(SizeResolver.ORIGINAL);
        // The caller's block runs after the target and size are set, so it can override them
        // before build.
        function1.invoke(target);
        imageLoader.enqueue(target.build());
    }

    public static void loadImageOrHide(ImageView imageView, String str) {
        // A non-empty url makes the view visible before the load is queued; a null or empty url
        // hides it with GONE.
        if (str != null && str.length() != 0) {
            imageView.setVisibility(View.VISIBLE);
            if (str.length() == 0) {
                AppLogger.debug("Invalid image url!", null);
                return;
            }
            ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
            ImageRequest.Builder target = ImageRequests_androidKt.target(new ImageRequest.Builder(imageView.getContext()).data(str), imageView);
            target.size(SizeResolver.ORIGINAL);
            imageLoader.enqueue(target.build());
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
