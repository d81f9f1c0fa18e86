/*
 * The application the start command runs under. Robolectric creates the application before a test starts and,
 * unlike a device, runs no manifest content providers: so FirebaseInitProvider never starts Firebase, and the
 * stored API URL that AppDriver writes would come after BaseApplication's onCreate has built the Retrofits.
 * This application does both first, as the endpoint selection screen and the device's provider start would.
 */
package start;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.IntentFilter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;

import java.util.Arrays;
import java.util.Comparator;

import com.branotra.sm.BaseApplication;
import com.google.firebase.FirebaseApp;

import org.robolectric.Shadows;

public class StartApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // A device always has an ANDROID_ID (the app sends it as its device identifier); Robolectric leaves it unset.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4068");
        // What the endpoint selection screen stores (EndpointSelectionViewModel, read by PreferenceStore.getApiUrl).
        getSharedPreferences("SharedPrefHandler", Context.MODE_PRIVATE).edit()
                .putString("KEY_API_URL", AppDriver.API_URL).commit();
        // Firebase keeps its apps in a static map that outlives a test: drop the last test's app first.
        FirebaseApp.clearInstancesForTest();
        // Other apps on the device, -Dinstalled=<package>,... (com.huawei.hwid: HMS Core, which the map stand-in needs;
        // the app picks its map provider once, here).
        for (String pkg : System.getProperty("installed", "").split(",")) {
            if (pkg.isBlank()) continue;
            PackageInfo info = new PackageInfo();
            info.packageName = pkg.trim();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            Shadows.shadowOf(getPackageManager()).installPackage(info);
            if (info.packageName.equals("com.google.android.googlequicksearchbox")) {
                // The Google app: the device's speech recognizer (its service and its recognize-speech activity).
                ComponentName service = new ComponentName(info.packageName, info.packageName + ".RecognitionService");
                Shadows.shadowOf(getPackageManager()).addServiceIfNotPresent(service);
                Shadows.shadowOf(getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
                ComponentName activity = new ComponentName(info.packageName, info.packageName + ".VoiceSearchActivity");
                Shadows.shadowOf(getPackageManager()).addActivityIfNotPresent(activity);
                Shadows.shadowOf(getPackageManager()).addIntentFilterForActivity(activity, new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
            }
        }
        installProviders();
        // Mixpanel's library posts its batches to the back end's stand-in (its own server otherwise); the library
        // starts only when its remote flag is on (-DremoteConfig=mixpanelStageProd=true).
        com.mixpanel.android.mpmetrics.MPConfig.getInstance(this).setServerURL(AppDriver.API_URL);
        super.onCreate();
    }

    /** What a device does before Application.onCreate: creates the manifest's providers, highest initOrder first. */
    private void installProviders() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
