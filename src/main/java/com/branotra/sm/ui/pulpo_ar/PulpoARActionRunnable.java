/*
 * Runs one of two actions for PulpoARWebViewFragment, chosen by kind. Kind 0 opens this app's
 * details page in system settings and then pops the back stack. Any other kind only pops the back
 * stack.
 */
package com.branotra.sm.ui.pulpo_ar;

import android.content.Intent;
import android.net.Uri;

public final class PulpoARActionRunnable implements Runnable {
    public final int kind;
    public final com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment fragment;

    public PulpoARActionRunnable(com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment pulpoARWebViewFragment, int i) {
        this.kind = i;
        this.fragment = pulpoARWebViewFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The "package" scheme with the app's own package name selects which app the
                // settings page shows.
                Uri uri = Uri.fromParts("package", this.fragment.requireActivity().getPackageName(), null);
                com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment pulpoARWebViewFragment = this.fragment;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                intent.addFlags(268435456);
                pulpoARWebViewFragment.startActivity(intent);
                // Pops the back stack after launching settings, just as the default branch does.
                pulpoARWebViewFragment.getFragmentBackStackManager().pop(false);
                return;
            default:
                this.fragment.getFragmentBackStackManager().pop(false);
                return;
        }
    }
}
