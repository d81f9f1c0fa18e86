/*
 * Builds, once when the class loads, a table indexed by CompanyStore.CompanyType ordinal whose
 * entries give a small case number for each company type. The array is sized by the number of
 * constants, so every ordinal is a valid index, and any constant not listed keeps 0.
 */
package com.branotra.sm.ui.home.activity;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap {
  public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
  static {
    int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
    try {
      // YEMEK maps to 1, MION to 2 and LOTTERY to 3. Each assignment has its own try, so a
      // NoSuchFieldError for one constant leaves the others filled.
      companyTypes[CompanyStore.CompanyType.YEMEK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      companyTypes[CompanyStore.CompanyType.MION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      companyTypes[CompanyStore.CompanyType.LOTTERY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
    int[] screenTypes = new int[HomeDestination.values().length];
    try {
      screenTypes[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      screenTypes[1] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
