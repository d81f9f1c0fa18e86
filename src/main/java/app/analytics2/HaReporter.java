/*
 * Sends event data to a HiAnalytics collection URL once a consent gate allows it. The constructor
 * builds the FeedbackSink gate and calls initInstance, which stores the instance that onEvent
 * depends on. onEvent returns early when that instance is null or the gate stays closed, and
 * otherwise reports the event as maintenance type. The gate keeps the last setting it read in the
 * static FeedbackSink.analyticsState, which is shared across the process.
 */
package app.analytics2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.event.AnalyticsEvent;
import app.event.EventData;
import app.event.parse.SystemProps;
import app.feedback.FeedbackSink;
import app.helpers.AppHelpers;
import app.hooks.DefaultHooks;
import sdk.utils.SdkUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.Locale;

/**
 * Collects and reports selected event metrics using the underlying {@link HiAnalyticsInstance}.
 */
public final class HaReporter {

    public final DefaultHooks logger;
    public final FeedbackSink biChecker;
    public HiAnalyticsInstance analyticsInstance;
    public final String tag = "UCS_CREDENTIAL";

    public HaReporter(Context context, String hiAnalyticsUrl, DefaultHooks logger) {
        // An empty or null URL only produces a warning; construction still goes on and
        // initInstance is called with that same value.
        if (TextUtils.isEmpty(hiAnalyticsUrl)) {
            String credentialTag;
            if (TextUtils.isEmpty("HaReporter")) {
                credentialTag = "Credential";
            } else {
                credentialTag = "Credential-".concat("HaReporter");
            }
            Object[] objArr = {};
            SdkUtils.logger.w(SdkUtils.showTag(credentialTag), SdkUtils.wrapFormat(credentialTag, "hiAnalyticsUrl has not been initialized, and the report data will not be reported.", objArr));
        } else {
            logger.log("HaReporter", "hiAnalyticsUrl is " + hiAnalyticsUrl);
        }
        // The fields are set before initInstance runs because its null-instance branch logs
        // through this.logger.
        this.logger = logger;
        this.biChecker = new FeedbackSink(logger, 5);
        initInstance(context, hiAnalyticsUrl);
    }

    public final void initInstance(Context context, String hiAnalyticsUrl) {
        // One config, with the given collect URL and UUID generation turned off, serves both the
        // maintenance and the operation channels.
        HiAnalyticsConfig build = new HiAnalyticsConfig.Builder().setCollectURL(hiAnalyticsUrl).setEnableUUID(false).build();
        this.analyticsInstance = new HiAnalyticsInstance.Builder(context).setMaintConf(build).setOperConf(build).refresh(tag);
        // A null instance is kept as it is, and onEvent then skips every report instead of
        // failing.
        if (this.analyticsInstance == null) {
            logger.log("HaReporter", "The analytics instance was not successfully obtained, and the analytics capability cannot be used");
        } else {
            this.analyticsInstance.setAppid("com.huawei.wisesecurity.common");
        }
    }

    public final void onEvent(Context context, EventData eventData) {
        HiAnalyticsType hiAnalyticsType = HiAnalyticsType.HIANALYTICS_MAINTENANCE;
        if (this.analyticsInstance == null) {
            this.logger.log("HaReporter", "onEvent null == analyticsInstance");
            return;
        }
        DefaultHooks checkerLogger = (DefaultHooks) this.biChecker.logger;
        // Reporting stays off on Huawei devices unless the OOBE / user-experience state allows it
        boolean check = false;
        checkOobe:
        {
            // The gate opens at once when the check is turned off or the maker is not HUAWEI; a
            // null context on such a device leaves it closed.
            if (!this.biChecker.oobeCheckEnabled) {
                checkerLogger.log("BIChecker", "oobe check is off, report is on");
                check = true;
            } else if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                checkerLogger.log("BIChecker", "not huawei device, report is on");
                check = true;
            } else if (context != null) {
                // The region comes from ro.product.locale.region, else from whether
                // ro.product.locale contains cn, else from the default locale's country; a locale
                // value of zh-CN lowers to zh-cn and counts as a China ROM.
                String region = SystemProps.get("ro.product.locale.region");
                boolean chinaRom;
                if (TextUtils.isEmpty(region)) {
                    String locale = SystemProps.get("ro.product.locale");
                    if (!TextUtils.isEmpty(locale)) {
                        chinaRom = locale.toLowerCase(Locale.US).contains("cn");
                    } else {
                        String country = Locale.getDefault().getCountry();
                        if (TextUtils.isEmpty(country)) {
                            chinaRom = false;
                        } else {
                            chinaRom = "cn".equalsIgnoreCase(country);
                        }
                    }
                } else {
                    chinaRom = "cn".equalsIgnoreCase(region);
                }
                if (!chinaRom) {
                    checkerLogger.log("BIChecker", "not ChinaROM");
                    try {
                        // Outside China ROMs the secure setting is read fresh and stored in the
                        // shared static; only the value 1 opens the gate, and a missing setting
                        // breaks out with the gate closed.
                        FeedbackSink.analyticsState = Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state");
                        checkerLogger.log("BIChecker", "hw_app_analytics_state value is " + FeedbackSink.analyticsState);
                    } catch (Settings.SettingNotFoundException e) {
                        checkerLogger.log("BIChecker", "Get OOBE failed");
                        break checkOobe;
                    }
                    if (FeedbackSink.analyticsState == 1) {
                        check = true;
                    }
                } else if (FeedbackSink.analyticsState != 0) {
                    check = true;
                }
            }
        }
        if (!check) {
            this.logger.log("HaReporter", "onEvent isEnabledUserExperience is false");
            return;
        }
        try {
            // The cast and the library call are both inside the try, so an EventData that is not
            // an AnalyticsEvent is logged as a failure rather than thrown.
            this.analyticsInstance.onEvent(hiAnalyticsType.getType(), eventData.getEventId(), ((AnalyticsEvent) eventData).data);
            this.logger.log("HaReporter", "onEvent success");
        } catch (Exception e) {
            String message = AppHelpers.newStringBuilder("onEvent fail : ").append(e.getMessage()).toString();
            String credentialTag;
            if (TextUtils.isEmpty("HaReporter")) {
                credentialTag = "Credential";
            } else {
                credentialTag = "Credential-".concat("HaReporter");
            }
            Object[] objArr = {};
            SdkUtils.logger.w(SdkUtils.showTag(credentialTag), SdkUtils.wrapFormat(credentialTag, message, objArr));
        }
    }
}
