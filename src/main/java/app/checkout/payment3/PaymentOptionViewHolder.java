package app.checkout.payment3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.branotra.sm.util.banneradapter.BannerClickAction;

public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
   public final PaymentOptionAdapter adapter;
   public final MultiTypeBinding binding;
   public final BannerClickAction listener;

   /**
    * The binding is filled by PaymentOptionAdapter, where first and second are the same
    * ConstraintLayout and third is the radio button.
    */
   public PaymentOptionViewHolder(PaymentOptionAdapter adapter, MultiTypeBinding binding, BannerClickAction listener) {
      super((ConstraintLayout)binding.first);
      this.adapter = adapter;
      this.binding = binding;
      this.listener = listener;
   }

   /**
    * Row and radio button are toggled together, and the row is clickable only while enabled.
    */
   public final void setOptionEnabled(boolean enabled) {
      ((ConstraintLayout)this.binding.second).setEnabled(enabled);
      ((ConstraintLayout)this.binding.second).setClickable(enabled);
      ((MaterialRadioButton)this.binding.third).setEnabled(enabled);
   }
}
