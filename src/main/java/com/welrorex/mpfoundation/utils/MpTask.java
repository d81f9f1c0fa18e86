/*
 * Runs one of four jobs chosen by the variant, each using the single string it was built with.
 * Variants 0 and 1 append that string to a log, and variant 2 stores it as a user ID in memory and
 * in default SharedPreferences. Any other variant treats it as an app ID, sends device details to
 * that ID's app_indexing_session path and records whether the response enables indexing.
 */
package com.welrorex.mpfoundation.utils;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import g8.e;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core2.j_2;
import app.core2.o;
import app.core2.s;

import app.events2.c;

import util.d;
import util.l_2;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class MpTask implements Runnable {
   public final int variant;
   public final String value;

   public MpTask(String value, int variant) {
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         MPLogger.appendDefaultLog(this.value);
         return;
      case 1:
         MPLogger.appendExceptionLog(this.value);
         return;
      case 2: {
         String userId = this.value;
         ReentrantReadWriteLock lock = c.a;
         // The write lock covers both the in-memory assignment and the preference edit, and the
         // finally releases it even if the edit throws.
         lock.writeLock().lock();

         try {
            c.b = userId;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(j_2.a()).edit();
            editor.putString("com.facebook.appevents.AnalyticsUserIDStore.userID", c.b);
            // apply() queues the write to disk without waiting, so the stored value may reach
            // storage after run() returns.
            editor.apply();
         } finally {
            lock.writeLock().unlock();
         }

         return;
      }
      default: {
         String appId = this.value;
         // Does nothing when d.class is marked crashing in CrashShieldHandler. Any throwable below is passed to
         // CrashShieldHandler together with d.class.
         if (!CrashShieldHandler.isObjectCrashing(d.class)) {
            try {
               Bundle bundle = new Bundle();
               e identifiers = g8.b_2.a(j_2.a());
               // The array order is fixed: device model, identifier, a constant "0", the c6.d.j()
               // flag as "1" or "0", then the locale tag; nulls become empty strings so positions
               // never shift.
               JSONArray extInfo = new JSONArray();
               String model = Build.MODEL;
               String deviceModel;
               if (model == null) {
                  deviceModel = "";
               } else {
                  deviceModel = model;
               }

               extInfo.put(deviceModel);
               String identifier;
               if (identifiers != null) {
                  identifier = identifiers.a();
               } else {
                  identifier = null;
               }

               if (identifier != null) {
                  extInfo.put(identifiers.a());
               } else {
                  extInfo.put("");
               }

               extInfo.put("0");
               boolean flag = c6.d.j();
               String flagValue;
               if (flag) {
                  flagValue = "1";
               } else {
                  flagValue = "0";
               }

               extInfo.put(flagValue);
               Locale resourceLocale = null;

               try {
                  // Any exception while reading the resource locale is swallowed and, like a null
                  // locale, falls back to Locale.getDefault().
                  resourceLocale = j_2.a().getResources().getConfiguration().locale;
               } catch (Exception ignored) {
               }

               Locale locale = resourceLocale;
               if (resourceLocale == null) {
                  locale = Locale.getDefault();
               }

               // A locale with language en and country US adds en_US, while a locale with no
               // country adds en_.
               extInfo.put(locale.getLanguage() + "_" + locale.getCountry());
               String extInfoJson = extInfo.toString();
               bundle.putString("device_session_id", d.a());
               bundle.putString("extinfo", extInfoJson);
               String graphRequestField = o.j;
               // With appId 123 the path is 123/app_indexing_session; Locale.US keeps the
               // formatting independent of the device locale.
               String path = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
               JSONObject response = (new o(null, path, bundle, s.POST, null)).c().b;
               AtomicBoolean indexingEnabled = d.g;
               boolean enabled;
               // A null response or a missing key counts as disabled.
               if (response != null && response.optBoolean("is_app_indexing_enabled", false)) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               indexingEnabled.set(enabled);
               // When disabled, d.e is cleared; when enabled, d.d.c() runs only if d.d is set.
               if (!indexingEnabled.get()) {
                  d.e = null;
               } else {
                  l_2 indexer = d.d;
                  if (indexer != null) {
                     indexer.c();
                  }
               }

               // d.h is reset only on success; a throwable skips it and goes to
               // CrashShieldHandler.
               d.h = false;
            } catch (Throwable throwable) {
               CrashShieldHandler.handleThrowable(throwable, d.class);
            }
            return;
         }

         return;
      }
      }
   }
}
