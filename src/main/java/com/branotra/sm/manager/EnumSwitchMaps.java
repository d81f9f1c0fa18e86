/*
 * Builds tables that turn enum ordinals into case numbers for switch statements over four enum
 * types. Each table is sized from the enum's current values(), every listed ordinal gets a number
 * from 1 upward, and any slot left unset stays 0, which matches no case. Only the AdTechEventType
 * table is kept in a field.
 */
package com.branotra.sm.manager;

import com.branotra.sm.data.cms.AdTechEventType;
import com.branotra.sm.ui.cart.usernotloggedin.GuestCartAction;
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartState;

import listing.ListingItemType;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by AdTechEventType ordinal: CLICK gives 1, IMPRESSION gives 2, and any other
     * constant gives 0.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$cms$AdTechEventType;

    static {
        int[] adTechEventTypeMap = new int[AdTechEventType.values().length];
        // NoSuchFieldError is caught per entry, so a constant missing at run time leaves its slot
        // 0 instead of failing class initialization.
        try {
            adTechEventTypeMap[AdTechEventType.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adTechEventTypeMap[AdTechEventType.IMPRESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$cms$AdTechEventType = adTechEventTypeMap;
        // Case numbers follow the listed order, not the ordinals: ordinal 2 gets 1, ordinal 1 gets
        // 2, ordinal 0 gets 3, ordinal 4 gets 4, ordinal 3 gets 5, and ordinals 5 and 6 get 6 and
        // 7.
        int[] conceptCartStateMap = new int[ConceptCartState.values().length];
        try {
            conceptCartStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            conceptCartStateMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] guestCartActionMap = new int[GuestCartAction.values().length];
        try {
            guestCartActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            guestCartActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            guestCartActionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 through 7 map to 1 through 8 in order.
        int[] listingItemTypeMap = new int[ListingItemType.values().length];
        try {
            listingItemTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            listingItemTypeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
