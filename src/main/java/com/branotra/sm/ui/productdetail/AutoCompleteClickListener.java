/*
 * Binds CampaignSummary items to chip rows and styles each chip by the campaign's type. convert
 * switches on the type string and sets the text, colours, icon and visibility for that type. For a
 * type it does not know, it logs an info message and returns without changing the view. Colours
 * and drawables come from the context passed in, while chip dimensions come from the chip's own
 * context.
 */
package com.branotra.sm.ui.productdetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.branotra.sm.data.model.BadgeValue;

import app.campaign.CampaignSummary;
import app.logging2.AppLogger;
import app.resources.ColorResources;
import app.resources.DimensionResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

public final class AutoCompleteClickListener extends BaseQuickAdapter {
    /**
     * Used for every colour and drawable lookup in convert.
     */
    public final Context context2;
    /**
     * Set to true in the constructor and applied to each bound chip, so every chip is enabled on
     * bind.
     */
    public final boolean enabled;

    public AutoCompleteClickListener(List list, Context context) {
        super(LayoutIds.item_product_detail_campaign_chip, list);
        // A null list throws NullPointerException here.
        list.getClass();
        this.context2 = context;
        this.enabled = true;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        CampaignSummary campaignSummary = (CampaignSummary) obj;
        holder.getClass();
        campaignSummary.getClass();
        String campaignTitle = campaignSummary.getCampaignTitle();
        // The view is cast to TextView and, in most branches, to Chip, so the campaignChip view
        // must be a Chip or binding throws ClassCastException.
        View findView = holder.getView(ViewIds.campaignChip);
        findView.getClass();
        TextView textView = (TextView) findView;
        textView.setEnabled(this.enabled);
        String type = campaignSummary.getType();
        int hashCode = type.hashCode();
        Context context = this.context2;
        // The switch matches on the hash first and then checks with equals, so another string that
        // happens to share a hash falls to the log line instead of being styled.
        switch (hashCode) {
            case -715934271:
                if (!type.equals("DELIST_SALEABLE")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                // DELIST_SALEABLE shows the fixed BadgeValue text rather than the campaign title,
                // white on the error colour.
                textView.setText(BadgeValue.DELIST_SALEABLE.getValue());
                textView.setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_white));
                ((Chip) textView).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_error_600)));
                textView.setVisibility(View.VISIBLE);
                return;
            case -473453353: {
                if (!type.equals("GREAT_PRICE")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                // GREAT_PRICE shows the title in dark text on a light background, with 4dp of
                // start padding for the text.
                ColorStateList chipBackground = ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_hemen_300));
                chipBackground.getClass();
                int textColor = ContextCompat.getColor(context, ColorResources.basic_700);
                textView.setText(campaignTitle);
                textView.setTextColor(textColor);
                Chip chip = (Chip) textView;
                chip.setChipBackgroundColor(chipBackground);
                chip.setTextStartPadding(chip.getContext().getResources().getDimension(DimensionResources.dp_4));
                textView.setVisibility(View.VISIBLE);
                return;
            }
            case -179777798:
                if (!type.equals("PRICE_PROMOTED")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                ((Chip) textView).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_error_600)));
                // PRICE_PROMOTED sets a background but hides the chip with View.GONE.
                textView.setVisibility(View.GONE);
                return;
            case 36215178:
                if (!type.equals("SPECIAL_PROMOTED")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                textView.setText(campaignTitle);
                textView.setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_white));
                ((Chip) textView).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_error_600)));
                textView.setVisibility(View.VISIBLE);
                return;
            case 1034202384:
                if (!type.equals("NEW_PRODUCT")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                // NEW_PRODUCT only hides the chip; its text and colours stay as they were.
                textView.setVisibility(View.GONE);
                return;
            case 1434373603:
                if (!type.equals("CROSS_PROMOTED")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                // Leaves the switch to take the shared money style at the end of the method.
                break;
            case 1932142242: {
                if (!type.equals("CRM_DISCOUNT")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_error_600)).getClass();
                ContextCompat.getColor(context, ColorResources.basic_color_white);
                // CRM_DISCOUNT shows the title in error-coloured text on the light error
                // background, with the coin icon sized to 12dp.
                ColorStateList chipBackground = ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_error_50));
                chipBackground.getClass();
                int textColor = ContextCompat.getColor(context, ColorResources.brand_color_error_600);
                Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.ic_money_coin_new);
                textView.setText(campaignTitle);
                textView.setTextColor(textColor);
                Chip chip = (Chip) textView;
                chip.setChipBackgroundColor(chipBackground);
                chip.setChipIcon(drawable);
                chip.setChipIconSize(chip.getContext().getResources().getDimension(DimensionResources.dp_12));
                textView.setVisibility(View.VISIBLE);
                return;
            }
            case 1947410401:
                if (!type.equals("MIGROSKOP")) {
                    AppLogger.info("Unknown badge type value");
                    return;
                }
                // Also leaves the switch to take the shared money style.
                break;
            default:
                // Returning without changes leaves a recycled row showing whatever its previous
                // bind set.
                AppLogger.info("Unknown badge type value");
                return;
        }
        // CROSS_PROMOTED and MIGROSKOP share the money-coin chip style
        ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.system_color_success_600)).getClass();
        ContextCompat.getColor(context, ColorResources.basic_color_white);
        ColorStateList chipBackground = ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.brand_color_money_50));
        chipBackground.getClass();
        // Money-coloured text on a light money background, with the coin icon at 12dp.
        int textColor = ContextCompat.getColor(context, ColorResources.brand_color_money_700);
        Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.ic_money_coin_new);
        textView.setText(campaignTitle);
        textView.setTextColor(textColor);
        Chip chip = (Chip) textView;
        chip.setChipBackgroundColor(chipBackground);
        chip.setChipIcon(drawable);
        chip.setChipIconSize(chip.getContext().getResources().getDimension(DimensionResources.dp_12));
        // Setting visibility on every visible path matters because a recycled chip may have been
        // hidden by an earlier NEW_PRODUCT or PRICE_PROMOTED bind.
        textView.setVisibility(View.VISIBLE);
    }
}
