/*
 * Translates StudentStatus ordinals into switch labels: VERIFIED is 1, ALREADY_VERIFIED 2,
 * IN_PROGRESS 3 and EXPIRED 4, and any other constant keeps 0.
 */
package com.branotra.sm.ui.account.student.verification.profile;

import com.branotra.sm.data.user.model.StudentStatus;

public abstract class StudentStatusMappings {
    public static final int[] $SwitchMap$com$branotra$sm$data$user$model$StudentStatus;

    static {
        // Sized by values().length so that every ordinal has a slot.
        int[] mapping = new int[StudentStatus.values().length];
        // Each constant gets its own try, so a constant missing at run time costs only its slot.
        try {
            mapping[StudentStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.ALREADY_VERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$user$model$StudentStatus = mapping;
    }
}
