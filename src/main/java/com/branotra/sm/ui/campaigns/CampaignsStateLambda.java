/*
 * Routes results and errors from the campaigns view model's loads into its state, with id choosing
 * the branch. Errors go straight into the error state (0) or through handleError, some after
 * clearing isLoading or showShoppingList. Branches 3, 4, 7 and the default set showShoppingList,
 * and branch 1 reads it when the static campaign list is published. So a flag change followed by
 * loadStaticCampaigns decides whether the shopping-list entry appears.
 */
package com.branotra.sm.ui.campaigns;

import app.address.AddressEvent;
import app.address.AddressSelected;
import com.branotra.sm.data.campaign.model.StaticCampaign;
import com.branotra.sm.data.model.response.product.ShoppingListInfo;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

// Result and error callbacks of CampaignsViewModel, selected by id.
public final class CampaignsStateLambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final CampaignsViewModel viewModel;

    public CampaignsStateLambda(CampaignsViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                Throwable th = (Throwable) obj;
                this.viewModel.error.setValue(th);
                return kotlin.Unit.INSTANCE;
            case 1:
                Collection collection = (List) obj;
                // The incoming list is copied into an array and then into a new ArrayList, so
                // appending the shopping-list entry does not touch the caller's list.
                StaticCampaign[] campaigns = (StaticCampaign[]) collection.toArray(new StaticCampaign[0]);
                ArrayList list = CollectionsKt.arrayListOf(Arrays.copyOf(campaigns, campaigns.length));
                CampaignsViewModel campaignsViewModel = this.viewModel;
                // When the flag is on, one ShoppingList entry marked with the STATIC local type
                // goes last, e.g. three campaigns become four items.
                if (campaignsViewModel.showShoppingList) {
                    ShoppingListInfo shoppingListInfoFrom = ShoppingListInfo.Companion.from();
                    shoppingListInfoFrom.setCampaignTypeForLocal(ShoppingListInfo.LocalCampaignType.STATIC.getValue());
                    list.add(new StaticCampaign.ShoppingList(shoppingListInfoFrom));
                }

                MutableStateFlow stateFlow = campaignsViewModel.staticCampaigns;
                stateFlow.setValue(list);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Only AddressSelected starts the login check; other address events are ignored.
                if (((AddressEvent) obj) instanceof AddressSelected) {
                    CampaignsViewModel campaignsViewModel2 = this.viewModel;
                    CommonViewExtensionsKt.launchInScopeWithDefaults(campaignsViewModel2, false, null, new CheckLoginCoroutine(campaignsViewModel2, null), 3);
                }

                return kotlin.Unit.INSTANCE;
            case 3:
                // Branch 3 stores the flag and reloads both static campaigns and user banners;
                // branch 7 does the same but skips the banners.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                CampaignsViewModel campaignsViewModel3 = this.viewModel;
                campaignsViewModel3.showShoppingList = zBooleanValue;
                campaignsViewModel3.loadStaticCampaigns();
                campaignsViewModel3.loadUserBanners();
                return kotlin.Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                CampaignsViewModel campaignsViewModel4 = this.viewModel;
                // On failure the shopping list is hidden before reloading, so the static list
                // still loads, just without that entry.
                campaignsViewModel4.showShoppingList = false;
                campaignsViewModel4.handleError(th2);
                campaignsViewModel4.loadStaticCampaigns();
                campaignsViewModel4.loadUserBanners();
                return kotlin.Unit.INSTANCE;
            case 5:
                Throwable th3 = (Throwable) obj;
                this.viewModel.handleError(th3);
                return kotlin.Unit.INSTANCE;
            case 6:
                Throwable th4 = (Throwable) obj;
                CampaignsViewModel campaignsViewModel5 = this.viewModel;
                // isLoading is cleared first so a failed load does not leave the loading flag set.
                campaignsViewModel5.isLoading = false;
                campaignsViewModel5.handleError(th4);
                return kotlin.Unit.INSTANCE;
            case 7:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                CampaignsViewModel campaignsViewModel6 = this.viewModel;
                campaignsViewModel6.showShoppingList = zBooleanValue2;
                campaignsViewModel6.loadStaticCampaigns();
                return kotlin.Unit.INSTANCE;
            default:
                Throwable th5 = (Throwable) obj;
                CampaignsViewModel campaignsViewModel7 = this.viewModel;
                // Unlike branch 4, this error path hides the shopping list but reloads nothing.
                campaignsViewModel7.showShoppingList = false;
                campaignsViewModel7.handleError(th5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
