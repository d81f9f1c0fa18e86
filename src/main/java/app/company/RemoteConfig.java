/*
 * Exposes remotely supplied settings as typed values, with each getter looking up one fixed key in
 * the shared static configMap on every call. String getters fall back to an empty string, integer
 * getters parse base 10 with a fixed default, and flag getters turn the text into a Boolean
 * through isTrueString before a null-handling helper. The map is read at call time, so assigning a
 * new map to configMap changes every later result with no other call needed.
 */
package app.company;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import kotlin.text.StringsKt;

import java.util.Map;
import kotlin.collections.MapsKt;


public abstract class RemoteConfig {
   /**
    * Starts empty, so until another part of the program assigns a loaded map, string getters
    * return "" and integer getters return their defaults.
    */
   public static Map<String, String> configMap = MapsKt.emptyMap();

   public static String getPhoneNumber() {
      String value = (String)((Map)configMap).get("phoneNumber");
      return value == null ? "" : value;
   }

   public static String getYurticiLogoUrl() {
      String value = (String)((Map)configMap).get("yurticiLogoUrl");
      return value == null ? "" : value;
   }

   public static String getHepsijetLogoUrl() {
      String value = (String)((Map)configMap).get("hepsijetLogoUrl");
      return value == null ? "" : value;
   }

   public static int getEtaFrequency() {
      String value = (String)((Map)configMap).get("etaFrequency");
      if (value != null) {
         // toIntOrNull yields null for text that is not a base-10 integer or that overflows int;
         // for example "45" gives 45, while "abc" or "99999999999" fall through to 60.
         Integer parsed = StringsKt.toIntOrNull(value, 10);
         if (parsed != null) {
            return parsed;
         }
      }
      return 60;
   }

   public static int getInstantDeliveryDuration() {
      String value = (String)((Map)configMap).get("instantDeliveryDuration");
      if (value != null) {
         Integer parsed = StringsKt.toIntOrNull(value, 10);
         if (parsed != null) {
            return parsed;
         }
      }
      // Follows the same parse rule as getEtaFrequency, so a missing or non-numeric value gives
      // 130.
      return 130;
   }

   public static boolean isFoundationEnabled() {
      String value = (String)((Map)configMap).get("foundationEnabled");
      // A missing key passes null to orFalse, so the flag then takes that helper's null fallback,
      // and a present value is decided only by isTrueString. The flag getters below follow this
      // pattern with their own keys.
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isRefundsWallet() {
      String value = (String)((Map)configMap).get("refundsWallet");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean hasCaptchaAuthentication() {
      String value = (String)((Map)configMap).get("hasCaptchaAuthentication");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isReferralEnabled() {
      String value = (String)((Map)configMap).get("referralEnabled");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isBagChoiceEnabled() {
      String value = (String)((Map)configMap).get("bagChoiceEnabled");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isClickAndCollectEnabled() {
      String value = (String)((Map)configMap).get("clickAndCollectEnabled");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isMccFlowEnabled() {
      String value = (String)((Map)configMap).get("mccFlowEnabled");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean isMionPulpoAREnabled() {
      String value = (String)((Map)configMap).get("mionPulpoAREnabled");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   public static boolean hasAccountSettingsBadge() {
      String value = (String)((Map)configMap).get("accountSettingsBadge");
      return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }

   // Defaults to enabled when the key is missing.
   public static boolean isOtpLoginEnabled() {
      String value = (String)((Map)configMap).get("otpLoginEnabled");
      // Unlike the other flags, the null case goes to orTrue.
      return CommonViewExtensionsKt.orTrue(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
   }
}
