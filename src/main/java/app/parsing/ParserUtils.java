/*
 * Static helpers that turn Gson JSON objects into model objects, map digest names to identifiers,
 * format messages leniently, read input streams and build Java type attributes. Each JSON parser
 * reads its required fields directly and reads optional ones only when the key is present. Each
 * catches IllegalStateException, NumberFormatException and NullPointerException, reports them to
 * HomeMapListener.onParseError and returns null, so callers must check for null. The helpers share
 * no state and work only on their arguments.
 */
package app.parsing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import model.Account;
import model.Configuration;
import model.Dd;
import model.DdSession;
import model.InputDelayEvent;
import model.Profiling;

import cart.CartCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;


import crypto.DigestIdentifier;

import digests.DigestIdentifiers;

import errors.ErrorReporter;

import collections.SetFactory;

import app.parse.ProfilingParser;

import sdk.utils.CharClassifier;

import types.attributes.JavaTypeAttributes;

import descriptors.TypeParameter;

import types.TypeUsage;

import unnamed.TextBuilders;
import kotlin.collections.ArraysKt;

public abstract class ParserUtils implements CartCallback {
    public static final int defaultFlags = 0;
    public static final int defaultMode = 0;
    public static final int defaultIndex = 0;
    public static final int defaultOffset = 0;

