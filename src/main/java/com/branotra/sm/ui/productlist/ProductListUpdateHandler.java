/*
 * Supplies one-argument callbacks for the product list view model, with the callback chosen by
 * switching_field at construction. Two branches configure story styling builders from app
 * resources and return the builder. The others push results into the view model's live data: a
 * popup, cart info or an error. Error branches differ in what they post and in whether they log or
 * clear loading.
 */
package com.branotra.sm.ui.productlist;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.branotra.sm.R;

import com.fentavio.peltedor.StoryGroupAnimation;
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling;
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.model.response.cart.CartInfo;

import java.util.List;

import app.logging2.AppLogger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ProductListUpdateHandler implements kotlin.jvm.functions.Function1 {
    // Selects which callback this handler performs.
    public final int switching_field;
    public final ProductListViewModel viewModel;

    public ProductListUpdateHandler(ProductListViewModel viewModel, int i) {
        this.switching_field = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0: {
                PeltedorStoryGroupStyling.Builder builder = (PeltedorStoryGroupStyling.Builder) obj;
                Context context = viewModel.getContext();
                // Border colors for unseen and seen story groups come from integer-array resources
                // and are turned into lists for the builder.
                int[] notSeenColors = context.getResources().getIntArray(R.array.healthy_life_story_not_seen_border_colors);
                List notSeenColorList = ArraysKt.toList(notSeenColors);
                int[] seenColors = context.getResources().getIntArray(R.array.healthy_life_story_seen_border_colors);
                List seenColorList = ArraysKt.toList(seenColors);
                int pinIconColor = ContextCompat.getColor(context, R.color.brand_color_yemek_700);
                int titleTextSizePx = context.getResources().getDimensionPixelSize(R.dimen.font_small);
                kotlin.Pair titleTextSize = new kotlin.Pair(0, titleTextSizePx);
                // Returns the configured builder, as branch 3 does, while the other branches
                // return Unit.
                return builder.setIconBorderAnimation(StoryGroupAnimation.Disabled).setIconBorderColorNotSeen(notSeenColorList)
                        .setIconBorderColorSeen(seenColorList).setPinIconColor(pinIconColor).setTitleTextSize(titleTextSize);
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                // The original error is only logged; observers receive a new Throwable with no
                // message or cause.
                AppLogger.INSTANCE.error(throwable);
                viewModel.getErrorLive().setValue(new Throwable());
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                // Branches 2 and 6 post the same ServiceException, built from the error's message
                // with an empty second argument, and log nothing.
                viewModel.getErrorLive().setValue(new ServiceException(throwable.getMessage(), ""));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                PeltedorBarStyling.Builder builder = (PeltedorBarStyling.Builder) obj;
                return builder.setHorizontalPaddingBetweenItems(viewModel.getContext().getResources().getDimensionPixelSize(R.dimen.dp_12));
            }
            case 4: {
                List list = (List) obj;
                // Posts only the first element, and only if it is non-null, e.g. a list starting
                // with null posts nothing.
                if (!list.isEmpty() && CollectionsKt.firstOrNull(list) != null) {
                    viewModel.getPopupLive().setValue(CollectionsKt.first(list));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                CartInfo cartInfo = (CartInfo) obj;
                viewModel.getCartInfoLive().setValue(cartInfo);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                viewModel.getErrorLive().setValue(new ServiceException(throwable.getMessage(), ""));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                ProductListViewModel productListViewModel = viewModel;
                productListViewModel.getErrorLive().setValue(throwable);
                // Posts the error unchanged and turns off loading; no other branch changes the
                // loading state.
                productListViewModel.setLoading(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
