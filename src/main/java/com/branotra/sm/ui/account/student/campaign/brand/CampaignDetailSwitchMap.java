/*
 * At class load, fills a lookup table that maps each StudentState ordinal to a case number 1 to 5,
 * in the order NONE, IN_PROGRESS, NON_VERIFIED, VERIFIED, EXPIRED. Code can then switch on a plain
 * int from the public array instead of on the enum itself.
 */
package com.branotra.sm.ui.account.student.campaign.brand;

import com.branotra.sm.data.student.StudentState;

public abstract class CampaignDetailSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$ui$account$student$campaign$brand$CampaignDetailAction;

    static {
        int[] actionMap = new int[CampaignDetailAction.values().length];
        try {
            actionMap[CampaignDetailAction.COPY_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[CampaignDetailAction.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The table is sized from values().length, so any constant not listed keeps the default 0;
        // a sixth state, for example, would map to 0 and match no case.
        int[] stateMap = new int[StudentState.values().length];
        // Each slot sits in its own try, so a constant missing at run time throws NoSuchFieldError
        // for that slot alone and leaves it 0 instead of failing class initialization.
        try {
            stateMap[StudentState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[StudentState.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[StudentState.NON_VERIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[StudentState.VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[StudentState.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Only the StudentState table ends up in the public field.
        $SwitchMap$com$branotra$sm$ui$account$student$campaign$brand$CampaignDetailAction = stateMap;
    }
}
