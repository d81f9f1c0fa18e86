/*
 * Wraps one payment type row, a logo, a title, a subtitle and a radio button inside a
 * ConstraintLayout, stored once at construction and read back through final fields.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_checkout_payment_type_row.xml as PaymentTypeAdapter.onCreateRowViewHolder builds it. The root
 * ConstraintLayout is both the binding root and the selectable payment row.
 */
public final class SelectableRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * When the builder passes the root for both arguments, state set through paymentRow, such as a
     * click listener, lands on the same view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout paymentRow;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    public SelectableRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout paymentRow, @NonNull AppCompatImageView logoImage,
            @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.paymentRow = paymentRow;
        this.logoImage = logoImage;
        this.radioButton = radioButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always rootLayout, never paymentRow, whatever the builder passed for the latter.
        return rootLayout;
    }
}
