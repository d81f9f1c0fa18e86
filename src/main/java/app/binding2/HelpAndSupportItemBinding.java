/*
 * Holds one help row's views under a MaterialCardView root: an inner ConstraintLayout, two images
 * and four text views. The root is private and reached only through getRoot, while each child is a
 * public final field set once by the constructor.
 */
package app.binding2;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_help_and_support.xml (full help row) as HelpAndSupportItemDelegate builds and binds it.
 */
public final class HelpAndSupportItemBinding implements ViewBinding {
    /**
     * Private, unlike the children, so outside code reads the card only through getRoot, whose
     * return type keeps MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView newBadge;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView subtitleSecond;
    @NonNull
    public final MaterialTextView title;

    /**
     * No view is looked up or checked here; the caller supplies all eight in this order.
     */
    public HelpAndSupportItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView arrow,
            @NonNull ImageView icon,
            @NonNull MaterialTextView newBadge,
            @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView subtitleSecond,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.arrow = arrow;
        this.icon = icon;
        this.newBadge = newBadge;
        this.subtitle = subtitle;
        this.subtitleSecond = subtitleSecond;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
