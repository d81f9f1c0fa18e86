/*
 * Handles the result of a donation region save, with `$r8$classId` choosing the role. Id 0 treats
 * the argument as a `CartInfo`, and every other id treats it as a `Throwable`. Whenever the save
 * counts as done, `foundationName` is stored under KEY_DONATION_FOUNDATION_NAME, a
 * `DeliveryRegionSavedEvent` flagged true is posted, and `getCityEvents().call()` fires, in that
 * order. Any other throwable goes only to `getErrorLiveData()`.
 */
package com.branotra.sm.ui.saveRegion;

import android.content.SharedPreferences;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.DeliveryRegionSavedEvent;
import com.branotra.sm.data.cart.exception.UnAvailableCartException;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DonationCallback implements Function1 {
    public final int $r8$classId;
    public final String foundationName;
    public final SaveRegionViewModel viewModel;

    public DonationCallback(SaveRegionViewModel saveRegionViewModel, String foundationName, int classId) {
        this.$r8$classId = classId;
        this.viewModel = saveRegionViewModel;
        this.foundationName = foundationName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CartInfo cartInfo = (CartInfo) obj;
                // Acts as a null check: a null argument throws NullPointerException here, before
                // anything is written or posted.
                cartInfo.getClass();
                SaveRegionViewModel saveRegionViewModel = this.viewModel;
                SharedPreferences.Editor editor = saveRegionViewModel.getPreferenceStore().getEditor();
                editor.putString("KEY_DONATION_FOUNDATION_NAME", this.foundationName);
                // `commit` writes synchronously, so the foundation name is already stored when the
                // event below is posted.
                editor.commit();
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), true));
                saveRegionViewModel.getCityEvents().call();
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // Three failures are treated as a finished save: any `ShortFallException`, and the
                // `SaveRegionSuccessfulButCartNotExist` and `UnAvailableCartException` singletons,
                // matched by `equals`. For example, `UnAvailableCartException.INSTANCE` skips the
                // error branch and reaches the LAST_MILE event below.
                boolean notShortFall = !(throwable instanceof ShortFallException);
                SaveRegionViewModel regionViewModel = this.viewModel;
                if (notShortFall && !throwable.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE) && !throwable.equals(UnAvailableCartException.INSTANCE)) {
                    regionViewModel.getErrorLiveData().setValue(throwable);
                    return Unit.INSTANCE;
                }
                SharedPreferences.Editor preferencesEditor = regionViewModel.getPreferenceStore().getEditor();
                preferencesEditor.putString("KEY_DONATION_FOUNDATION_NAME", this.foundationName);
                preferencesEditor.commit();
                // With no cart to read a delivery model from, the event carries
                // `DeliveryModel.LAST_MILE`.
                AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, true));
                regionViewModel.getCityEvents().call();
                return Unit.INSTANCE;
        }
    }
}