    // Parse failures are handed to HomeMapListener and yield null.
    public static Account parseAccount(JsonObject jsonObject) {
        try {
            // A missing "id" makes get return null, so getAsString throws NullPointerException,
            // which the catch below turns into a null result.
            String id = jsonObject.get("id").getAsString();
            JsonElement name = jsonObject.get("name");
            // Only name is optional here; an absent key leaves nameValue null instead of failing
            // the parse.
            String nameValue = name != null ? name.getAsString() : null;
            Map<String, Object> additionalProperties = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // Every key not in Account.RESERVED_KEYS is copied into additionalProperties,
                // whatever its value type, in the order the object lists it.
                if (!ArraysKt.contains(Account.RESERVED_KEYS, entry.getKey())) {
                    additionalProperties.put(entry.getKey(), entry.getValue());
                }
            }
            return new Account(Objects.requireNonNull(id), nameValue, additionalProperties);
        } catch (IllegalStateException e) {
            // All three catches handle the error the same way: report it with the type name, then
            // fall through to return null.
            HomeMapListener.onParseError("Unable to parse json into type Account", e);
        } catch (NumberFormatException e) {
            HomeMapListener.onParseError("Unable to parse json into type Account", e);
        } catch (NullPointerException e) {
            HomeMapListener.onParseError("Unable to parse json into type Account", e);
        }
        return null;
    }

    public static Dd parseSession(JsonObject jsonObject) {
        try {
            // format_version is required: a missing key throws NullPointerException, and a
            // non-numeric string such as "two" throws NumberFormatException, both caught below.
            long formatVersion = jsonObject.get("format_version").getAsLong();
            JsonElement sessionElement = jsonObject.get("session");
            // getAsJsonObject throws IllegalStateException when "session" is not an object, which
            // also ends in a null Dd.
            DdSession session = sessionElement != null ? SessionParser.parseSession(sessionElement.getAsJsonObject()) : null;
            JsonElement configurationElement = jsonObject.get("configuration");
            Configuration configuration = configurationElement != null ? CharClassifier.parseConfiguration(configurationElement.getAsJsonObject()) : null;
            JsonElement browserSdkVersionElement = jsonObject.get("browser_sdk_version");
            String browserSdkVersion = browserSdkVersionElement != null ? browserSdkVersionElement.getAsString() : null;
            JsonElement sdkNameElement = jsonObject.get("sdk_name");
            String sdkName = sdkNameElement != null ? sdkNameElement.getAsString() : null;
            JsonElement discardedElement = jsonObject.get("discarded");
            Boolean discarded = discardedElement != null ? Boolean.valueOf(discardedElement.getAsBoolean()) : null;
            JsonElement profilingElement = jsonObject.get("profiling");
            Profiling profiling = profilingElement != null ? ProfilingParser.parseProfiling(profilingElement.getAsJsonObject()) : null;
            // The version check runs only after every optional field is parsed, so a version of 3
            // still runs the nested parsers before this throws; the IllegalStateException is
            // caught below and the method returns null.
            if (!(formatVersion == 2)) {
                throw new IllegalStateException("Check failed.");
            }

            // formatVersion is only validated here; it is not passed into Dd.
            return new Dd(session, configuration, browserSdkVersion, sdkName, discarded, profiling);
        } catch (IllegalStateException e) {
            HomeMapListener.onParseError("Unable to parse json into type Dd", e);
        } catch (NumberFormatException e) {
            HomeMapListener.onParseError("Unable to parse json into type Dd", e);
        } catch (NullPointerException e) {
            HomeMapListener.onParseError("Unable to parse json into type Dd", e);
        }
        return null;
    }

    public static InputDelayEvent parseInputDelay(JsonObject jsonObject) {
        try {
            // duration and timestamp are required; target_selector is optional and becomes null
            // when absent.
            long duration = jsonObject.get("duration").getAsLong();
            long timestamp = jsonObject.get("timestamp").getAsLong();
            JsonElement name = jsonObject.get("target_selector");
            return new InputDelayEvent(duration, timestamp, name != null ? name.getAsString() : null);
        } catch (IllegalStateException e) {
            HomeMapListener.onParseError("Unable to parse json into type Fid", e);
        } catch (NumberFormatException e) {
            HomeMapListener.onParseError("Unable to parse json into type Fid", e);
        } catch (NullPointerException e) {
            HomeMapListener.onParseError("Unable to parse json into type Fid", e);
        }
        return null;
    }

    public static DigestIdentifier toDigestAlgorithm(String str) {
        // Matching is exact and case-sensitive, so "sha-256" falls through to the report below; a
        // null str throws NullPointerException at this first equals.
        if (str.equals("SHA-256")) {
            return DigestIdentifiers.SHA256;
        }
        if (str.equals("SHA-512")) {
            return DigestIdentifiers.SHA512;
        }
        if (str.equals("SHAKE128")) {
            return DigestIdentifiers.SHAKE128;
        }
        if (str.equals("SHAKE256")) {
            return DigestIdentifiers.SHAKE256;
        }
        ErrorReporter.report("unrecognized digest: " + str);
        return null;
    }

    // Replaces each "%s" in the template with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        String text = String.valueOf(template);
        int argIndex = 0;
        // The first pass turns every argument into a String in place, so the args array the caller
        // passed is changed.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A throwing toString does not stop formatting. The object is named by class
                    // and identity hash, which avoids calling its own hashCode. The failure is
                    // logged at WARNING, and the argument becomes a marker such as <com.x.Foo@1a2b
                    // threw java.lang.IllegalStateException>.
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), e);
                    arg = TextBuilders.startBuilder("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int length = text.length();
        // The capacity estimate allows 16 characters per argument on top of the template length;
        // the builder grows if this is too small.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        // Each argument fills the next "%s" searched from start; when no placeholder remains, the
        // loop stops and the remaining arguments go to the bracket list. Example: "a=%s b=%s" with
        // the single argument 1 gives "a=1 b=%s", and "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
        for (; argIndex < args.length; argIndex++) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads 4096-byte chunks until read returns a negative count at end of stream; the stream
        // is left open for the caller to close.
        byte[] buffer = new byte[4096];
        while (true) {
            int bytesRead = inputStream.read(buffer, 0, 4096);
            if (bytesRead < 0) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
    }

    public static int readFully(InputStream inputStream, int length, byte[] buffer) throws IOException {
        int bytesRead;
        int offset = 0;
        // Fills buffer from index 0 and stops early only at end of stream, returning the bytes
        // read: length 10 on a stream holding 6 bytes returns 6, and length 0 reads nothing.
        // buffer must hold at least length bytes.
        while (offset < length && (bytesRead = inputStream.read(buffer, offset, length - offset)) >= 0) {
            offset += bytesRead;
        }
        return offset;
    }

    // Bits of defaultMask: 1 resets flag to false, 2 clears the second flag, 4 drops the type parameter.
    public static JavaTypeAttributes createOptions(TypeUsage howThisTypeIsUsed, boolean flag, TypeParameter typeParameter, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            flag = false;
        }
        // secondFlag defaults to true. Mask 5 gives flag false, secondFlag true and no type
        // parameter.
        boolean secondFlag = (defaultMask & 2) == 0;
        if ((defaultMask & 4) != 0) {
            typeParameter = null;
        }
        // secondFlag comes before flag in this constructor call; a non-null type parameter is
        // wrapped in a one-element set, otherwise null is passed.
        return new JavaTypeAttributes(howThisTypeIsUsed, secondFlag, flag, typeParameter == null ? null : SetFactory.singleton(typeParameter), 34);
    }
}
