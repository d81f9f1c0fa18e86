/*
 * Builds, once at class load, two arrays indexed by enum ordinal that turn
 * CompanyStore.CompanyType and DeliveryStatusType constants into case numbers starting at 1. Code
 * elsewhere can read array[value.ordinal()] and switch on that number. Any constant that is not
 * listed keeps the default 0.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.order.model.DeliveryStatusType;

// Ordinal lookup tables used by switches over these enums.
public abstract class HomeDeliverySwitchMaps
{
    /**
     * Its length equals CompanyType.values().length. KURBAN maps to 1 and so on through PET at 8;
     * for example, MION's slot holds 4, and any unlisted type reads 0.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    /**
     * Indexed by DeliveryStatusType ordinal, from ACTIVE at 1 through CANCELLED at 7; for example,
     * ON_DELIVERY reads 3.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType;

    /**
     * Each store has its own try block. If a named constant is absent at run time, the
     * NoSuchFieldError is swallowed, that slot stays 0, and the remaining constants are still
     * mapped.
     */
    static
    {
        int[] companyTypeMap = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypeMap[CompanyStore.CompanyType.KURBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.HEMEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.PET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all eight entries are filled, so the field is never seen half-built
        // through normal class initialization.
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypeMap;
        int[] deliveryStatusMap = new int[DeliveryStatusType.values().length];
        try {
            deliveryStatusMap[DeliveryStatusType.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.ON_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.READY_FOR_DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.READY_FOR_PICK_UP_STORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.DELIVERED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatusType.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Like the company table, assigned once after all seven delivery entries are written.
        $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType = deliveryStatusMap;
    }
}
