/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements, and
 * exposes two of them through indexOf. The company table gives ELEKTRONIK 1, MION 2 and PET 3. The
 * time slot table gives HAS_TIME_SLOT 1, INSTANT_DELIVERY_WITH_SUBTEXT 2,
 * INSTANT_DELIVERY_NO_SUBTEXT 3 and DO_NOT_SHOW 4. The service area table gives DISTRICT 1,
 * POLYGON 2 and PICK_POINT 3. In these tables, any constant not listed keeps 0.
 */
package com.branotra.sm.ui.home.fragment.region;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.ServiceArea;

public abstract class RegionSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    public static final int[] $SwitchMap$com$branotra$sm$ui$home$fragment$region$TimeSlotState;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;

    static {
        // Each table is sized by values().length, so its index range matches the enum's ordinals
        // and a constant without a case reads 0.
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypes[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            companyTypes[CompanyStore.CompanyType.MION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            companyTypes[CompanyStore.CompanyType.PET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
        int[] timeSlotStates = new int[TimeSlotState.values().length];
        try {
            // These entries are written at fixed positions rather than through ordinal(), so they
            // depend on TimeSlotState's declared order. Position 3 is INSTANT_DELIVERY_NO_SUBTEXT
            // and position 2 is DO_NOT_SHOW, which is why they receive 3 and 4 out of sequence.
            timeSlotStates[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeSlotStates[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeSlotStates[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeSlotStates[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] deliveryModels = new int[DeliveryModel.values().length];
        try {
            deliveryModels[DeliveryModel.LAST_MILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$ui$home$fragment$region$TimeSlotState = timeSlotStates;
        int[] serviceAreas = new int[ServiceArea.values().length];
        try {
            serviceAreas[ServiceArea.DISTRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            serviceAreas[ServiceArea.POLYGON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            serviceAreas[ServiceArea.PICK_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$model$ServiceArea = serviceAreas;
        int[] visibilities = new int[LocationVisibility.values().length];
        try {
            visibilities[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

    /** RegionCardView's form: the switch index of a company (0 when it has no case). */
    public static int indexOf(CompanyStore.CompanyType type) {
        // Example: PET returns 3 whatever its ordinal is. A null type throws NullPointerException
        // from ordinal().
        return $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType[type.ordinal()];
    }

    /** RegionCardView's form: the switch index of a service area (0 when it has no case). */
    public static int indexOf(ServiceArea area) {
        return $SwitchMap$com$branotra$sm$data$model$ServiceArea[area.ordinal()];
    }
}
