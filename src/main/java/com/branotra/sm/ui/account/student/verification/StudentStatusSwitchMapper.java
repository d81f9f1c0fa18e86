/*
 * Lookup table from a StudentStatus ordinal to a switch case number, from 1 for VERIFIED to 4 for
 * EXPIRED. Any other constant's ordinal maps to 0.
 */
package com.branotra.sm.ui.account.student.verification;

import com.branotra.sm.data.user.model.StudentStatus;

public abstract class StudentStatusSwitchMapper {
    public static final int[] $SwitchMap$com$branotra$sm$data$user$model$StudentStatus;

    static {
        int[] mapping = new int[StudentStatus.values().length];
        // Each entry is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            mapping[StudentStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StudentStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StudentStatus.NOT_VERIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StudentStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$user$model$StudentStatus = mapping;
    }
}
