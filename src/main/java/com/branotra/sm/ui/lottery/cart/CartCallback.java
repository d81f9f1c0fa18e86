/*
 * Packs many small one-argument callbacks into one Function1 class, and the constructor's kind
 * chooses which body invoke runs. Most kinds take a Throwable and hand it to AppLogger.instance.
 * Kinds 10, 12, 14, 15, 18, 22, 23 and 28 use report, and the other Throwable kinds use error. The
 * remaining kinds set a Coil error drawable, post a user-info update event, classify product list
 * rows, pick a key for an Aggregation, or run a passed Function0. An instance holds no state apart
 * from its kind.
 */
package com.branotra.sm.ui.lottery.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.UpdateUserInfoEvent;
import com.branotra.sm.data.model.FeedbackReason;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.product.model.ProductListType;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment;
import com.welrorex.qrpaymentlib.core.models.QRPaymentCallbackTypes;
import kotlin.Unit;
import app.logging2.AppLogger;
import app.resources.DrawableIds;

public final class CartCallback implements Function1 {

    // Selects which of the small callbacks below this instance runs.
    public final int $kind;

    /**
     * The kind is not range-checked: 0 to 28 select named branches, and any other value, negatives
     * included, falls to the default branch, which expects an Integer argument.
     */
    public CartCallback(int kind) {
        this.$kind = kind;
    }

    /**
     * Side-effect branches return Unit.INSTANCE. Case 20 returns a Boolean, case 21 returns a key
     * and the default branch returns its Integer argument.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts p0 to the type it expects, so passing the wrong type for the kind
        // throws ClassCastException at that cast, before any side effect.
        switch (this.$kind) {
            case 0: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 1: {
                ((Throwable) p0).getClass();
                return unit;
            }
            case 2: {
                ImageRequest.Builder builder = (ImageRequest.Builder) p0;
                builder.getClass();
                // Mutates the builder in place so that a failed load shows the lottery logo
                // drawable.
                ImageRequests_androidKt.error(builder, DrawableIds.ic_lottery_logo);
                return unit;
            }
            case 3: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 4: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 5: {
                UserInfo info = (UserInfo) p0;
                // Whatever UserInfo arrives, the same singleton UpdateUserInfoEvent is posted, so
                // subscribers receive no user data through the event itself.
                AppEventBus.post(UpdateUserInfoEvent.INSTANCE);
                return unit;
            }
            case 6: {
                ((FeedbackReason) p0).getClass();
                return unit;
            }
            case 7: {
                String text = (String) p0;
                return unit;
            }
            case 8: {
                Throwable th = (Throwable) p0;
                // Unlike kinds 0 and 3, this branch checks for null before logging, so a null
                // throwable throws NullPointerException here.
                th.getClass();
                AppLogger.instance.error(th);
                return unit;
            }
            case 9: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 10: {
                Throwable th = (Throwable) p0;
                th.getClass();
                // This and the other reporting kinds go through report instead of error; which
                // path a Throwable takes is decided only by the kind chosen at construction.
                AppLogger.instance.report(th);
                return unit;
            }
            case 11: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 12: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 13: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 14: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 15: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 16: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 17: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 18: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 19: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.error(th);
                return unit;
            }
            case 20: {
                ProductListType type = (ProductListType) p0;
                type.getClass();
                // True for header, footer and loading rows, false for any other ProductListType
                // subtype; a null argument throws at getClass() first.
                return type instanceof ProductListType.Header || type instanceof ProductListType.Footer
                        || type instanceof ProductListType.Loading;
            }
            case 21: {
                Aggregation aggregation = (Aggregation) p0;
                aggregation.getClass();
                String id = aggregation.getId();
                // An empty id counts as missing, so for id "" or null the request parameter is
                // returned, while id "A1" is returned as is.
                if (id == null || id.length() == 0) {
                    id = null;
                }
                return id == null ? aggregation.getRequestParameter() : id;
            }
            case 22: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 23: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            case 24: {
                Throwable th = (Throwable) p0;
                AppLogger.instance.error(th);
                return unit;
            }
            case 25: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.error(th);
                return unit;
            }
            case 26: {
                QRPaymentCallbackTypes types = (QRPaymentCallbackTypes) p0;
                ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                types.getClass();
                return unit;
            }
            case 27: {
                Function0 action = (Function0) p0;
                ServiceSelectionFragment.Companion companion = ServiceSelectionFragment.Companion;
                // Runs the action synchronously on the calling thread; its own return value is
                // discarded and Unit is returned.
                action.invoke();
                return unit;
            }
            case 28: {
                Throwable th = (Throwable) p0;
                th.getClass();
                AppLogger.instance.report(th);
                return unit;
            }
            default: {
                // Integers pass through unchanged, and intValue() makes a null argument throw
                // NullPointerException after the cast succeeds.
                Integer num = (Integer) p0;
                int intValue = num.intValue();
                return num;
            }
        }
    }
}
