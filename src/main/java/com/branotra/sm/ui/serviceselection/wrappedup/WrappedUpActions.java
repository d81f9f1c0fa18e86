/*
 * Two callbacks on the wrapped-up fragment, chosen by classId. 0 shows the general error message
 * as an alert, and any other value shares an image Uri through a system chooser. Both return Unit.
 */
package com.branotra.sm.ui.serviceselection.wrappedup;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WrappedUpActions implements Function1 {
    public final int classId;
    public final WrappedUpFragment fragment;

    public WrappedUpActions(WrappedUpFragment wrappedUpFragment, int i) {
        this.classId = i;
        this.fragment = wrappedUpFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Unit) obj).getClass();
                WrappedUpFragment wrappedUpFragment = this.fragment;
                wrappedUpFragment.showAlert(wrappedUpFragment.requireContext().getString(StringResources.error_message_general));
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                uri.getClass();
                // The Uri goes into both ClipData and EXTRA_STREAM. Flag 1 is
                // FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the Uri.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                Fragment fragment = this.fragment;
                intent.setClipData(ClipData.newUri(fragment.requireContext().getContentResolver(), null, uri));
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(1);
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(StringResources.year_end_summary)));
                return Unit.INSTANCE;
        }
    }
}
