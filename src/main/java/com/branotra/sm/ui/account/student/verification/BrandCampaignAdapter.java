/*
 * RecyclerView adapter that shows one image card per Campaign and passes the tapped Campaign to
 * the presenter. onCreateViewHolder inflates the item layout and builds its binding by hand.
 * onBindViewHolder loads the campaign's image and sets the card's click listener. items starts as
 * an empty list and is read as a List by position.
 */
package com.branotra.sm.ui.account.student.verification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.ItemStudentBrandCampaignBinding;
import com.branotra.sm.data.model.response.campaign.Campaign;
import com.branotra.sm.util.ext.ImageViewExtKt;
import errors.ErrorReporter;
import kotlin.collections.EmptyList;

import java.util.List;

public final class BrandCampaignAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Object but cast to List on every read, so assigning anything other than a list of
     * Campaign fails when items are counted or bound.
     */
    public Object items = EmptyList.INSTANCE;
    public final CampaignActionHandler presenter;

    public BrandCampaignAdapter(CampaignActionHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        LayoutIds.item_student_brand_campaign,
                        parent, false
                );

        int imageViewStudentBrandCampaignId = ViewIds.imageViewStudentBrandCampaign;
        // Looks up the image view by its id inside the inflated card.
        AppCompatImageView imageViewStudentBrandCampaign = ViewBindings.findChildViewById(
                view,
                imageViewStudentBrandCampaignId
        );

        // If the image view is not in the layout, its resource name is reported and null is
        // returned in place of a holder.
        if (imageViewStudentBrandCampaign == null) {
            String resourceName = view.getResources().getResourceName(imageViewStudentBrandCampaignId);
            ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
            return null;
        }

        // The layout root is cast to CardView; a root of any other type throws here.
        CardView cardView = (CardView) view;
        ItemStudentBrandCampaignBinding binding = new ItemStudentBrandCampaignBinding(
                cardView,
                imageViewStudentBrandCampaign
        );

        return new BrandCampaignViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BrandCampaignViewHolder holder = (BrandCampaignViewHolder) viewHolder;
        // position indexes straight into items, so items must not change size without the adapter
        // being notified.
        Campaign item = (Campaign) ((List) items).get(position);

        ItemStudentBrandCampaignBinding binding = holder.binding;
        AppCompatImageView imageViewStudentBrandCampaign = binding.imageViewStudentBrandCampaign;

        // Loads the campaign's image URL into the card's image view.
        ImageViewExtKt.loadImage(
                imageViewStudentBrandCampaign,
                item.getImageUrl(),
                null,
                6
        );

        View rootView = binding.root;
        BrandCampaignAdapter adapter = holder.adapter;

        // The listener captures the item bound at this moment; rebinding the holder replaces it
        // with the listener for the new position's campaign.
        CardView.OnClickListener clickListener = v -> adapter.presenter.invoke(item);

        ((CardView) rootView).setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        List items = (List) this.items;
        // The count comes from the same items list that onBindViewHolder indexes into.
        return items.size();
    }
}
