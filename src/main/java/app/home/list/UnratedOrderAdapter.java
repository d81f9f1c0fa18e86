/*
 * Fills delivered-order cards that invite the user to rate the order, from a feedback list given
 * at construction. Each bind picks the title by the store's company type. It picks a
 * courier-rating or order-rating prompt by whether the order already has a positive rate. It shows
 * the order detail link only when the invoice form is ready, and formats the delivery date. Taps
 * go to OrderClickListener, with action 0 for the whole card and 1 for the detail link.
 * onCreateViewHolder checks for eight child views before it builds the binding.
 */
package app.home.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.binding2.ItemOrderUnratedListBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback;
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder2;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ViewExtKt;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import text.StoreTextProvider;

public final class UnratedOrderAdapter extends RecyclerView.Adapter {
   /**
    * Kept as given; getItemCount reads its size on each call, so the list must not change without
    * notifying the adapter.
    */
   public final List feedbacks;
   public final HomeFragmentHolder2 fragment;
   public final StoreTextProvider resourceProvider;

   public UnratedOrderAdapter(StoreTextProvider resourceProvider, List feedbacks, HomeFragmentHolder2 fragment) {
      this.resourceProvider = resourceProvider;
      this.feedbacks = feedbacks;
      this.fragment = fragment;
   }

   @Override
   public final int getItemCount() {
      return this.feedbacks.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UnratedOrderViewHolder holder = (UnratedOrderViewHolder)viewHolder;
      SimpleOrderFeedback feedback = (SimpleOrderFeedback)this.feedbacks.get(position);
      // Any rate of 0 or below counts as not rated: for example, 0 leads to the order-rating
      // prompt and 4 to the courier-rating prompt.
      int rate = CommonViewExtensionsKt.orZero(feedback.getOrderRate());
      boolean rated = true;
      if(rate <= 0) {
         rated = false;
      }

      ItemOrderUnratedListBinding binding = holder.binding;
      UnratedOrderAdapter adapter = holder.adapter;
      StoreTextProvider provider = adapter.resourceProvider;
      TextView title = binding.title;
      MaterialTextView orderDetail = binding.orderDetail;
      CompanyStore.CompanyType company = provider.getCompanyStore().getCompany();
      String titleText;
      // One company type gets its own delivered title string, and every other type falls back to
      // the shared default.
      switch(company) {
      case MACROCENTER:
         titleText = provider.resolveString(StringResources.order_delivered_title_macrocenter);
         break;
      default:
         titleText = provider.resolveString(StringResources.order_delivered_title);
      }

      title.setText(titleText);
      MaterialTextView rateSuggestionTitle = binding.rateSuggestionTitle;
      String suggestionText;
      if(rated) {
         suggestionText = provider.getRateCourierTitle();
      } else {
         suggestionText = provider.getRateOrderTitle();
      }

      rateSuggestionTitle.setText(suggestionText);
      // Both listeners are created again on every bind, so a recycled holder opens the feedback of
      // the order it now shows.
      holder.itemView.setOnClickListener(new OrderClickListener(adapter, feedback, 0));
      orderDetail.setOnClickListener(new OrderClickListener(adapter, feedback, 1));
      // The detail link is visible only when the invoice flag resolves to true, so action 1 can
      // only be tapped then.
      ViewExtKt.setVisible(orderDetail, CommonViewExtensionsKt.orFalse(feedback.getInvoiceFormReady()));
      MaterialTextView orderDate = binding.orderDate;
      // Formats the date as two-digit day, two-digit month and four-digit year joined by dots,
      // using a Turkish locale; a new formatter is made on each bind.
      orderDate.setText(CommonViewExtensionsKt.formatWith(feedback.getDeliveredAt(), new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"))));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_order_unrated_list, parent, false);
      // id moves to each next view before its lookup, so the failure message names the first view
      // that is missing.
      int id = ViewIds.imageViewSolidCheck;
      // The check image, rate suggestion layout and star image are only checked for presence; they
      // are not stored in the binding.
      if((AppCompatImageView)ViewBindings.findChildViewById(view, id) != null) {
         id = ViewIds.layoutRateSuggestion;
         if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.starImage;
            if((ImageView)ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds.textRateSuggestionTitle;
               MaterialTextView rateSuggestionTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
               if(rateSuggestionTitle != null) {
                  id = ViewIds.textViewOrderDate;
                  MaterialTextView orderDate = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                  if(orderDate != null) {
                     id = ViewIds.textViewOrderDetail;
                     MaterialTextView orderDetail = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                     if(orderDetail != null) {
                        id = ViewIds.textViewTitle;
                        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if(title != null) {
                           id = ViewIds.viewLine;
                           View line = ViewBindings.findChildViewById(view, id);
                           if(line != null) {
                              ItemOrderUnratedListBinding binding = new ItemOrderUnratedListBinding((ConstraintLayout)view, rateSuggestionTitle, orderDate, orderDetail, title, line);
                              return new UnratedOrderViewHolder(this, binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the eight lookups returned null.
      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
