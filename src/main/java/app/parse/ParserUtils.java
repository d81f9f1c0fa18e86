/*
 * Static helpers grouped on one abstract type. They cover JSON parsers for a record, an
 * application and replay stats, an HTTP status line parser and two reflection helpers; an abstract
 * frame-drawing hook is left to subclasses. The JSON parsers share one pattern: required fields
 * are read directly and optional ones only when present. Any IllegalStateException,
 * NumberFormatException or NullPointerException is handed to a parse error naming the target type.
 */
package app.parse;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.branotra.sm.ui.home.activity.CoroutineErrors;

import reflection.AccountDeleteViewModel;
import reflection.AccountViewModel;
import reflection.KClassifier;
import reflection.ReflectionFactory;

import eventmodel.ApplicationInfo2;
import eventmodel.CartStateCollector;
import eventmodel.Dd;
import eventmodel.DdAction;
import eventmodel.DdSession2;
import eventmodel.ReplayStats;

import kotlin.text.StringsKt;

import http.Protocol;

import java.net.ProtocolException;
import java.util.Objects;

import bridge.ComposableBridgeLambda;

import property.LazySoftProperty;

import credential.CredentialRequest;

import eventparse.EventParsingUtils;

import function.Function0;

import logging.Logger2;

public abstract class ParserUtils {

    public static final int DEFAULT_KIND = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_LEVEL = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_TYPE = 0;

    public static Dd parseRecord(JsonObject json) {
        Dd parsedObject = null;
        try {
            // format_version is required: Gson's get returns null for a missing key, and getAsLong
            // on it throws NullPointerException.
            long formatVersion = json.get("format_version").getAsLong();
            DdSession2 session = null;
            JsonElement session_json = json.get("session");
            if (session_json != null) {
                session = EventParsingUtils.parseDdSession(session_json.getAsJsonObject());
            }

            CartStateCollector configuration = null;
            JsonElement configuration_json = json.get("configuration");
            if (configuration_json != null) {
                configuration = CartCallback.parseConfiguration(configuration_json.getAsJsonObject());
            }

            String browserSdkVersion = null;
            JsonElement browser_sdk_version_json = json.get("browser_sdk_version");
            if (browser_sdk_version_json != null) {
                browserSdkVersion = browser_sdk_version_json.getAsString();
            }

            String sdkName = null;
            JsonElement sdk_name_json = json.get("sdk_name");
            if (sdk_name_json != null) {
                sdkName = sdk_name_json.getAsString();
            }

            DdAction action = null;
            JsonElement action_json = json.get("action");
            if (action_json != null) {
                action = AccountDeleteViewModelAction.parseAction(action_json.getAsJsonObject());
            }

            // The check runs after all optional fields are parsed, so a malformed nested field is
            // reported even when the version is wrong. Only version 2 passes, and this exception
            // is caught below like any parse failure.
            if (formatVersion != 2L) {
                throw new IllegalStateException("Check failed.");
            }

            parsedObject = new Dd(session, configuration, browserSdkVersion, sdkName, action);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Dd", e);
        }

        return parsedObject;
    }

    public static ApplicationInfo2 parseApplication(JsonObject json) {
        ApplicationInfo2 parsedObject = null;
        try {
            // id is required; a missing key ends in a NullPointerException that is reported as a
            // parse error.
            String id = json.get("id").getAsString();
            String currentLocale = null;
            JsonElement current_locale_json = json.get("current_locale");
            if (current_locale_json != null) {
                currentLocale = current_locale_json.getAsString();
            }

            parsedObject = new ApplicationInfo2(Objects.requireNonNull(id), currentLocale);

        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type Application", e);
        }

        return parsedObject;
    }

    /**
     * All three counts are optional, so an empty object yields ReplayStats with three nulls. A
     * value such as "abc" fails with NumberFormatException.
     */
    public static ReplayStats parseReplayStats(JsonObject json) {
        ReplayStats parsedObject = null;
        try {
            Long records_count = null;
            JsonElement records_count_json = json.get("records_count");
            if (records_count_json != null) {
                records_count = records_count_json.getAsLong();
            }
            Long segments_count = null;
            JsonElement segments_count_json = json.get("segments_count");
            if (segments_count_json != null) {
                segments_count = segments_count_json.getAsLong();
            }
            Long segments_total_raw_size = null;
            JsonElement segments_total_raw_size_json = json.get("segments_total_raw_size");
            if (segments_total_raw_size_json != null) {
                segments_total_raw_size = segments_total_raw_size_json.getAsLong();
            }
            parsedObject = new ReplayStats(records_count, segments_count, segments_total_raw_size);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            CoroutineErrors.throwJsonParse("Unable to parse json into type ReplayStats", e);
        }

        return parsedObject;
    }

    public abstract void drawFrame(Matrix surfaceMatrix, Rect surfaceClip, int surfaceWidthPx, int surfaceHeightPx, float surfaceDensity, float videoRotationDegrees, float videoWidthPx, float videoHeightPx);

    /**
     * A null initializer is logged, and null is returned instead of an exception being thrown.
     */
    public static final LazySoftProperty createReflectProperty(KClassifier kind, Function0 initializer) {
        if (initializer != null) {
            return new LazySoftProperty(kind, initializer);
        } else {
            Logger2.logMessage("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
            return null;
        }
    }

    /**
     * Parses a line such as "HTTP/1.1 200 OK" into protocol, code and message, throwing
     * ProtocolException on any deviation.
     */
    public static CredentialRequest parseStatusLine(String statusLine) throws ProtocolException {
        Protocol protocol;
        int codeStart;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            codeStart = 9;
            // For HTTP/1.x, index 8 must be a space and the code starts at 9.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting '0' gives the digit's value, so "HTTP/1.1" yields 1 and HTTP_1_1. Only 0
            // and 1 are accepted.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else if (StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
            protocol = Protocol.HTTP_1_1;
            codeStart = 12;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The code is exactly three characters, for example indices 9 to 12 for HTTP/1.x.
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String code = statusLine.substring(codeStart, codeEnd);
        Integer parsedStatusCode = StringsKt.toIntOrNull(code, 10);
        // toIntOrNull returns null for non-numeric text, so "HTTP/1.1 2x0 OK" is rejected.
        if (parsedStatusCode == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int statusCode = parsedStatusCode;
        String message;
        // A line ending right after the code gets an empty message. Otherwise a space must follow,
        // and the message is the rest, for example "OK".
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new CredentialRequest(protocol, statusCode, message, 9);
    }

    /**
     * Returns the cached class for jClass when present. Otherwise it creates one through the
     * reflection factory, and this path does not store it in the cache.
     */
    public static final AccountDeleteViewModel toKotlinClass(AccountViewModel jClass) {
        AccountDeleteViewModel ccl = (AccountDeleteViewModel) ComposableBridgeLambda.classCache.get(jClass);
        if (ccl == null) {
            return ReflectionFactory.createKotlinClass(jClass);
        }

        return ccl;
    }
}
