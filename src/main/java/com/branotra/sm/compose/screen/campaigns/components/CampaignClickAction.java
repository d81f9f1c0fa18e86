/*
 * Wraps a click on one campaign as a no-argument callback: when invoked, it hands the stored
 * campaign to the stored onClick function and returns Kotlin's Unit. All three values are set in
 * the constructor and never reassigned, so each instance stays bound to a single campaign.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import com.branotra.sm.data.model.response.campaign.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignClickAction
        implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final Campaign campaign;

    public CampaignClickAction(Function1 function1, Campaign campaign, int classId) {
        this.classId = classId;
        this.onClick = function1;
        this.campaign = campaign;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        // Every case, including default, makes the same call, so classId does not change the
        // outcome; any value, such as 7, takes the default path and still calls onClick with the
        // campaign.
        switch (classId) {
            default: {
                Function1 function1 = this.onClick;
                Campaign campaign = this.campaign;
                function1.invoke(campaign);
                break;
            }
            case 1: {
                Function1 function1 = this.onClick;
                Campaign campaign = this.campaign;
                function1.invoke(campaign);
                break;
            }
            case 2: {
                Function1 function1 = this.onClick;
                Campaign campaign = this.campaign;
                function1.invoke(campaign);
                break;
            }
            case 0: {
                Function1 function1 = this.onClick;
                Campaign campaign = this.campaign;
                function1.invoke(campaign);
            }
        }
        return Unit.INSTANCE;
    }
}
