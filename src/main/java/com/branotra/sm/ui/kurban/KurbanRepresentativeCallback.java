/*
 * Single-argument callback tied to a KurbanRepresentativeFragment, where `kind` selects what the
 * argument means. Kind 0 treats it as CheckoutInfo and starts CheckoutActivity with checkout,
 * phone and, for foundation areas, a mode flag. Any other kind stores it as the fragment's
 * extraResponse. Both paths return Unit.
 */
package com.branotra.sm.ui.kurban;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.kurban.KurbanExtraResponse;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.response.cart.CheckoutInfo;
import com.branotra.sm.data.user.model.LocationInfo;
import com.branotra.sm.ui.checkout.CheckoutActivity;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;

public final class KurbanRepresentativeCallback implements Function1 {
    /**
     * Chosen at construction: 0 opens checkout, and every other value stores the extra response.
     */
    public final int kind;
    public final KurbanRepresentativeFragment fragment;

    public KurbanRepresentativeCallback(KurbanRepresentativeFragment kurbanRepresentativeFragment, int i) {
        this.kind = i;
        this.fragment = kurbanRepresentativeFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KurbanRepresentativeFragment kurbanRepresentativeFragment = this.fragment;
                CheckoutInfo checkoutInfo = (CheckoutInfo) obj;
                kurbanRepresentativeFragment.getViewModel().getSession().getUserInfo();
                Intent intent = new Intent(kurbanRepresentativeFragment.getContext(), CheckoutActivity.class);
                // The Intent needs a context from the fragment, so calling this path after the
                // fragment is detached is not supported.
                intent.addFlags(268435456);
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo);
                intent.putExtra("ARG_PHONE_NUMBER", kurbanRepresentativeFragment.getViewModel().getSession().getPhoneNumber());
                LocationInfo locationInfoOf = CommonViewExtensionsKt.locationInfoOf(kurbanRepresentativeFragment.getViewModel());
                // The flag is put only when a location exists and its area type is FOUNDATION; a
                // null location leaves the extra out.
                if ((locationInfoOf != null ? locationInfoOf.getServiceAreaObjectType() : null) == ServiceArea.FOUNDATION) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true);
                }
                kurbanRepresentativeFragment.startActivity(intent);
                break;
            default:
                // The cast throws ClassCastException when the argument is not a
                // KurbanExtraResponse.
                this.fragment.extraResponse = (KurbanExtraResponse) obj;
                break;
        }
        return Unit.INSTANCE;
    }
}
