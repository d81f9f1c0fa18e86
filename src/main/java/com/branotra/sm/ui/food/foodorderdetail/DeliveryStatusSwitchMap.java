/*
 * Builds a static table that turns each DeliveryStatusType ordinal into a small case number, 1 for
 * ACTIVE through 5 for CANCELLED, so a switch over the status can run on plain ints.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import com.branotra.sm.data.order.model.DeliveryStatusType;

public abstract class DeliveryStatusSwitchMap {
   public static final int[] $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType;

   static {
      // Sized by the enum so every ordinal has a slot; a status not set below keeps 0, which
      // matches no case.
      int[] statusMap = new int[DeliveryStatusType.values().length];
      // Each assignment is guarded on its own, so a constant absent from the enum at run time
      // leaves only its own slot at 0.
      try {
         statusMap[DeliveryStatusType.ACTIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DeliveryStatusType.PREPARING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DeliveryStatusType.ON_DELIVERY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DeliveryStatusType.DELIVERED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DeliveryStatusType.CANCELLED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$order$model$DeliveryStatusType = statusMap;
      // Ordinal mapping for OrderDeliveryStatus; built but not kept
      int[] orderStatusMap = new int[DeliveryStatusType.values().length];
      try {
         orderStatusMap[4] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orderStatusMap[5] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         orderStatusMap[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
