/*
 * Lookup tables that turn enum ordinals into consecutive case numbers starting at 1. They cover
 * four company types, two service areas and six instant-delivery statuses. Code that switches on
 * those enums can index a table by ordinal and branch on the stored number. All three tables are
 * filled once, in the static initializer, when the class is first loaded.
 */
package com.branotra.sm.ui.ordercapacity;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.common.model.TimeSlotsResponse;
import com.branotra.sm.data.model.ServiceArea;

public abstract class EnumSwitchMappings {
   public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
   public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;
   public static final int[] $SwitchMap$com$branotra$sm$data$common$model$TimeSlotsResponse$InstantDeliveryStatus;

   static {
      // Sized from values(), so every ordinal is a valid index. Slots that are never assigned stay
      // 0, which is not one of the case numbers.
      int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
      try {
         // Each assignment has its own try block. A constant absent at run time throws
         // NoSuchFieldError, is skipped, and leaves its slot at 0 while the other constants are
         // still mapped.
         companyTypes[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.MION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
      int[] serviceAreas = new int[ServiceArea.values().length];
      try {
         serviceAreas[ServiceArea.PICK_POINT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         serviceAreas[ServiceArea.FOUNDATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$model$ServiceArea = serviceAreas;
      // The six statuses get 1 through 6 in the order they are listed here.
      int[] deliveryStatuses = new int[TimeSlotsResponse.InstantDeliveryStatus.values().length];
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.ACTIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.PASSIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.OUT_OF_SERVICE_HOURS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.TEMPORARY_CLOSED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.NONE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         deliveryStatuses[TimeSlotsResponse.InstantDeliveryStatus.CART_WEIGHT_LIMIT_EXCEEDED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$common$model$TimeSlotsResponse$InstantDeliveryStatus = deliveryStatuses;
   }
}
