/*
 * Draws one static campaign tile in a Compose lazy grid. The grid calls invoke with the item
 * scope, the item index, the Composer and a set of change flags, and the code then looks up the
 * campaign at that index in the held list. ShoppingList campaigns whose info reports
 * isCampaignTypeForLocalEqualsStatic get the special discount title and an image taken from the
 * remote config. Each tile gets padding, the shared item size and a click callback that is
 * remembered per fragment and campaign.
 */
package com.branotra.sm.ui.campaigns;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.company.RemoteConfig;
import app.theme.Dimens;

import com.branotra.sm.compose.screen.campaigns.components.StaticCampaignViewKt;
import com.branotra.sm.data.campaign.model.StaticCampaign;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import lambdas.MergedCallback;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class CampaignGridItemContent implements Function4 {
    /**
     * Read directly by grid position, so it must have an entry for every index the grid asks for,
     * or get throws.
     */
    public final List campaigns;
    public final String specialDiscountTitle;
    public final int itemSize;
    public final CampaignsFragment campaignsFragment;

    public CampaignGridItemContent(List list, String str, int i, CampaignsFragment campaignsFragment) {
        this.campaigns = list;
        this.specialDiscountTitle = str;
        this.itemSize = i;
        this.campaignsFragment = campaignsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String name;
        LazyGridItemScope StaticItem = (LazyGridItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // The scope's state is known when bit 4 or bit 2 is set. Otherwise the composer is asked
        // and sets 4 if the scope changed or 2 if not. The index uses 32 and 16 the same way.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(StaticItem) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The composer may skip the body only when the masked flags equal 146. Any other pattern
        // runs the body.
        if (!composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, iIntValue2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            StaticCampaign staticCampaign = (StaticCampaign) this.campaigns.get(iIntValue);
            // Opens a replace group that endReplaceGroup closes below. Both calls must happen on
            // the same path or the composer's groups fall out of balance.
            composer.startReplaceGroup(788874747);
            boolean z = (staticCampaign instanceof StaticCampaign.ShoppingList) && ((StaticCampaign.ShoppingList) staticCampaign).getShoppingListInfo().isCampaignTypeForLocalEqualsStatic();
            if (z) {
                name = this.specialDiscountTitle;
            } else {
                name = staticCampaign.getTitle();
            }
            // A missing specialDiscountImageUrl key gives null, and the check below turns null
            // into an empty string.
            String imageUrl = z ? (String) ((Map) RemoteConfig.configMap).get("specialDiscountImageUrl") : staticCampaign.getImageUrl();
            Modifier modifierPadding_VpY3zN4 = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dimens.INSTANCE.getHorizontalPadding(), Dimens.INSTANCE.getVerticalPadding());
            if (imageUrl == null) {
                imageUrl = "";
            }
            String str = name == null ? "" : name;
            int i = this.itemSize;
            CampaignsFragment campaignsFragment = this.campaignsFragment;
            // The callback is rebuilt only when the fragment instance or the campaign changes, or
            // when nothing is stored yet. Otherwise the stored one is reused, so
            // StaticCampaignView gets the same callback object on every recomposition.
            boolean zChangedInstance = composer.changedInstance(campaignsFragment) | composer.changed(staticCampaign);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                Object function0D = new MergedCallback(4, campaignsFragment, staticCampaign);
                composer.updateRememberedValue(function0D);
                objRememberedValue = function0D;
            }
            StaticCampaignViewKt.StaticCampaignView(modifierPadding_VpY3zN4, imageUrl, i, str, (Function0) objRememberedValue, composer, 390);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
