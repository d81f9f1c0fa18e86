/*
 * Click listener that runs a stored no-argument action and is shared by several views, told apart
 * by an integer type. Types 1 to 4 and any value outside 0 to 4 read a view class's $stable field
 * and invoke the action at once; type 0 falls through to a call guarded by a null check.
 */
package com.branotra.sm.ui.categorytree;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.pickupstore.campaign.PickupStoreCampaignCardView;
import com.branotra.sm.ui.serviceselection.view.qr.ServiceSelectionQrView;
import com.branotra.sm.view.PickUpStoreWithNavView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; only type 0 tolerates a null action.
     */
    public final int type;
    public final Function0 action;

    public ActionClickListener(int n, Function0 function0) {
        this.type = n;
        this.action = function0;
    }

    public final void onClick(View view) {
        switch (this.type) {
            default: {
                Function0 function0 = this.action;
                int n = ClickAndCollectAttributeView.$stable;
                function0.invoke();
                return;
            }
            case 4: {
                Function0 function0 = this.action;
                int n = PickupStoreCampaignCardView.$stable;
                function0.invoke();
                return;
            }
            case 3: {
                Function0 function0 = this.action;
                int n = ServiceSelectionQrView.$stable;
                function0.invoke();
                return;
            }
            case 2: {
                Function0 function0 = this.action;
                int n = PickUpStoreWithNavView.$stable;
                function0.invoke();
                return;
            }
            case 1: {
                Function0 function0 = this.action;
                int n = CmsContainerCardView.$stable;
                function0.invoke();
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the null check below, while
            // every other branch returns after invoking.
            case 0: 
        }
        Function0 function0 = this.action;
        // With type 0 a null action makes the click do nothing; the other branches would throw a
        // NullPointerException on invoke.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
