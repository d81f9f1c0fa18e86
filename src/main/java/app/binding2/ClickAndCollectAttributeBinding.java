/*
 * Holds the views of a click-and-collect attribute card so callers reach them through fields
 * instead of repeated lookups. It has no lookup of its own: the constructor stores what it is
 * given, and getRoot hands back the card passed as rootView.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/view_click_and_collect_attribute.xml as ClickAndCollectAttributeView builds it (the root card serves as cardView too; constraintLayoutClickAndCollect is only checked for presence).
 */
public final class ClickAndCollectAttributeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialButton button;
    /**
     * May be the same instance as rootView; nothing here requires or checks that the two differ.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout iconBackground;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView text;

    public ClickAndCollectAttributeBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton button,
            @NonNull MaterialCardView cardView,
            @NonNull FrameLayout iconBackground,
            @NonNull AppCompatImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.iconBackground = iconBackground;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returned as MaterialCardView rather than View, so callers can use card methods without a
        // cast.
        return rootView;
    }
}
