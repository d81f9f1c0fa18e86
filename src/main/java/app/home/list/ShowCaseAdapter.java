/*
 * Shows quick-action showcase cards from a list submitted through ListAdapter, which diffs old and
 * new lists with the shared ShowCaseDiffCallback. Each bind sets the card's visibility from the
 * showcase status, sets the title, loads the icon image and routes a card tap to the listener with
 * the bound item. onCreateViewHolder inflates the card layout and requires the icon and title
 * child views.
 */
package app.home.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.branotra.sm.data.company.ShowCases;
import com.branotra.sm.data.company.StatusKt;
import com.branotra.sm.data.serviceselection.ShowCaseUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

public final class ShowCaseAdapter extends ListAdapter {
   /**
    * One static instance, created in the static block, serves every ShowCaseAdapter, so it is
    * ready before any constructor passes it to ListAdapter.
    */
   public static final ShowCaseDiffCallback diffCallback;
   public final Function1<ShowCaseUiModel, Unit> listener;


   static {
      diffCallback = new ShowCaseDiffCallback();
   }

   public ShowCaseAdapter(Function1<ShowCaseUiModel, Unit> listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ShowCaseViewHolder holder = (ShowCaseViewHolder)viewHolder;
      // getItem reads from the list ListAdapter holds after the last submitted diff, not from a
      // field of this class.
      ShowCaseUiModel item = (ShowCaseUiModel)this.getItem(position);
      Function1<ShowCaseUiModel, Unit> listener = this.listener;
      ShowCases showCases = item.getShowCases();
      OrderTrackBinding binding = holder.binding;
      View root = (MaterialCardView)binding.root;
      // Visibility is set both ways on every bind because a reused card may have been hidden for
      // an earlier item; GONE also drops the card's space in the layout.
      root.setVisibility(StatusKt.isVisible(showCases.getVisibility()) ? View.VISIBLE : View.GONE);
      CommonViewExtensionsKt.setTextOrHide((TextView)binding.touchBar, showCases.getName());
      ImageViewExtKt.loadImage((ShapeableImageView)binding.hemenOrderTrackView, showCases.getImageUrl(), null, 6);
      ((MaterialCardView)binding.foodOrderTrackView).setOnClickListener(v -> listener.invoke(item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the card itself.
      View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_quick_action, parent, false);
      MaterialCardView card = (MaterialCardView)view;
      // id is updated before each lookup, so the failure message names whichever view was not
      // found.
      int id = ViewIds.imageViewQuickActionIcon;
      ShapeableImageView icon = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
      if(icon != null) {
         id = ViewIds.textViewQuickActionTitle;
         TextView title = (TextView)ViewBindings.findChildViewById(view, id);
         if(title != null) {
            // The card is passed as both the root and the clickable card view, so a tap anywhere
            // on it reaches the listener.
            return new ShowCaseViewHolder(new OrderTrackBinding(card, card, icon, title, 16));
         }
      }

      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
