/*
 * Supplier for NpsBottomSheetDialogFragment whose int type picks what invoke() returns. Type 0
 * builds a new NpsReasonAdapter, and any other value reads the NpsResponse parcelable from the
 * fragment arguments.
 */
package com.branotra.sm.ui.nps;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.branotra.sm.data.model.response.nps.NpsResponse;

public final class NpsDataSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final NpsBottomSheetDialogFragment fragment;

    public NpsDataSupplier(NpsBottomSheetDialogFragment npsBottomSheetDialogFragment, int i) {
        this.type = i;
        this.fragment = npsBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                NpsBottomSheetDialogFragment fragmentForAdapter = this.fragment;
                // Each call creates a fresh adapter whose clicks go to an NpsOptionClickHandler of
                // type 1 over the same fragment.
                return new NpsReasonAdapter(new NpsOptionClickHandler(fragmentForAdapter, 1));
            default:
                NpsBottomSheetDialogFragment fragmentForArguments = this.fragment;
                Bundle arguments = fragmentForArguments.getArguments();
                // A fragment with no arguments yields null, and so does a bundle lacking the
                // NPS_RESPONSE_DATA key.
                if (arguments != null) {
                    return BundleCompat.getParcelable(arguments, "NPS_RESPONSE_DATA", NpsResponse.class);
                }
                return null;
        }
    }
}
