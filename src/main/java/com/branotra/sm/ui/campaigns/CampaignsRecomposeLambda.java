/*
 * Re-invokes one of the fragment's composable functions when Compose recomposes its scope; id
 * picks InitPeltedor or Content, and changed carries the caller's flags.
 */
package com.branotra.sm.ui.campaigns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recompose callbacks of CampaignsFragment; id selects initPeltedor (0) or Content (other).
public final class CampaignsRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final CampaignsFragment fragment;
    public final int changed;

    public CampaignsRecomposeLambda(CampaignsFragment fragment, int changed, int id) {
        this.id = id;
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but unused; the stored changed value gets its lowest
                // bit set and goes through updateChangedFlags, e.g. a stored 6 becomes 7.
                this.fragment.InitPeltedor(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.fragment.Content(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
