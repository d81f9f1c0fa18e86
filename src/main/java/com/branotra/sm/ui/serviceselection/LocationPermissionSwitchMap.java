/*
 * Builds a table from LocationPermissionFlow ordinals to case numbers for a switch, filling
 * entries by fixed ordinal position rather than by constant name.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.location.LocationPermissionFlow;

public abstract class LocationPermissionSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$ui$location$LocationPermissionFlow;

    static {
        // The entries are assigned out of order. Ordinals 0 and 1 get 1 and 2, ordinal 2 gets 5,
        // ordinals 3 and 4 get 3 and 4, and ordinals 5 to 7 get 6 to 8, so case 5 matches the
        // constant at ordinal 2.
        int[] flowMap = new int[LocationPermissionFlow.values().length];
        // The literal indexes tie the table to the enum's current declaration order and need at
        // least eight constants; with fewer, the initialiser throws
        // ArrayIndexOutOfBoundsException.
        try {
            flowMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            flowMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        int[] companyTypeMap = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypeMap[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.HEMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.YEMEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.PET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.KURBAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.LOTTERY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The published field holds the LocationPermissionFlow table.
        $SwitchMap$com$branotra$sm$ui$location$LocationPermissionFlow = flowMap;
    }
}
