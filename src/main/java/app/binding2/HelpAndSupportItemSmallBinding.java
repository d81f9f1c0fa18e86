/*
 * Holds the small help row's FrameLayout root, its inner ConstraintLayout, an icon and two text
 * views; the caller looks them up and passes them to the constructor.
 */
package app.binding2;

import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_help_and_support_small.xml (small help row) as HelpAndSupportItemDelegate builds and binds it.
 */
public final class HelpAndSupportItemSmallBinding implements ViewBinding {
    /**
     * Private and readable only through getRoot, which returns it as FrameLayout rather than View.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;

    public HelpAndSupportItemSmallBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView icon,
            @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
