/*
 * Serves as one Function1 whose id picks a fragment callback: styling story borders from a
 * resource color array, selecting a filter chip for a campaign type, or showing an error as a
 * snackbar. Each branch reads the fragment's context or view model at call time, so requireContext
 * fails if it runs while the fragment is not attached.
 */
package com.branotra.sm.ui.campaigns;

import android.content.Context;

import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip;
import com.branotra.sm.data.campaign.model.CampaignType;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.resources.ArrayIds;
import kotlin.collections.ArraysKt;

// Callbacks of CampaignsFragment; id selects story styling (0), chip selection (1) or error display (other).
public final class CampaignsLambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final CampaignsFragment fragment;

    public CampaignsLambda(CampaignsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:
                PeltedorStoryGroupStyling.Builder builder = (PeltedorStoryGroupStyling.Builder) obj;
                int[] intArray = this.fragment.requireContext().getResources().getIntArray(ArrayIds.campaigns_story_border_colors);
                // Branch 0 returns whatever setIconBorderColorNotSeen returns rather than Unit,
                // and the colors keep the order of the resource array.
                return builder.setIconBorderColorNotSeen(ArraysKt.toList(intArray));
            case 1:
                CampaignType campaignType = (CampaignType) obj;
                CampaignTypeChip mapCampaignTypeChip = campaignType.mapCampaignTypeChip();
                // A campaign type that maps to no chip leaves selectChip uncalled.
                if (mapCampaignTypeChip != null) {
                    this.fragment.getCampaignsViewModel().selectChip(mapCampaignTypeChip);
                }

                return unit;
            default:
                Throwable th = (Throwable) obj;
                CampaignsFragment campaignsFragment = this.fragment;
                Context context = campaignsFragment.requireContext();
                // The throwable is turned into display text using the fragment's context before
                // the snackbar is shown.
                campaignsFragment.showSnackBar(CommonViewExtensionsKt.getErrorMessage(context, th));
                return unit;
        }
    }
}
