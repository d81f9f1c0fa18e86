package com.salesforce.marketingcloud.mobileappmessaging.registration

import android.os.Build
import java.util.Locale
import java.util.TimeZone

/**
 * The device facts a registration carries: the model as maker and model ("Google Pixel 7"), the
 * Android release ("14"), the default locale as a language tag ("tr-TR") and the default time zone
 * id ("Europe/Istanbul").
 */
internal fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

internal fun deviceVersion(): String = Build.VERSION.RELEASE.orEmpty()

internal fun deviceLocale(): String = Locale.getDefault().toLanguageTag()

internal fun deviceTimeZone(): String = TimeZone.getDefault().id
