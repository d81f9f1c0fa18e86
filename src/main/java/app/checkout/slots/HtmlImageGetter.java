/*
 * Supplies images for HTML rendered into a text view. Each requested source gets an empty
 * placeholder drawable at once, while Coil loads the image in the background through a
 * SlotImageTarget built from this getter and that placeholder.
 */
package app.checkout.slots;

import android.graphics.drawable.Drawable;
import android.text.Html;

import coil3.ImageLoader;
import coil3.ImageLoadersKt;
import coil3.request.ImageRequest;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class HtmlImageGetter implements Html.ImageGetter {

    public final MaterialTextView textView;
    public final ImageLoader imageLoader;

    public HtmlImageGetter(MaterialTextView textView) {
        // One loader is built per getter and shared by every image request it makes.
        ImageLoader imageLoader = ImageLoadersKt.ImageLoader(textView.getContext());
        imageLoader.getClass();
        this.textView = textView;
        this.imageLoader = imageLoader;
    }

    @NotNull
    @Override
    public Drawable getDrawable(@NotNull String source) {
        PlaceholderDrawable placeholder = new PlaceholderDrawable();

        ImageRequest imageRequest = new ImageRequest.Builder(Objects.requireNonNull(textView.getContext())).data(source).target(new SlotImageTarget(this, placeholder)).build();

        imageLoader.enqueue(imageRequest);
        // Returned before loading finishes, so the text first lays out with the placeholder.
        return placeholder;
    }
}
