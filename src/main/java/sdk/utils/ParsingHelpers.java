/*
 * Holds static helpers of several kinds. Gson-based parsers turn JSON objects into telemetry
 * records and send read failures to HomeMapListener.throwJsonParse. Other helpers extract the host
 * from a URL, classify a screen size, convert org.json values into plain Java maps and lists, and
 * wrap a coroutine block into an RxJava Completable. The abstract members declare a reading
 * contract for subclasses, and none of the static helpers call them.
 */
package sdk.utils;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import coroutine.ScopeContext;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import telemetry.Cellular;
import telemetry.Configuration;
import telemetry.Dd;
import telemetry.DdCls;
import telemetry.Profiling;
import telemetry.ReplayStats;
import telemetry.Session;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.h1_2;

import function.BlockFunction;

import logformat.LogFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.parse.PageStateParsers;
import app.parse.ParserUtils;
import app.parse.TelemetryParsers;

import app.sdkutil.ConfigurationParsers;

import diagnostics.ErrorLogger;
import io.reactivex.Completable;

public abstract class ParsingHelpers {
    /**
     * All five constants hold 0, so they cannot be told apart by value.
     */
    public static final int NONE = 0;
    public static final int DEFAULT = 0;
    public static final int UNSET = 0;
    public static final int INITIAL = 0;
    public static final int EMPTY = 0;

    public abstract boolean isEmpty();
    public abstract int available();
    public abstract int readBytes(byte[] buffer, int offset, int length) throws IOException;
    public abstract int readInt() throws IOException;
    /**
     * Both technology and carrier_name are optional, and a missing key gives a null field.
     * IllegalStateException, NumberFormatException and NullPointerException are each passed to
     * HomeMapListener.throwJsonParse with the same message. Null is returned only if that call
     * returns.
     */
    public static Cellular parseCellular(JsonObject json) {
    try {
      final com.google.gson.JsonElement technologyJson = json.q("technology");
      final String technology = technologyJson != null ? technologyJson.l() : null;
      final com.google.gson.JsonElement carrierNameJson = json.q("carrier_name");
      final String carrierName = carrierNameJson != null ? carrierNameJson.l() : null;
      return new Cellular(technology, carrierName);
    } catch (final IllegalStateException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", e);
    } catch (final NumberFormatException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", e);
    } catch (final NullPointerException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", e);
    }
    return null;
  }

