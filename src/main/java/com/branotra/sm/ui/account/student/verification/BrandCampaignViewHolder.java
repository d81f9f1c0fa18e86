/*
 * Holds one campaign card's binding and the adapter whose presenter the card's click listener
 * calls. The card root becomes the holder's item view.
 */
package com.branotra.sm.ui.account.student.verification;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemStudentBrandCampaignBinding;

public final class BrandCampaignViewHolder extends RecyclerView.ViewHolder {
      public final BrandCampaignAdapter adapter;
      public final ItemStudentBrandCampaignBinding binding;

      public BrandCampaignViewHolder(BrandCampaignAdapter adapter, ItemStudentBrandCampaignBinding binding) {
          super(binding.root);
          this.adapter = adapter;
          this.binding = binding;
      }
  }
