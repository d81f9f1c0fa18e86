/*
 * Turns a list of InboxResponse items into campaign cards for a RecyclerView. onCreateViewHolder
 * inflates the row layout, checks that each required child view exists and wraps them in an
 * ItemBinding. onBindViewHolder fills in the title, finish date, image, logo and border tint, then
 * attaches CampaignClickListeners that send taps back through host. Both items and host are public
 * fields set from outside, and items must be non-null before the list is laid out.
 */
package com.branotra.sm.ui.inbox.campaign;

import app.checkout.slots.CompanyBrandColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.location.bridge.ItemBinding;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.campaign.InboxResponse;
import com.branotra.sm.util.ext.ImageViewExtKt;

import companylogo.CompanyLogoMapper;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.util.List;

public final class CampaignsAdapter extends RecyclerView.Adapter {
    /**
     * Callback that receives the response of a tapped card; listeners read it on each tap, and
     * while it is null, taps on both the card and the info icon do nothing.
     */
    public Function1<InboxResponse, Unit> host;
    /**
     * Untyped list whose elements are cast to InboxResponse during binding; its size is the item
     * count.
     */
    public List items;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_inbox_campaigns, parent, false);
        // Each id is kept until its view is found, so a failure reports the missing one.
        int id = ViewIds.campaignImageCardView;
        // The card view and, further down, the header layout are only checked for existence and
        // are not kept as variables of their own.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.campaignsImageView;
            ShapeableImageView campaignsImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (campaignsImageView != null) {
                id = ViewIds.companyLogoImageView;
                AppCompatImageView companyLogoImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (companyLogoImageView != null) {
                    id = ViewIds.dateTextView;
                    MaterialTextView dateTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (dateTextView != null) {
                        id = ViewIds.headerLinearLayout;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.inboxCampaignInfoImageView;
                            AppCompatImageView inboxCampaignInfoImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (inboxCampaignInfoImageView != null) {
                                id = ViewIds.leftSideBorderFrameLayout;
                                FrameLayout leftSideBorderFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (leftSideBorderFrameLayout != null) {
                                    // The root view is itself the card and is passed twice to
                                    // ItemBinding.
                                    MaterialCardView root = (MaterialCardView) view;
                                    id = ViewIds.titleTextView;
                                    MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (titleTextView != null) {
                                        ItemBinding itemBinding = new ItemBinding(root, campaignsImageView, companyLogoImageView, dateTextView, inboxCampaignInfoImageView, leftSideBorderFrameLayout, root, titleTextView, 5);
                                        return new CampaignViewHolder(this, itemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that view's id, so for example a
        // layout without titleTextView reports titleTextView's resource name.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CampaignViewHolder campaignViewHolder = (CampaignViewHolder) holder;
        campaignViewHolder.getClass();
        // i is the adapter position and indexes items directly, so items must hold at least
        // getItemCount elements.
        InboxResponse response = (InboxResponse) this.items.get(i);
        CompanyLogoMapper companyLogoMapper = campaignViewHolder.imageHelper;
        companyLogoMapper.getClass();
        ItemBinding itemBinding = campaignViewHolder.binding;
        MaterialTextView createdTextView = (MaterialTextView) itemBinding.dateText;
        AppCompatImageView inboxCampaignInfoImageView = (AppCompatImageView) itemBinding.infoIcon;
        MaterialTextView titleTextView = (MaterialTextView) itemBinding.titleText;
        titleTextView.setText(response.getName());
        createdTextView.setText(response.getConvertedFinishDate());
        CompanyStore.CompanyType companyType = response.getCompanyType();
        // A missing company type falls back to the SANALMARKET placeholder only; the logo mapper
        // and the border check below still get the raw null.
        if (companyType == null) {
            companyType = CompanyStore.CompanyType.SANALMARKET;
        }
        int placeholderResId;
        // For a HEMEN campaign, placeholderResId becomes ic_campaign_placeholder_hemen, and a type
        // with no case here also gets the SANALMARKET image through the default branch.
        switch (companyType) {
            case HEMEN:
                placeholderResId = DrawableIds.ic_campaign_placeholder_hemen;
                break;
            case SANALMARKET:
                placeholderResId = DrawableIds.ic_campaign_placeholder_sanalmarket;
                break;
            case ELEKTRONIK:
                placeholderResId = DrawableIds.ic_campaign_placeholder_ekstra;
                break;
            case MION:
                placeholderResId = DrawableIds.ic_campaign_placeholder_mion;
                break;
            case TAZEDIREKT:
                placeholderResId = DrawableIds.ic_campaign_placeholder_tazedirekt;
                break;
            case MACROCENTER:
                placeholderResId = DrawableIds.ic_campaign_placeholder_macro;
                break;
            case YEMEK:
                placeholderResId = DrawableIds.ic_campaign_placeholder_yemek;
                break;
            default:
                placeholderResId = DrawableIds.ic_campaign_placeholder_sanalmarket;
                break;
        }
        ShapeableImageView campaignsImageView = (ShapeableImageView) itemBinding.image;
        // The same drawable is set as the placeholder while the image loads and as the error image
        // if loading fails, so the card shows its company's artwork until, or instead of, the
        // campaign picture.
        ImageViewExtKt.loadImage(campaignsImageView, response.getImageUrl(), builder -> {
            coil3.request.ImageRequests_androidKt.placeholder((coil3.request.ImageRequest.Builder) builder, placeholderResId);
            coil3.request.ImageRequests_androidKt.error((coil3.request.ImageRequest.Builder) builder, placeholderResId);
            return kotlin.Unit.INSTANCE;
        }, 2);
        ((AppCompatImageView) itemBinding.logo).setImageResource(companyLogoMapper.getLogoResId(response.getCompanyType()));
        CompanyStore.CompanyType companyType2 = response.getCompanyType();
        // With no company type the tint is cleared, so the border shows no brand color.
        if (companyType2 != null) {
            FrameLayout frameLayout = (FrameLayout) itemBinding.border;
            frameLayout.setBackgroundTintList(ContextCompat.getColorStateList(frameLayout.getContext(), CompanyBrandColors.getBrandColor(companyType2)));
        } else {
            ((FrameLayout) itemBinding.border).setBackgroundTintList(null);
        }
        ((MaterialCardView) itemBinding.card).setOnClickListener(new CampaignClickListener(campaignViewHolder.adapter, response, 0));
        inboxCampaignInfoImageView.setOnClickListener(new CampaignClickListener(campaignViewHolder.adapter, response, 1));
        CharSequence description = response.getDescription();
        // The info icon shows only for a non-empty description.
        if (description != null && description.length() != 0) {
            inboxCampaignInfoImageView.setVisibility(View.VISIBLE);
        } else {
            inboxCampaignInfoImageView.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // items must be set before the RecyclerView asks for the count.
        return this.items.size();
    }
}
