/*
 * Binds one payment type row from a PaymentTypeRowModel. A disabled model greys the row and
 * disables the row and its radio button, while an enabled one restores them. The selected flag
 * picks the background drawable and the radio button's checked state. The text colours the layout
 * started with are captured once in the constructor and reused to undo the greying, so a recycled
 * holder can move between disabled and enabled models.
 */
package payment;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import binding.SelectableRowBinding;

import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.ui.expandable.ExpandableViewHolder;

import app.resources.ColorResources;
import app.resources.DrawableIds;

public final class PaymentTypeViewHolder extends ExpandableViewHolder {

    public final SelectableRowBinding binding;
    // The layout's own text colours, restored when a row that showed a disabled type shows an enabled one.
    private final ColorStateList titleColors;
    private final ColorStateList subtitleColors;

    public PaymentTypeViewHolder(SelectableRowBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // Captured before any bind runs; reading them later could return the tertiary colour that
        // a disabled bind had already set.
        this.titleColors = binding.titleText.getTextColors();
        this.subtitleColors = binding.subtitleText.getTextColors();
    }

    public final void bind(final PaymentTypeRowModel paymentTypeRowModel) {
        if (paymentTypeRowModel.isDisabled()) {
            binding.paymentRow.setBackgroundColor(ContextCompat.getColor(binding.rootLayout.getContext(), ColorResources.basic_color_100));
            binding.paymentRow.setEnabled(false);
            binding.paymentRow.setClickable(false);
            binding.titleText.setTextColor(ContextCompat.getColor(binding.rootLayout.getContext(), ColorResources.text_tertiary));
            binding.subtitleText.setTextColor(ContextCompat.getColor(binding.rootLayout.getContext(), ColorResources.text_tertiary));
            binding.radioButton.setEnabled(false);
        } else {
            binding.paymentRow.setEnabled(true);
            // Restoring the captured ColorStateList brings back the colour for every view state,
            // not just the default one.
            binding.titleText.setTextColor(titleColors);
            binding.subtitleText.setTextColor(subtitleColors);
            binding.radioButton.setEnabled(true);
        }

        // Runs for disabled and enabled rows alike, so the background drawable always follows
        // isSelected.
        if (paymentTypeRowModel.isSelected()) {
            binding.paymentRow.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                    DrawableIds.background_moneypay_type_selected));
        } else {
            binding.paymentRow.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                    DrawableIds.background_payment_options_white));
        }
        binding.radioButton.setChecked(paymentTypeRowModel.isSelected());
        binding.titleText.setText(paymentTypeRowModel.getTitle());
        binding.subtitleText.setText(paymentTypeRowModel.getSubtitle());
        ImageViewExtKt.setImageResourceOrHide(binding.logoImage, paymentTypeRowModel.getLogo());
    }

}
