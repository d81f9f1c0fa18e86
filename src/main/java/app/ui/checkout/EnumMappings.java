/*
 * Builds three ordinal-indexed tables for switches over company type, service area and schedule
 * type. Each is sized to its enum's values().length, so every ordinal has a slot. Listed constants
 * get case numbers from 1 upward in the order listed, and unlisted ones keep 0. A caught
 * NoSuchFieldError leaves a missing constant at 0 instead of failing class initialization.
 */
package app.ui.checkout;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.response.cart.ScheduleType;

// Ordinal lookup tables for switches over company type, service area and schedule type.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$cart$ScheduleType;

    static {
        // Five company types get 1 to 5, and a switch reading this table for any other type falls
        // to its default branch.
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypes[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.MION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.KURBAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        // This enum maps to different numbers here than in CompanyTypeMapping, so each table is
        // valid only for the switches built against it.
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
        int[] serviceAreas = new int[ServiceArea.values().length];
        try {
            serviceAreas[ServiceArea.PICK_POINT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            serviceAreas[ServiceArea.FOUNDATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$ServiceArea = serviceAreas;
        int[] scheduleTypes = new int[ScheduleType.values().length];
        try {
            scheduleTypes[ScheduleType.INSTANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            scheduleTypes[ScheduleType.TIME_SLOT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$response$cart$ScheduleType = scheduleTypes;
    }
}
