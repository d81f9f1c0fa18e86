/*
 * Builds int lookup tables in the static initializer: one maps each CompanyType ordinal to a case
 * number from 1 to 10, and one maps two AccountMenuItem positions to cases 1 and 2. Every slot not
 * set here stays 0.
 */
package com.branotra.sm.ui.account;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.user.model.StudentStatus;

import app.checkout.slots.AccountMenuItem;

public abstract class AccountSwitchMaps {
   public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
   public static final int[] $SwitchMap$menu$AccountMenuItem;

   static {
      // Sized from values().length so every constant has a slot. Each assignment has its own
      // guard, so a constant missing at run time (NoSuchFieldError) skips only its own slot.
      int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
      try {
         companyTypes[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.KURBAN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.HEMEN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.YEMEK.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.MION.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.LOTTERY.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         companyTypes[CompanyStore.CompanyType.PET.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
      int[] menuItems = new int[AccountMenuItem.values().length];
      try {
         // These slots are set by fixed index rather than by ordinal: index 6 gets case 1 and
         // index 5 gets case 2. Reordering AccountMenuItem therefore changes which items these
         // cases match.
         menuItems[6] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         menuItems[5] = 2;
      } catch (NoSuchFieldError e) {}
      int[] studentStatuses = new int[StudentStatus.values().length];
      try {
         studentStatuses[StudentStatus.IN_PROGRESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      // The menu table is published only after both of its slots are filled.
      $SwitchMap$menu$AccountMenuItem = menuItems;
   }
}
