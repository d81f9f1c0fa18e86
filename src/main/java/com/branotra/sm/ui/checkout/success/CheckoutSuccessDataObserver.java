/*
 * A single-argument callback that writes a result into one of CheckoutSuccessViewModel's live data
 * fields, with the target field and conversion chosen by mode. Modes 0, 1, 2 and 4 take loaded
 * data, and modes 3, 5 and the default take a Throwable. Passing the wrong type for the mode fails
 * the cast. Because setValue is used, invoke must run on the main thread.
 */
package com.branotra.sm.ui.checkout.success;

import androidx.lifecycle.MutableLiveData;

import app.logging2.AppLogger;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.util.banneradapter.BannerItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Pushes loaded data or errors into the view model's live data, selected by mode. */
public final class CheckoutSuccessDataObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final CheckoutSuccessViewModel viewModel;

    public CheckoutSuccessDataObserver(CheckoutSuccessViewModel checkoutSuccessViewModel, int mode) {
        this.mode = mode;
        this.viewModel = checkoutSuccessViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CheckoutSuccessViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    List list = (List) obj;
                    MutableLiveData data = viewModel.firstListItem;
                    // getOrNull returns the first element, or null for an empty list, so an empty
                    // result clears the value instead of throwing.
                    data.setValue(CollectionsKt.getOrNull(list, 0));
                    return unit;
                }
            case 1:
                {
                    List list = (List) obj;
                    MutableLiveData data = viewModel.secondListItem;
                    data.setValue(CollectionsKt.getOrNull(list, 0));
                    return unit;
                }
            case 2:
                {
                    Iterable iterable = (List) obj;
                    MutableLiveData data = viewModel.banners;
                    // The initial capacity is the input size, or 10 when the iterable is not a
                    // Collection. For example, three banners produce three BannerItem wrappers in
                    // the same order.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Banner banner : (Iterable<Banner>) iterable) {
                        list.add(new BannerItem(banner));
                    }
                    data.setValue(list);
                    return unit;
                }
            case 3:
                {
                    Throwable e = (Throwable) obj;
                    // A banner failure replaces banners with an empty list before logging, so
                    // observers see no banners rather than the previous list.
                    viewModel.banners.setValue(CollectionsKt.emptyList());
                    AppLogger.INSTANCE.logError(e);
                    return unit;
                }
            case 4:
                {
                    CartInfo cartInfo = (CartInfo) obj;
                    viewModel.cartInfo.setValue(cartInfo);
                    return unit;
                }
            case 5:
                {
                    Throwable e = (Throwable) obj;
                    // Mode 5 only records the error, while the default mode also fires errorEvent.
                    // Only the default therefore raises the extra event.
                    viewModel.error.setValue(e);
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) obj;
                    viewModel.error.setValue(e);
                    viewModel.errorEvent.call();
                    return unit;
                }
        }
    }
}
