/*
 * Shows loan payment options as single-choice rows and reports the chosen option through a
 * callback. The adapter holds the option list and the selected index. Each bind reads that index
 * through the holder's adapter reference to set the checked state and background. Availability and
 * the disabled flag can then override the background and enabled state. A row tap stores the new
 * index, rebinds every row so only one stays checked, and passes the tapped option to the
 * listener.
 */
package app.checkout.payment3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import eg.CheckoutLoanPaymentOptionItemBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption;
import com.branotra.sm.ui.lottery.ticket.CheckedChangeDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import errors.ErrorReporter;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class PaymentOptionAdapter extends RecyclerView.Adapter {
   public final Function1<MoneyPayPaymentOption, Unit> listener;
   /**
    * Starts empty, so the list shows no rows until a list is assigned; after replacing it, a
    * caller must notify the adapter before RecyclerView sees the change.
    */
   public List options = CollectionsKt.emptyList();
   /**
    * -1 means no option has been picked yet, so a row shows as selected only after a tap.
    */
   public int selectedPosition = -1;

   public PaymentOptionAdapter(Function1<MoneyPayPaymentOption, Unit> listener) {
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      return this.options.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PaymentOptionViewHolder holder = (PaymentOptionViewHolder)viewHolder;
      MoneyPayPaymentOption option = (MoneyPayPaymentOption)this.options.get(position);
      CheckoutLoanPaymentOptionItemBinding binding = holder.binding;
      PaymentOptionAdapter adapter = holder.adapter;
      // The position is read when the tap happens, not when the row is bound, so a recycled holder
      // reports its current row; tapping the row that is already selected does nothing and does
      // not call the listener again.
      binding.rootView.setOnClickListener(v -> {
         if (adapter.selectedPosition != holder.getAbsoluteAdapterPosition()) {
            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            // Rebinding all rows is what clears the check and selected background from the row
            // that was selected before.
            adapter.notifyDataSetChanged();
            // LoanPaymentView builds this adapter with a listener forwarding to its onSelectLoanPaymentOption.
            adapter.listener.invoke(option);
         }
      });
      // A new checkbox listener is set on every bind, so a recycled holder carries the option it
      // now shows and not the one it showed before.
      binding.checkBoxCheckoutLoanPaymentOption.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, holder, option));
      binding.textViewCheckoutLoanPaymentOption.setText(option.getTitle());
      binding.checkBoxCheckoutLoanPaymentOption.setChecked(holder.getAbsoluteAdapterPosition() == adapter.selectedPosition);
      // Example: with selectedPosition 2, row 2 is checked and gets the selected background while
      // rows 0 and 1 get the plain one; the availability and disabled blocks below can still
      // replace the background.
      if(adapter.selectedPosition == holder.getAbsoluteAdapterPosition()) {
         binding.checkBoxCheckoutLoanPaymentOption.setChecked(true);
         binding.rootView.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), DrawableIds.background_moneypay_type_selected));
      } else {
         binding.checkBoxCheckoutLoanPaymentOption.setChecked(false);
         binding.rootView.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), DrawableIds.background_moneypay_type));
      }

      // Unavailable options show their description as error text and get the disabled background.
      if(option.getAvailable()) {
         binding.textViewCheckoutLoanPaymentOption2.setVisibility(View.GONE);
         // Re-enabling matters because a recycled holder may last have shown an unavailable or
         // disabled option.
         holder.setOptionEnabled(true);
      } else {
         binding.textViewCheckoutLoanPaymentOption2.setVisibility(View.VISIBLE);
         binding.textViewCheckoutLoanPaymentOption2.setText(option.getDescription());
         binding.rootView.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), DrawableIds.background_moneypay_type_disabled));
         holder.setOptionEnabled(false);
      }

      // This check runs after the availability check, so a disabled option always ends up with the
      // disabled background, a greyed title and a disabled checkbox, whatever its availability.
      if(option.isDisabled()) {
         binding.rootView.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), DrawableIds.background_moneypay_type_disabled));
         binding.rootView.setEnabled(false);
         binding.rootView.setClickable(false);
         binding.textViewCheckoutLoanPaymentOption.setTextColor(ContextCompat.getColor(binding.rootView.getContext(), ColorResources.text_tertiary));
         binding.checkBoxCheckoutLoanPaymentOption.setEnabled(false);
         holder.setOptionEnabled(false);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the item view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_checkout_loan_payment_option, parent, false);
      ConstraintLayout layout = (ConstraintLayout)view;
      // id is reassigned before each lookup, so if a lookup fails, id holds the ID of the view
      // that is missing.
      int id = ViewIds.radioButtonLoanPaymentOption;
      MaterialRadioButton radioButton = (MaterialRadioButton)ViewBindings.findChildViewById(view, id);
      if(radioButton != null) {
         id = ViewIds.textViewLoanPaymentOptionErrorDescription;
         MaterialTextView errorDescription = (MaterialTextView)ViewBindings.findChildViewById(view, id);
         if(errorDescription != null) {
            id = ViewIds.textViewLoanPaymentOptionTitle;
            MaterialTextView title = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if(title != null) {
               // The clickable row is the item root itself.
               return new PaymentOptionViewHolder(this, new CheckoutLoanPaymentOptionItemBinding(null, layout, layout, radioButton, title, errorDescription), this.listener);
            }
         }
      }

      // Reached only when one of the three child lookups returned null; the message carries that
      // view's resource name.
      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
