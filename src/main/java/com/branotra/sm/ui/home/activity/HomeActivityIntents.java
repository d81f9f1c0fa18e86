/*
 * Builds the Intent that opens HomeActivity, carrying the Args singleton and an optional
 * navigation argument, which ArgsBundleReader reads back.
 */
package com.branotra.sm.ui.home.activity;

import android.content.Context;
import android.content.Intent;

public final class HomeActivityIntents {

    public static Intent createIntent(
            final Context context,
            final HomeActivity.NavArg navArg,
            int flags
    ) {
        final int defaultIndex = HomeActivity.DEFAULT_INDEX;
        // Bit 4 of flags drops the navigation argument: flags 4 or 5 give null, while flags 0 or 3
        // keep navArg.
        HomeActivity.NavArg resolvedNavArg = (flags & 4) != 0 ? null : navArg;
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("KEY_ARGS", HomeActivity.Args.INSTANCE);
        intent.putExtra("KEY_NAV_ARG", resolvedNavArg);
        return intent;
    }
}
