/*
 * Holds the views of the membership money card so callers reach them as typed fields instead of
 * repeated lookups. The constructor only stores the references it is given, and getRoot hands back
 * the FrameLayout root, which is the view a caller attaches or shows.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/money_card_membership_view.xml (MoneyCardMembershipView finds the views
 * itself and passes them here).
 */
public final class MoneyCardMembershipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView closeButton;
    public final View dividerView;
    public final AppCompatImageView moneyButton;
    public final MaterialTextView descriptionView;
    public final MaterialTextView ctaView;

    /**
     * Stores each argument unchanged and checks none of them, so a null passed here shows up only
     * when a caller uses that field.
     */
    public MoneyCardMembershipBinding(FrameLayout rootView, AppCompatImageView closeButton, View dividerView,
            AppCompatImageView moneyButton, MaterialTextView descriptionView, MaterialTextView ctaView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dividerView = dividerView;
        this.moneyButton = moneyButton;
        this.descriptionView = descriptionView;
        this.ctaView = ctaView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
