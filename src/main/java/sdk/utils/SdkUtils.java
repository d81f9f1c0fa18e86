/*
 * Groups SDK helpers. A model configuration is parsed into a DownloadTask whose asset file
 * cacheAsset then prunes, reuses or downloads. Access and authentication tokens are built from
 * Android Bundles. Gson parsers read test and pixel-ratio records. Logging adds a prefix and uses
 * MessageFormat through one shared logger, and a recursive delete removes marked image files. An
 * RxJava Single bridge is also here. Token builders handle most missing inputs by returning null,
 * while the Gson parsers route read errors to HomeMapListener.throwJsonParse.
 */
package sdk.utils;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import download.FileDownloadTask;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookException;
import com.branotra.sm.ui.home.activity.HomeMapListener;
import com.branotra.sm.util.ext.ResultsSingleMapper;

import coroutine.ScopeContext;

import crash.CrashGuard;

import failures.Failures;

import telemetry.CiTest;
import telemetry.DdCls;

import utility.StringUtils;

import text.StringPrefixesKt;
import text.TextCharsets;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.h1_2;

import function.BlockFunction;

import app.logging.Logger2;

import buffers.DownloadTask;
import payment.ModelCatalog;
import payment.ModelFiles;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import auth.TokenSource;

import diagnostics.ErrorLogger;

import action.PlatformBridge;

public abstract class SdkUtils {
    public static final int NONE = 0;
    public static final int DEFAULT = 0;
    public static final int UNSET = 0;
    public static final int INITIAL = 0;
    public static final int EMPTY = 0;
    /**
     * Shared sink for logDebug, logInfo and logError. The field is public and mutable, so
     * replacing it redirects all three at once.
     */
    public static Logger2 logger = new PlatformBridge(7);

    /**
     * Returns null for null input, or when use_case, asset_uri, version_id or thresholds is
     * missing or of the wrong kind. Those getters throw, and the outer catch turns every Exception
     * into null. rules_uri is optional and defaults to null.
     */
    public static DownloadTask parseModelConfig(JSONObject modelConfig) {
        DownloadTask config;
        if (modelConfig == null) {
            return null;
        }
        try {
            String useCase = modelConfig.getString("use_case");
            String assetUrl = modelConfig.getString("asset_uri");
            String configUrl = modelConfig.optString("rules_uri", null);
            int version = modelConfig.getInt("version_id");
            ModelCatalog suffixExtractor = ModelCatalog.INSTANCE;
            JSONArray thresholdArray = modelConfig.getJSONArray("thresholds");
            float[] thresholds = null;
            // Thresholds are parsed only while CrashGuard has disabled neither the ModelCatalog
            // class nor its INSTANCE. Otherwise thresholds stays null, but the task is still
            // built.
            if (!CrashGuard.disabledObjects.contains (ModelCatalog.class)) {
                try {
                    if (!CrashGuard.disabledObjects.contains (suffixExtractor) && thresholdArray != null) {
                        try {
                            int nThresholds = thresholdArray.length();
                            thresholds = new float[nThresholds];
                            for (int i = 0; i < nThresholds; i++) {
                                try {
                                    // A JSONException from getString leaves that slot at 0.0f. A
                                    // non-numeric string instead makes Float.parseFloat throw
                                    // NumberFormatException, which is reported to CrashGuard and
                                    // discards the whole array. For example, ["0.5","abc"] gives
                                    // null thresholds.
                                    String t = thresholdArray.getString(i);
                                    thresholds[i] = Float.parseFloat(t);
                                } catch (JSONException ignored) {
                                }
                            }
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable (suffixExtractor, th);
                            thresholds = null;
                        }
                    }
                } catch (Throwable th2) {
                    CrashGuard.handleThrowable (ModelCatalog.class, th2);
                }
            }
            config = new DownloadTask(Objects.requireNonNull(useCase), Objects.requireNonNull(assetUrl), configUrl, version, thresholds);
        } catch (Exception ex) {
            config = null;
        }
        return config;
    }

