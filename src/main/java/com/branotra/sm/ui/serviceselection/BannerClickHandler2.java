/*
 * Adapts a banner tap into a no-argument callback that hands the stored fragment, banner and
 * position to ServiceSelectionFragment.handleBannerClick.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.data.model.response.Banner;

import kotlin.Unit;

public final class BannerClickHandler2 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ServiceSelectionFragment fragment;
    public final Banner banner;
    public final int position;

    /**
     * The fields are final and set only here, so invoke acts on the banner and position captured
     * when the handler was built, not on any later state.
     */
    public BannerClickHandler2(ServiceSelectionFragment serviceSelectionFragment, Banner banner, int position,
            int caseId) {
        this.caseId = caseId;
        this.fragment = serviceSelectionFragment;
        this.banner = banner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and every other caseId make the same call with the same three stored
        // values, and the result is always Unit.
        switch (this.caseId) {
            case 0:
                {
                    Banner banner = this.banner;
                    int position = this.position;
                    ServiceSelectionFragment.handleBannerClick(this.fragment, banner, position);
                    break;
                }
            default:
                {
                    Banner banner = this.banner;
                    int position = this.position;
                    ServiceSelectionFragment.handleBannerClick(this.fragment, banner, position);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