  /**
   * Parses a JSON object into the Dd type.
   * @param json the input JSON object
   * @return a new Dd object
   */
  public static Dd parseSessionRecord(JsonObject json) {
    try {
      // format_version and document_version are mandatory. An absent key makes the chained read
      // fail with NullPointerException, which the shared catch blocks report.
      final long formatVersion = json.q("format_version").j();
      final com.google.gson.JsonElement sessionJson = json.q("session");
      final Session session = sessionJson != null ? JsonSupport.parseSession(sessionJson.g()) : null;
      final com.google.gson.JsonElement configurationJson = json.q("configuration");
      final Configuration configuration = configurationJson != null ? ConfigurationParsers.parseConfiguration(configurationJson.g()) : null;
      final com.google.gson.JsonElement browserSdkVersionJson = json.q("browser_sdk_version");
      final String browserSdkVersion = browserSdkVersionJson != null ? browserSdkVersionJson.l() : null;
      final com.google.gson.JsonElement sdkNameJson = json.q("sdk_name");
      final String sdkName = sdkNameJson != null ? sdkNameJson.l() : null;
      final long documentVersion = json.q("document_version").j();
      final com.google.gson.JsonElement pageStatesJson = json.q("page_states");
      final ArrayList pageStates;
      // Each page_states element is parsed in order into a list presized to the element count. An
      // absent key leaves pageStates null rather than empty.
      if (pageStatesJson != null) {
        final ArrayList elements = pageStatesJson.e().a;
        pageStates = new ArrayList<>(elements.size());
        for (final JsonElement element : (ArrayList<JsonElement>) elements) {
          pageStates.add(PageStateParsers.parsePageState(element.g()));
        }
      } else {
        pageStates = null;
      }
      final com.google.gson.JsonElement replayStatsJson = json.q("replay_stats");
      final ReplayStats replayStats =
          replayStatsJson != null ? ParserUtils.parseReplayStats(replayStatsJson.g()) : null;
      final com.google.gson.JsonElement clsJson = json.q("cls");
      final DdCls cls = clsJson != null ? SdkUtils.parseDevicePixelRatio(clsJson.g()) : null;
      final com.google.gson.JsonElement profilingJson = json.q("profiling");
      final Profiling profiling = profilingJson != null ? TelemetryParsers.parseProfiling(profilingJson.g()) : null;
      // The version check runs only after every nested block is parsed, so a bad nested field is
      // reported before a wrong version. A value such as 1 throws IllegalStateException, which the
      // first catch reports as a Dd failure. The version is not stored in the result.
      if (formatVersion != 2L) {
        throw new IllegalStateException("Check failed.");
      }
      return new Dd(
          session,
          configuration,
          browserSdkVersion,
          sdkName,
          documentVersion,
          pageStates,
          replayStats,
          cls,
          profiling);
    } catch (final IllegalStateException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Dd", e);
    } catch (final NumberFormatException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Dd", e);
    } catch (final NullPointerException e) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Dd", e);
    }
    return null;
  }

  //URI的Host
    public static String getHostFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Pattern pattern = LogFormatter.PATTERN;
            if (TextUtils.isEmpty("url is null")) {
                return url;
            }
            Log.i("UriUtil", LogFormatter.format("url is null"));
            return url;
        }
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                LogFormatter.logError("UriUtil", "url don't starts with http or https");
                return "";
            }
            String replace = url.replaceAll("[\\\\#]", "/");
            return new URL(replace).getHost();
        } catch (MalformedURLException e) {
            LogFormatter.logError("UriUtil", "getHostByURI error  MalformedURLException : " + e.getMessage());
            return "";
        }
    }

    /**
     * Scales each side by 1.3333334f, truncates the result to int, and requires both sides to
     * reach 2048, which means each side must be at least 1536. isTablet(1536, 1536) is true
     * because 1536 scales to 2048. isTablet(1535, 2000) is false because 1535 truncates to 2046.
     */
    public static final boolean isTablet(final int width, final int height) {
        final float density = 1.3333334f;
        final int minimumWidth = 2048;
        final int minimumHeight = 2048;
        return ((int) (width * density) >= minimumWidth) && ((int) (height * density) >= minimumHeight);
    }

    /**
     * Recursively converts org.json values. A JSONObject becomes a HashMap, so key order is lost,
     * and a JSONArray becomes an ArrayList in index order. JSONObject.NULL and null become null,
     * and any Boolean, String or Number is returned as the same object. For example,
     * {"a":[1,null]} becomes a map whose key a holds the list [1, null].
     */
    public static Object toJavaObject(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        } else if (json instanceof Boolean || json instanceof String || json instanceof Integer || json instanceof Long ||
                   json instanceof Double) {
            return json;
        } else if (json instanceof Float) {
            return json;
        } else if (json instanceof Number){
            return json;
        } else if (json instanceof JSONObject) {
            final JSONObject object = (JSONObject) json;
            final Map<String, Object> result = new HashMap<>();
            final Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                final Object value = object.get(key);
                final Object converted = toJavaObject(value);
                result.put(key, converted);
            }
            return result;
        } else if (json instanceof JSONArray) {
            final JSONArray array = (JSONArray) json;
            final List<Object> result = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                final Object value = array.get(i);
                final Object converted = toJavaObject(value);
                result.add(converted);
            }
            return result;
        } else {
            // Any other value type is logged and then rejected with JSONException, which
            // propagates out of every enclosing recursive call.
            JsonSupport.log("MixpanelAPI.JsonUtils", "Could not parse JSON value of type: " + json.getClass().getSimpleName());
            throw new JSONException("Unsupported JSON type encountered: " + json.getClass().getSimpleName());
        }
    }

    /**
     * Wraps context and block into an RxJava Completable only when context has nothing under
     * h1_2.a. Otherwise ErrorLogger.rejectContext receives the context and a message saying a
     * Completable context cannot hold a job, and null is returned if that call comes back.
     * SdkUtils.createSingle does the same with 1 in place of 0.
     */
    public static final Completable createCompletable(final ScopeContext context, final BlockFunction block) {
        if (context.get(h1_2.a) == null) {
            final kotlinx.coroutines.rx2.c source = new kotlinx.coroutines.rx2.c(context, block, 0);
            return new io.reactivex.internal.operators.completable.c(source, 0);
        }
        ErrorLogger.rejectContext(context, "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had ");
        return null;
    }
}
