/*
 * Callback for campaign-detail loading whose branch depends on type. With 0 it unwraps a food
 * campaign detail response through CommonExt.dataOrThrow. It then copies the response's name, HTML
 * details and call-to-action URL, plus the selected banner's image, onto the view model's current
 * campaign. It posts that campaign to campaignData and refreshes the button state. Any other type
 * forwards the Throwable to the actions LiveData.
 */
package com.branotra.sm.ui.campaigns.detail;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.MutableLiveData;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.campaign.model.StaticCampaign;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.campaign.BaseCampaign;
import com.branotra.sm.data.model.response.food.FoodCampaignDetailResponse;
import com.branotra.sm.util.ext.CommonExt;

import kotlin.Unit;

public final class CampaignDetailCallback2 implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final int type;
    public final CampaignDetailViewModel viewModel;

    public CampaignDetailCallback2(CampaignDetailViewModel campaignDetailViewModel, int i) {
        this.type = i;
        this.viewModel = campaignDetailViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                AppResponse it = (AppResponse) obj;
                it.getClass();
                FoodCampaignDetailResponse foodDetail = (FoodCampaignDetailResponse) CommonExt.dataOrThrow(it);
                CampaignDetailViewModel campaignDetailViewModel = this.viewModel;
                StaticCampaign.BannerCampaign bannerCampaign = campaignDetailViewModel.getSelectedBanner();
                BaseCampaign updatedCampaign = null;
                // With no selected banner, or a banner without an image, image is null and the
                // campaign's image URL is set to null.
                Banner bannerImage = bannerCampaign != null ? bannerCampaign.getBanner() : null;
                String image = bannerImage != null ? bannerImage.getImageUrl() : null;
                MutableLiveData mutableLiveData = campaignDetailViewModel.getCampaignData();
                BaseCampaign baseCampaign = campaignDetailViewModel.getCampaign();
                // With no current campaign, campaignData receives null, and refreshButtonState
                // still runs afterwards.
                if (baseCampaign != null) {
                    baseCampaign.setTitle(foodDetail.getName());
                    String details = foodDetail.getDetails();
                    if (details == null) {
                        // Null details become an empty string, so fromHtml always gets text.
                        details = "";
                    }
                    Spanned fromHtml = HtmlCompat.fromHtml(details, 63);
                    baseCampaign.setSpannedDescription(fromHtml);
                    baseCampaign.setImageUrl(image);
                    baseCampaign.setCallToActionUrl(foodDetail.getCallToActionUrl());
                    // The same campaign instance is changed in place and posted again, so other
                    // holders of it see the new fields too.
                    updatedCampaign = baseCampaign;
                }
                mutableLiveData.setValue(updatedCampaign);
                campaignDetailViewModel.refreshButtonState();
                break;
            default:
                Throwable t = (Throwable) obj;
                // getClass() is used only as a null check on the error.
                t.getClass();
                this.viewModel.getActions().setValue(t);
                break;
        }
        return Unit.INSTANCE;
    }
}
