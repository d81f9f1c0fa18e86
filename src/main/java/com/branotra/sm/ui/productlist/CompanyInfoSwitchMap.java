/*
 * Maps the ordinal of each CompanyBasedProductRecommendationInfo.Company constant to a fixed case
 * number from 1 to 4, so a switch over companies keeps working even if the enum's declaration
 * order changes.
 */
package com.branotra.sm.ui.productlist;

import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo;

public abstract class CompanyInfoSwitchMap {
   public static final int[] $SwitchMap$com$branotra$sm$data$model$response$product$CompanyBasedProductRecommendationInfo$Company;

   static {
      // The array is sized by the enum's constant count at run time. Any constant not listed below
      // keeps 0, which matches no case.
      int[] ordinals = new int[CompanyBasedProductRecommendationInfo.Company.values().length];
      try {
         // Each lookup has its own try block. If a constant is missing at run time, the
         // NoSuchFieldError only leaves that slot at 0, and the remaining mappings still load.
         ordinals[CompanyBasedProductRecommendationInfo.Company.SANALMARKET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CompanyBasedProductRecommendationInfo.Company.HEMEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CompanyBasedProductRecommendationInfo.Company.ELEKTRONIK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CompanyBasedProductRecommendationInfo.Company.KURBAN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$model$response$product$CompanyBasedProductRecommendationInfo$Company = ordinals;
   }
}
