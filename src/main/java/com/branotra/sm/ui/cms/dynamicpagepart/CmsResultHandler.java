/*
 * Packs many small callbacks into one Function1, with the behaviour chosen by the kind given at
 * construction. Kind 0 tests whether a CmsComponent is a shopping list, and kind 20 maps
 * AllCuisines to its label. Kinds 2, 10 and 17 configure a Coil image request. The error kinds log
 * a Throwable at error or debug level, and some also record it with the crash reporter or pass it
 * to the default error handler. The remaining kinds do no more than cast, and mostly null-check,
 * their argument. Every kind except 0 and 20 returns Unit.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.branotra.sm.data.cms.ClickedDynamicPagePart;
import com.branotra.sm.data.cms.CmsComponent;
import com.branotra.sm.data.food.cart.RecommendationProductModel;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse;
import com.branotra.sm.data.model.response.food.AllCuisines;
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo;
import com.branotra.sm.ui.food.FoodViewModel;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import app.logging2.AppLogger;
import app.resources.DrawableIds;
import app.survey.actions.SurveyAction;
import kotlin.Unit;

public final class CmsResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CmsResultHandler(FoodViewModel foodViewModel, int kind) {
        this.kind = kind;
    }

    public CmsResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        int k = kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                CmsComponent testedObject = (CmsComponent) p0;
                int style = CmsContainerCardView.DEFAULT_STYLE;
                // A null component throws NullPointerException here instead of yielding false.
                testedObject.getClass();
                // This kind returns a Boolean, so its caller must use it as a predicate rather
                // than expect Unit.
                return testedObject instanceof CmsComponent.CmsShoppingList;
            }
            case 1: {
                Throwable error = (Throwable) p0;
                // Kinds 1, 14, 18 and 22 log at error level and do no null check first.
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            case 2: {
                ImageRequest.Builder builder = (ImageRequest.Builder) p0;
                builder.getClass();
                // Turning off hardware bitmaps keeps the decoded pixels readable and drawable in
                // software; kind 17 does the same.
                ImageRequests_androidKt.allowHardware(builder, false);
                return unit;
            }
            case 3: {
                // Kinds 3, 5 and 6 behave identically: debug log, then record it with the crash reporter.
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                crash.CrashReporter.getInstance().recordException(error);
                return unit;
            }

            case 5: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                crash.CrashReporter.getInstance().recordException(error);
                return unit;
            }
            case 6: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                crash.CrashReporter.getInstance().recordException(error);
                return unit;
            }
            // Kind 4 differs from kind 3 only in logging at error level rather than debug level
            // before recording.
            case 4: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.error(error);
                crash.CrashReporter.getInstance().recordException(error);
                return unit;
            }
            // Kind 7 logs at error level but does not call the crash reporter.
            case 7: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            // Kinds 8, 9, 12, 13, 19 and 21 do nothing but check their argument for null.
            case 8: {
                Throwable error = (Throwable) p0;
                error.getClass();
                return unit;
            }
            case 13: {
                RecommendationProductModel model = (RecommendationProductModel) p0;
                model.getClass();
                return unit;
            }
            case 14: {
                Throwable error = (Throwable) p0;
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            case 15: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                return unit;
            }
            case 16: {
                // Kind 16 accepts Unit and does nothing with it, not even a null check.
                Unit value = (Unit) p0;
                return unit;
            }
            case 17: {
                ImageRequest.Builder builder = (ImageRequest.Builder) p0;
                builder.getClass();
                ImageRequests_androidKt.allowHardware(builder, false);
                return unit;
            }
            case 18: {
                Throwable error = (Throwable) p0;
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            case 19: {
                Banner banner = (Banner) p0;
                banner.getClass();
                return unit;
            }
            case 9: {
                ClickedDynamicPagePart clickedPart = (ClickedDynamicPagePart) p0;
                clickedPart.getClass();
                return unit;
            }
            case 20: {
                AllCuisines cuisines = (AllCuisines) p0;
                cuisines.getClass();
                // This kind returns the cuisine's label instead of Unit.
                return cuisines.getLabel();
            }
            case 10: {
                ImageRequest.Builder builder = (ImageRequest.Builder) p0;
                builder.getClass();
                // The same recommendation drawable serves as the placeholder while loading and as
                // the error image on failure.
                int drawableId = DrawableIds.ic_food_recommendation;
                ImageRequests_androidKt.placeholder(builder, drawableId);
                ImageRequests_androidKt.error(builder, drawableId);
                return unit;
            }
            case 11: {
                Throwable error = (Throwable) p0;
                // Kind 11 debug-logs without a null check, while kinds 15, 28 and the default
                // branch debug-logs after one.
                AppLogger.INSTANCE.debug(error);
                return unit;
            }
            case 12: {
                StoreProductDetailInfo detailInfo = (StoreProductDetailInfo) p0;
                detailInfo.getClass();
                return unit;
            }
            case 24: {
                String query = (String) p0;
                query.getClass();
                int state = FoodSearchBarView.DEFAULT_STATE;
                return unit;
            }
            case 25: {
                SearchAreaPromotesResponse response = (SearchAreaPromotesResponse) p0;
                response.getClass();
                int state = FoodSearchBarView.DEFAULT_STATE;
                return unit;
            }
            case 26: {
                Throwable error = (Throwable) p0;
                error.getClass();
                // Kind 26 error-logs after a null check and goes no further.
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            case 27: {
                Throwable error = (Throwable) p0;
                error.getClass();
                // Kinds 23 and 27 hand the error to the app's default request-error handler.
                com.branotra.sm.util.ext.CommonViewExtensionsKt.getDefaultErrorHandler().invoke(error);
                return unit;
            }
            case 21: {
                SurveyAction action = (SurveyAction) p0;
                action.getClass();
                return unit;
            }
            case 22: {
                Throwable error = (Throwable) p0;
                AppLogger.INSTANCE.error(error);
                return unit;
            }
            case 23: {
                Throwable error = (Throwable) p0;
                error.getClass();
                com.branotra.sm.util.ext.CommonViewExtensionsKt.getDefaultErrorHandler().invoke(error);
                return unit;
            }
            case 28: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                return unit;
            }
            // Any kind not listed here falls through to this branch, such as -1 or 29. It
            // debug-logs the argument as a Throwable, so any other argument type throws
            // ClassCastException.
            default: {
                Throwable error = (Throwable) p0;
                error.getClass();
                AppLogger.INSTANCE.debug(error);
                return unit;
            }
        }
    }
}
