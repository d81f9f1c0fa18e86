/*
 * Builds at class load a table from StudentStatus ordinal to case number: ALREADY_VERIFIED 1,
 * VERIFIED 2, EXPIRED 3, NOT_VERIFIED 4, IN_PROGRESS 5. Any other constant stays 0.
 */
package app.student.ui;

import com.branotra.sm.data.user.model.StudentStatus;

// Maps StudentStatus ordinals to the case indices used by switch statements.
public abstract class StudentStatusMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$user$model$StudentStatus;

    static {
        // Sized from the runtime values(), so every ordinal has a slot even if constants were
        // added.
        int[] mapping = new int[StudentStatus.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its slot
        // 0 and the remaining entries are still filled.
        try {
            mapping[StudentStatus.ALREADY_VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.VERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.NOT_VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudentStatus.IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$user$model$StudentStatus = mapping;
    }
}
