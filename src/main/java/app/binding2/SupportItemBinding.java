/*
 * Holds one support row's views, as the delegate passes them in: a card root plus a container, an
 * icon, and title, subtitle and phone texts. getRoot is the only way to reach the card.
 */
package app.binding2;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_support.xml (support row) as HelpAndSupportItemDelegate builds and binds it.
 */
public final class SupportItemBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, and returned by getRoot typed as MaterialCardView, so card
     * properties are available without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView phone;
    @NonNull
    public final MaterialTextView title;

    /**
     * subtitle, phone and title are all MaterialTextView and are not in reading order, so
     * arguments must follow this signature exactly or the texts land in the wrong views.
     */
    public SupportItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container,
            @NonNull MaterialTextView subtitle,
            @NonNull ImageView icon,
            @NonNull MaterialTextView phone,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.subtitle = subtitle;
        this.icon = icon;
        this.phone = phone;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
