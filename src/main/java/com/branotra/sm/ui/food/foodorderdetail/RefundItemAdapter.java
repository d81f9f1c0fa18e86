/*
 * Lists an order's refunds, with one row style for the whole list picked from the payment type:
 * wallet and MoneyPay payments get a row with amount, date and a wallet button, and any other type
 * gets a credit-card row with amount, date and bank reference. getItemViewType gives every
 * position the same type, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it by holder class. The wallet button reports clicks through
 * refundListener, which the caller supplies.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.response.order.RefundItem;
import kotlin.jvm.functions.Function0;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import errors.ErrorReporter;
import app.binding2.OrderTrackBinding;
import app.binding2.TextPairBinding;
import logging.Logger;

import java.util.List;

public final class RefundItemAdapter extends RecyclerView.Adapter {
   /**
    * Elements are cast to RefundItem on bind, so any other element type fails there.
    */
   public final List items;
   /**
    * Decides the row layout of every item at once; it is never read per position.
    */
   public final PaymentType paymentType;
   /**
    * Invoked with no arguments when a wallet button is clicked; its return value is ignored.
    */
   public final Function0<?> refundListener;

   public RefundItemAdapter(List items, PaymentType paymentType, Function0<?> refundListener) {
      super();
      this.items = items;
      this.paymentType = paymentType;
      this.refundListener = refundListener;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 0 falls through to the MoneyPay layout below, type 1 gets the credit-card layout, and
      // any other value is logged and yields null.
      if (viewType != 0) {
         if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_refund_credit_card, parent, false);
            ConstraintLayout layout = (ConstraintLayout)view;
            // missingId follows each lookup, so a failure reports the view that was actually
            // missing.
            int missingId = ViewIds.linearLayoutCreditCardRefundInfo;
            if ((LinearLayout)ViewBindings.findChildViewById(view, missingId) != null) {
               missingId = ViewIds.textViewCreditCardRefund;
               TextView refundText = (TextView)ViewBindings.findChildViewById(view, missingId);
               if (refundText != null) {
                  missingId = ViewIds.textViewCreditCardRefundBankReferenceNumber;
                  TextView referenceText = (TextView)ViewBindings.findChildViewById(view, missingId);
                  if (referenceText != null) {
                     TextPairBinding binding = new TextPairBinding(layout, refundText, referenceText, 1);
                     return new CreditCardRefundViewHolder(binding);
                  }
               }
            }
            // Reached when any credit-card child view is absent; the message names it by resource
            // name.
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
         }
         Logger.error("Invalid view type");
         return null;
      }

      // Wallet and MoneyPay rows; both payment types share this layout.
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_refund_money_pay, parent, false);
      int missingId = ViewIds.buttonRefundMoneyPayWallet;
      MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, missingId);
      if (button != null) {
         // The root is cast to ConstraintLayout, so the layout's top view must be one.
         ConstraintLayout layout = (ConstraintLayout)view;
         missingId = ViewIds.imageViewRefundMoneyPayIcon;
         // The icon only has to exist; it is not kept in the binding.
         if ((AppCompatImageView)ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.textViewMoneyPayRefund;
            TextView refundText = (TextView)ViewBindings.findChildViewById(view, missingId);
            if (refundText != null) {
               missingId = ViewIds.textViewMoneyPayRefundDate;
               TextView dateText = (TextView)ViewBindings.findChildViewById(view, missingId);
               if (dateText != null) {
                  OrderTrackBinding binding = new OrderTrackBinding(layout, button, refundText, dateText, 17);
                  return new MoneyPayRefundViewHolder(this, binding);
               }
            }
         }
      }
      // Reached when any MoneyPay child view is absent; the message names the last ID tried.
      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final int getItemViewType(int position) {
      // Depends only on paymentType, never on position, so all rows share one type: 0 for
      // WALLET_INTERNAL or MONEY_PAY, 1 otherwise. A null paymentType throws NullPointerException
      // here.
      switch(this.paymentType) {
      case WALLET_INTERNAL:
      case MONEY_PAY:
         return 0;
      default:
         return 1;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RefundItem item = (RefundItem)this.items.get(position);
      // The holder class, not the view type, picks how the row is filled; the two holder types
      // never mix in one list.
      if (holder instanceof MoneyPayRefundViewHolder) {
         MoneyPayRefundViewHolder moneyPayHolder = (MoneyPayRefundViewHolder)holder;
         OrderTrackBinding binding = moneyPayHolder.binding;
         RefundItemAdapter adapter = moneyPayHolder.adapter;
         TextView refundText = (TextView)binding.hemenOrderTrackView;
         // The amount is put into a formatted string resource, so its placeholder decides where it
         // appears.
         refundText.setText(refundText.getContext().getString(StringResources.money_pay_refund, item.getFormattedTotalAmount()));
         ((TextView)binding.touchBar).setText(item.getFormattedRefundDate());
         MaterialButton walletButton = (MaterialButton)binding.foodOrderTrackView;
         byte buttonVisibility;
         // Only the last row shows the wallet button: with 2 refunds, position 1 shows it and
         // position 0 hides it.
         if (moneyPayHolder.getBindingAdapterPosition() == adapter.items.size() - 1) {
            buttonVisibility = View.VISIBLE;
         } else {
            buttonVisibility = View.GONE;
         }

         walletButton.setVisibility(buttonVisibility);
         // Set again on each bind; it reads refundListener from the adapter at click time.
         walletButton.setOnClickListener(v -> adapter.refundListener.invoke());
      } else if (holder instanceof CreditCardRefundViewHolder) {
         TextPairBinding binding = ((CreditCardRefundViewHolder)holder).binding;
         // Amount and date fill the two placeholders of the credit-card text in that order.
         binding.firstTextView.setText(binding.rootLayout.getContext().getString(StringResources.credit_card_refund, item.getFormattedTotalAmount(), item.getFormattedRefundDate()));
         SpannableStringBuilder builder = new SpannableStringBuilder();
         Context context = binding.rootLayout.getContext();
         int referenceResId = StringResources.credit_card_refund_bank_reference_number;
         String referenceNumber = item.getBankReferenceNumber();
         // A missing reference is formatted as empty text so getString still gets its argument;
         // the line is hidden further down in that case.
         if (referenceNumber == null) {
            referenceNumber = "";
         }

         String bankReferenceString = context.getString(referenceResId, referenceNumber);
         builder.append(bankReferenceString);
         // Finds the number inside the formatted text so only that part is bolded; if the text
         // were "Reference: 1234", refStart would be 11 and refEnd 15.
         int refStart = bankReferenceString.indexOf(referenceNumber);
         int refEnd = referenceNumber.length() + refStart;
         // Skips the span when the number is not found (refStart is -1) or is empty (refStart
         // equals refEnd).
         if (refStart >= 0 && refStart < refEnd) {
            CommonViewExtensionsKt.applyInterSemiBoldSpan(builder, context, refStart, refEnd);
         }

         TextView referenceText = binding.secondTextView;
         // The builder keeps the span, so the text view shows the number in bold.
         referenceText.setText(builder);
         String currentReference = item.getBankReferenceNumber();
         byte referenceVisibility;
         // Reads the reference again rather than the defaulted local, so a null or empty reference
         // hides the line.
         if (currentReference != null && currentReference.length() != 0) {
            referenceVisibility = View.VISIBLE;
         } else {
            referenceVisibility = View.GONE;
         }

         referenceText.setVisibility(referenceVisibility);
      }

   }
}
