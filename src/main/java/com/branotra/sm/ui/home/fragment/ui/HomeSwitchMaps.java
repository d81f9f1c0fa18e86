/*
 * Builds at class load three ordinal-indexed arrays that map CompanyType, Source and ServiceArea
 * constants to case numbers starting at 1, for switch lookups elsewhere. Any constant that is not
 * listed reads 0.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.response.Source;

// Ordinal lookup tables used by switches over these enums.
public abstract class HomeSwitchMaps
{
    /**
     * Covers only five company types: HEMEN 1, SANALMARKET 2, ELEKTRONIK 3, MION 4, PET 5. The
     * numbering differs from HomeDeliverySwitchMaps, where HEMEN is 5, so the two tables are not
     * interchangeable.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    /**
     * INTERNAL maps to 1 and GOOGLE_ADS to 2; any other Source reads 0.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$Source;
    /**
     * DISTRICT maps to 1, POLYGON to 2, FOUNDATION to 3 and PICK_POINT to 4.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;

    /**
     * A NoSuchFieldError is caught per entry, leaving only that slot at 0 without stopping the
     * other assignments.
     */
    static
    {
        int[] companyTypeMap = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypeMap[CompanyStore.CompanyType.HEMEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.PET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypeMap;
        int[] sourceMap = new int[Source.values().length];
        try {
            sourceMap[Source.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Source.GOOGLE_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$Source = sourceMap;
        int[] serviceAreaMap = new int[ServiceArea.values().length];
        try {
            serviceAreaMap[ServiceArea.DISTRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceAreaMap[ServiceArea.POLYGON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serviceAreaMap[ServiceArea.FOUNDATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            serviceAreaMap[ServiceArea.PICK_POINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$ServiceArea = serviceAreaMap;
    }
}