    /**
     * Builds a token only when both the access token and the user id are non-empty strings, and
     * otherwise returns null. Date(0) is the default for both dates, and the declined and expired
     * lists are null. The source is fixed, and the current time is passed between expires and
     * lastRefresh.
     */
    public static AccessToken accessTokenFromBundle(final Bundle bundle, String applicationId) {
        Date expires = StringUtils.getBundleDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
        ArrayList<String> permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
        final String token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
        final Date lastRefresh = StringUtils.getBundleDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));

        if (token != null && token.length() != 0) {
            final String str = bundle.getString("com.facebook.platform.extra.USER_ID");
            if (str != null && str.length() != 0) {
                final String graphDomain = bundle.getString("graph_domain");
                final Object companion = com.facebook.AccessToken.l;
                final Date now = new Date();
                final TokenSource source = TokenSource.FACEBOOK_APPLICATION_SERVICE;
                return new AccessToken(
                    token,
                    applicationId,
                    str,
                    permissions,
                    null, 
                    null, 
                    source,
                    expires,now,lastRefresh,graphDomain);
            }
        }
        return null;
    }
    /**
     * Returns null when access_token is absent or empty. The default for expires is the current
     * time, unlike the epoch default for data_access_expiration_time.
     */
    public static AccessToken accessTokenFromLoginResult(
        Collection<String> requestedPermissions, Bundle bundle, TokenSource source, String applicationId) {
        Date expires = StringUtils.getBundleDate(bundle, "expires_in", new Date());
        final String token = bundle.getString("access_token");
        if (token != null) {
            final Date lastRefresh = StringUtils.getBundleDate(bundle, "data_access_expiration_time", new Date(0L));
            final String grantedPermissions = bundle.getString("granted_scopes");
            if (grantedPermissions != null && grantedPermissions.length() > 0) {
                // A non-empty granted_scopes value replaces the caller's requested permissions.
                // Each scope string is split on commas with no limit, so "email,public_profile"
                // gives two entries and "a,,b" keeps an empty middle entry. When denied_scopes or
                // expired_scopes is absent or empty, its list stays null.
                String[] o = (String[]) kotlin.text.StringsKt.split(grantedPermissions, new String[]{","}, false, 0).toArray(new String[0]);
                requestedPermissions = CollectionsKt.arrayListOf(Arrays.copyOf(o, o.length));
            }
            Collection<String> permissions = requestedPermissions;
            final String declinedPermissions = bundle.getString("denied_scopes");
            ArrayList<String> declinedPermissions2 = null;
            if (declinedPermissions != null && declinedPermissions.length() > 0) {
                String[] o = (String[]) kotlin.text.StringsKt.split(declinedPermissions, new String[]{","}, false, 0).toArray(new String[0]);
                declinedPermissions2 = CollectionsKt.arrayListOf(Arrays.copyOf(o, o.length));
            }
            final String expiredPermissions = bundle.getString("expired_scopes");
            ArrayList<String> expiredPermissions2 = null;
            if (expiredPermissions != null && expiredPermissions.length() > 0) {
                String[] o = (String[]) kotlin.text.StringsKt.split(expiredPermissions, new String[]{","}, false, 0).toArray(new String[0]);
                expiredPermissions2 = CollectionsKt.arrayListOf(Arrays.copyOf(o, o.length));
            }
            if (!StringUtils.isNullOrEmpty(token)) {
                final String graphDomain = bundle.getString("graph_domain");
                final String signedRequest = bundle.getString("signed_request");
                // The user id comes only from signed_request. Without signed_request,
                // Failures.raise is called and null is returned even though a token is present.
                if (signedRequest != null && signedRequest.length() != 0) {
                    String userId = null;
                    try {
                        final String[] parts = (String[]) kotlin.text.StringsKt.split(signedRequest, new String[]{"."}, false, 0).toArray(new String[0]);
                        // a signed request is "<signature>.<payload>"
                        if (parts.length == 2) {
                            // Only a value that splits into exactly two parts is decoded, so
                            // abc.def.ghi leaves userId null. The second part is Base64-decoded
                            // with flags 0 and read as JSON using TextCharsets.CHARSET. A
                            // JSONException, including one for a missing user_id, is swallowed and
                            // leads to the raise below.
                            final byte[] payload = Base64.decode(parts[1], 0);
                            userId = new JSONObject(new String(Objects.requireNonNull(payload), TextCharsets.CHARSET)).getString("user_id");
                        }
                    }
                    catch (final JSONException ex) {}
                    if (userId == null) {
                        Failures.raise("Failed to retrieve user_id from signed_request");
                        return null;
                    }
                    return new AccessToken(
                       token, applicationId, userId, permissions, declinedPermissions2, expiredPermissions2, source, expires, new Date(),lastRefresh, graphDomain);
                }
                else {
                    Failures.raise("Authorization response does not contain the signed_request");
                }
                return null;
            }
        }
        return null;
    }
    public static AuthenticationToken authenticationTokenFromBundle(
        Bundle bundle,
        String expectedNonce) {

      final String authenticationTokenString = bundle.getString("id_token");
      // if we don't have an authentication token in the bundle OR we don't have an expected nonce,
      // return null
      if (authenticationTokenString == null || authenticationTokenString.length() == 0
              || expectedNonce == null || expectedNonce.length() == 0) {
          return null;
      }

      // Any exception from the AuthenticationToken constructor, which receives the raw id_token
      // and the expected nonce, is rethrown as FacebookException with the same message and the
      // original as its cause.
      try {
          return new AuthenticationToken(authenticationTokenString, expectedNonce);
      } catch (Exception ex) {
          throw new FacebookException(ex.getMessage(), ex);
      }
    }

    /**
     * logDebug, logInfo and logError differ only in the logger method they call. Each one prefixes
     * the tag and formats the message, and formatting errors are logged under the unprefixed tag.
     */
    public static void logDebug(final String tag, final String msg, final Object... args) {
        logger.d(withUcsPrefix(tag), formatMessage(tag, msg, args));
    }

    public static void logInfo(final String tag, final String msg, final Object... args) {
        logger.e(withUcsPrefix(tag), formatMessage(tag, msg, args));
    }
    /**
     * Prunes other cached versions of the use case. It then hands the file named useCase_version
     * to a ResultsSingleMapper built from listeners, downloading the file first if it is absent.
     */
    public static void cacheAsset(final DownloadTask model, ArrayList listeners) {
        String useCase = model.useCase;
        String assetUrl = model.assetUri;
        int version = model.versionId;
        File baseModelFolder = ModelFiles.getModelDirectory ();
        if (baseModelFolder != null) {
            File[] files = baseModelFolder.listFiles ();
            if (!(files == null || files.length == 0)) {
                String modelPrefix = useCase + "_" + version;
                for (File file : files) {
                    String filename = file.getName ();
                    // Deletes each file whose name starts with the use case but not with
                    // useCase_version. With use case ocr and version 3, ocr_2 is removed while
                    // ocr_3 and ocr_30 are kept. Failed deletes are ignored.
                    if (StringPrefixesKt.startsWith (filename, useCase, false) && !StringPrefixesKt.startsWith (filename, modelPrefix, false)) {
                        boolean ignore = file.delete ();
                    }
                }
            }
        }
        String fileName = useCase + "_" + version;
        ResultsSingleMapper modelLoader = new ResultsSingleMapper(listeners, 7);
        File cacheFile = new File (ModelFiles.getModelDirectory (), fileName);
        // A cache hit calls onFileAvailable directly. A miss starts a FileDownloadTask that
        // targets cacheFile and is given modelLoader.
        if (cacheFile.exists ()) {
            modelLoader.onFileAvailable (cacheFile);
        } else {
            FileDownloadTask modelDownloader = new FileDownloadTask(assetUrl, cacheFile, modelLoader);
            String[] params = {};
            modelDownloader.execute (params);
        }
    }
    /**
     * Fills {0}, {1} and further placeholders, so ("{0} of {1}", 3, 5) gives "3 of 5". A single
     * quote starts a quoted section, so text after an apostrophe is copied literally, placeholders
     * included. A malformed pattern such as "{x" is logged and replaced by "return default".
     */
    public static String formatMessage(String tag, String msg, Object... args) {
        String message;
        try {
            message = MessageFormat.format(msg, args);
        } catch (Throwable err) {
            message = "return default";
            Log.e(tag, "log error : " + err.getMessage());
        }
        return message;
    }

    /**
     * Parses a JSON object into the CiTest type.
     * @param json the input JSON object
     * @return a new CiTest object
     */
  public static CiTest parseTestExecution(com.google.gson.JsonObject json) {
    // test_execution_id is mandatory. A missing key makes the chained read fail with
    // NullPointerException, which is reported through HomeMapListener.throwJsonParse. Null is
    // returned only if that call returns.
    try {
      final String testExecutionId = json.q("test_execution_id").l();
      return new CiTest(Objects.requireNonNull(testExecutionId));
    } catch (final IllegalStateException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type CiTest", e);
    } catch (final NumberFormatException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type CiTest", e);
    } catch (final NullPointerException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type CiTest", e);
    }
    return null;
  }

    /**
     * Parses a JSON object into the DdCls type.
     * @param json the input JSON object
     * @return a new DdCls object
     */
  public static DdCls parseDevicePixelRatio(com.google.gson.JsonObject json) {
    // device_pixel_ratio is optional and gives a null Number when absent.
    // ParsingHelpers.parseSessionRecord uses this method for its cls block.
    try {
      final com.google.gson.JsonElement devicePixelRatioJson = json.q("device_pixel_ratio");
      final Number devicePixelRatio = devicePixelRatioJson != null ? devicePixelRatioJson.k() : null;
      return new DdCls(devicePixelRatio);
    } catch (final IllegalStateException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type DdCls", e);
    } catch (final NumberFormatException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type DdCls", e);
    } catch (final NullPointerException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type DdCls", e);
    }
    return null;
  }
    public static String withUcsPrefix(final String tag) {
        return unnamed.ComposeNodeHelper.concat("UCS-", tag);
    }

    public static void logError(final String tag, final String msg, final Object... args) {
        logger.i(withUcsPrefix(tag), formatMessage(tag, msg, args));
    }

    public abstract List resolveList(String name, List elements);
    /**
     * Walks the tree depth first, so a directory's children are handled before the directory
     * itself. An entry is deleted only if its name contains one of the two image markers. A marked
     * directory goes only after all its entries are gone, because failed deletes are ignored. Any
     * exception, including one from a null argument, is swallowed.
     */
    public static void deleteImageFiles(File thisDir) {
        try {
            if (thisDir.isDirectory()) {
                File[] relatedFiles = thisDir.listFiles();
                if (relatedFiles != null) {
                    for (File relatedFile : relatedFiles) {
                        SdkUtils.deleteImageFiles(relatedFile);
                    }
                }
            }
            if (thisDir.getName().contains("MixpanelAPI.Images.") || thisDir.getName().contains("MP_IMG_")) {
                boolean deleted = thisDir.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same gate as ParsingHelpers.createCompletable, passing 1 where that method passes
     * 0. A context holding something under h1_2.a goes to ErrorLogger.rejectContext, and null is
     * returned.
     */
    public static final io.reactivex.internal.operators.completable.j_2 createSingle(final ScopeContext context, final BlockFunction block) {
    if (context.get(h1_2.a) == null) {
      final kotlinx.coroutines.rx2.c source = new kotlinx.coroutines.rx2.c(context, block, 1);
      return new io.reactivex.internal.operators.completable.j_2(source, 1);
    }
    ErrorLogger.rejectContext(context, "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ");
    return null;
  }

}
