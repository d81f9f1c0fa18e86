/*
 * Shows up to four money advantages in a RecyclerView. The constructor reads texts moneyBenefit1
 * to moneyBenefit4 from the remote config map and pairs each text with a fixed drawable.
 * getItemCount prunes the list before counting, onBindViewHolder fills each card's text and image
 * from the pruned list, and onCreateViewHolder inflates the card and builds its binding by hand.
 */
package app.money.landing;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemAdvantageOfMoneyBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.company.RemoteConfig;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Map;

public final class MoneyAdvantageAdapter extends RecyclerView.Adapter {
   /**
    * Entries follow the order of the config keys. The list can shrink inside getItemCount, and
    * bind positions index into the list as it is at that point.
    */
   public final ArrayList advantages;

   public MoneyAdvantageAdapter() {
      Map config = (Map)RemoteConfig.configMap;
      String value = (String)config.get("moneyBenefit1");
      String description = value;
      // A missing key becomes an empty description, which getItemCount later removes. Any config
      // value that is not a String fails the cast above.
      if (value == null) {
         description = "";
      }

      int imageResource = DrawableIds.money_advantage_image_one;
      Advantage first = new Advantage(description, imageResource);
      config = (Map)RemoteConfig.configMap;
      value = (String)config.get("moneyBenefit2");
      description = value;
      if (value == null) {
         description = "";
      }

      imageResource = DrawableIds.money_advantage_image_two;
      Advantage second = new Advantage(description, imageResource);
      config = (Map)RemoteConfig.configMap;
      value = (String)config.get("moneyBenefit3");
      description = value;
      if (value == null) {
         description = "";
      }

      imageResource = DrawableIds.money_advantage_image_three;
      Advantage third = new Advantage(description, imageResource);
      config = (Map)RemoteConfig.configMap;
      value = (String)config.get("moneyBenefit4");
      description = value;
      if (value == null) {
         description = "";
      }

      imageResource = DrawableIds.money_advantage_image_four;
      this.advantages = CollectionsKt.arrayListOf(new Advantage[]{first, second, third, new Advantage(description, imageResource)});
   }

   @Override
   public final int getItemCount() {
      // Advantages without a description are dropped before counting.
      CollectionsKt.removeAll(this.advantages, (Function1<Advantage, Boolean>) advantage -> advantage.description.length() == 0);
      // Example: if only moneyBenefit2 and moneyBenefit4 are set, the list becomes [second,
      // fourth] and this returns 2. Removal changes the list itself, so later calls see the
      // already pruned list.
      return this.advantages.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AdvantageViewHolder advantageHolder = (AdvantageViewHolder)holder;
      // Reads the list through the holder's adapter, which is this adapter whenever the holder
      // came from onCreateViewHolder.
      ArrayList advantages = advantageHolder.adapter.advantages;
      String description = ((Advantage)advantages.get(position)).description;
      ItemAdvantageOfMoneyBinding binding = advantageHolder.binding;
      binding.advantageTextView.setText(description);
      int imageResource = ((Advantage)advantages.get(position)).imageResource;
      binding.advantageImageView.setImageResource(imageResource);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates without attaching the view to parent. The two child lookups run in order, and
      // missingId keeps the id of whichever lookup failed.
      View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_advantage_of_money, parent, false);
      int missingId = ViewIds.advantageImageView;
      AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, missingId);
      if (imageView != null) {
         missingId = ViewIds.advantageTextView;
         MaterialTextView textView = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
         if (textView != null) {
            ItemAdvantageOfMoneyBinding binding = new ItemAdvantageOfMoneyBinding((MaterialCardView)view, imageView, textView);
            return new AdvantageViewHolder(this, binding);
         }
      }

      // When a child view is missing, the report names that resource id and null is returned
      // instead of a holder.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
