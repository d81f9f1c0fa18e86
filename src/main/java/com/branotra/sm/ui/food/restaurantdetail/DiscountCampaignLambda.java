/*
 * Supplies the Compose content of a discount campaign row as a function with two levels. With kind
 * 0 it wraps the content in AppTheme and nests a second instance of itself with kind 1. That
 * instance builds a remembered product-click callback and shows the campaign's products in
 * FoodDiscountSuggestionPager. The callback reaches the fragment through the holder's adapter and
 * either adds the product to the cart or opens its detail screen.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign;
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct;
import com.branotra.sm.data.model.MenuItemType;
import app.discount.FoodDiscountSuggestionPagerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.theme.Dimens;
import app.theme.ThemeKt;

import java.util.List;

public final class DiscountCampaignLambda implements Function2 {
    public final FoodDiscountCampaign campaign;
    public final DiscountCampaignViewHolder holder;
    /**
     * Selects the branch of invoke: 0 gives the themed wrapper, and any other value gives the
     * pager content.
     */
    public final int kind;

    public DiscountCampaignLambda(FoodDiscountCampaign campaign, DiscountCampaignViewHolder holder, int kind) {
        this.kind = kind;
        this.campaign = campaign;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is the Compose change-flag int. When its low two bits equal 2 and
        // the composer allows skipping, the body is skipped, and skipToGroupEnd keeps the group
        // structure consistent.
        int resolvedIntArg = (Integer) intArg;
        switch (kind) {
            case 0: {
                if (composer.shouldExecute((resolvedIntArg & 3) != 2, resolvedIntArg & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(555710253, resolvedIntArg, -1, "com.branotra.sm.ui.food.restaurantdetail.DiscountCampaignAdapter.DiscountCampaignViewHolder.bind.<anonymous> (DiscountCampaignAdapter.kt:35)");
                    }
                    // The inner content lambda is remembered by the composer, so recompositions
                    // reuse it instead of building a new one.
                    ThemeKt.AppTheme(CompanyStore.CompanyType.YEMEK, false, ComposableLambdaKt.rememberComposableLambda(-106968771, true, new DiscountCampaignLambda(campaign, holder, 1), composer, 54), composer, 3078, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((resolvedIntArg & 3) != 2, resolvedIntArg & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-106968771, resolvedIntArg, -1, "com.branotra.sm.ui.food.restaurantdetail.DiscountCampaignAdapter.DiscountCampaignViewHolder.bind.<anonymous>.<anonymous> (DiscountCampaignAdapter.kt:36)");
                    }
                    DiscountCampaignViewHolder holder = this.holder;
                    // The callback is rebuilt only when the holder instance changed or nothing is
                    // remembered yet. Otherwise the stored callback, with the holder it captured,
                    // is reused.
                    boolean invalid = composer.changedInstance(holder);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == Composer.Companion.getEmpty()) {
                        // A product of the pager: without options it goes straight to the cart, with options
                        // the detail screen opens so a choice can be made. Both pass the holder position.
                        callback = (Function1<FoodDiscountCampaignProduct, Unit>) product -> {
                            RestaurantDetailFragment detailFragment = holder.adapter.fragment;
                            // A null product name becomes an empty string before it is passed on.
                            String name = product.getName() != null ? product.getName() : "";
                            // Only an explicit FALSE counts as having no options. A null hasOption
                            // takes the detail-screen branch, just like TRUE.
                            if (Boolean.FALSE.equals(product.getHasOption())) {
                                // getBindingAdapterPosition is read when the click happens, not
                                // when the callback was built.
                                detailFragment.addToCart(new MenuItemType.Discount(product), null, Boolean.FALSE, name, holder.getBindingAdapterPosition());
                            } else {
                                detailFragment.openFoodDetailFromMenu(product.getId(), Boolean.FALSE, false, name, holder.getBindingAdapterPosition());
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(callback);
                    }
                    Function1 cardUiCallback = (Function1) callback;
                    List products = campaign.getProducts();
                    // A single product fills the whole page. Any other count, zero included, uses
                    // the fixed width from Dimens for each page.
                    FoodDiscountSuggestionPagerKt.FoodDiscountSuggestionPager(campaign, cardUiCallback, null, (products.size() == 1) ? PageSize.Fill.INSTANCE : fixedPageSize(Dimens.INSTANCE.getDiscountPagerPageWidth()), composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** PageSize.Fixed of the given dp width (its constructor is not callable from Java): the width rounded to pixels. */
    static PageSize fixedPageSize(float widthDp) {
        // Only the density is used; the available space and the page spacing are ignored. For
        // example, 100 dp at density 2.5 gives 250 px, and 100 dp at 1.33 gives 133 px.
        return (density, availableSpace, pageSpacing) -> Math.round(widthDp * density.getDensity());
    }
}
