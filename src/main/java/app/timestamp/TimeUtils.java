/*
 * Static helpers with no shared state apart from a cached DecimalFormat: packing and unpacking 32-
 * and 64-bit integers in byte arrays in both byte orders, snapping a rating touch to a step,
 * deriving MultiBinding copies with new ContextInitializer parts, formatting nanosecond durations
 * and task log lines, and turning JSON objects into event types, where each parser logs a failure
 * and returns null instead of throwing.
 */
package app.timestamp;

import com.datadog.android.rum.internal.domain.scope.x;
import com.branotra.sm.ui.home.activity.CoroutineErrors;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.willy.ratingbar.PartialView;

import rummodel.BaseEvent;
import rummodel.EventApplication;

import rumview.CampaignsItemContent;

import app.reflect.ParameterOwner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import kotlin.collections.EmptyMap;

import app.binding2.MultiBinding;

import descriptors.Declaration;

import matching.MatchIterable;

import resolution.Components;
import resolution.TypeResolver;

import resolvers.ChildTypeResolver;

import initializers.ContextInitializer;

import unnamed.ComposeNodeHelper;

import taskrunner.RunnerQueue;
import taskrunner.RunnerTask;

public abstract class TimeUtils {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Created on the first calculateRating call and reused by all later calls.
     */
    public static DecimalFormat decimalFormat;

    public static final void logTask(Logger logger, RunnerTask task, RunnerQueue queue, String message) {
        // Pads the message to 22 characters, left-aligned, so task names line up; e.g. queue Q,
        // message started, task t gives Q started, 15 spaces, then ": t".
        logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
    }

    /**
     * Reads four bytes from offset, most significant first; e.g. {0, 0, 1, 2} gives 258. The lower
     * three bytes are masked with 0xff because a negative byte would otherwise sign-extend over
     * the upper bits; the top byte needs no mask since shifting by 24 drops its extension.
     */
    public static int readIntBigEndian(int offset, byte[] bytes) {
        int high = bytes[offset] << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | high;
    }

    // Rounds the touch position inside the star view to the step size and turns it into a rating value.
    public static float calculateRating(PartialView view, float stepSize, float touchX) {
        // The English symbols and '.' separator make the formatted text readable by
        // Float.parseFloat whatever the device locale.
        if (decimalFormat == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", symbols);
        }
        NumberFormat format = decimalFormat;
        // The touch share of the width is cut to two decimals, divided by the step, rounded and
        // scaled back; e.g. left 0, width 40, touch 30 gives 0.75, and with step 0.5 that is
        // round(1.5) = 2, so 1.0.
        float fraction = Math.round(Float.parseFloat(format.format((touchX - view.getLeft()) / view.getWidth())) / stepSize)
                * stepSize;
        // The view's tag must be an Integer; e.g. tag 3 gives 3.0 with fraction 1.0 and 2.5 with
        // fraction 0.5.
        return Float.parseFloat(format.format(((Integer) view.getTag()).intValue() - (1.0F - fraction)));
    }

    /**
     * Returns a new MultiBinding sharing the original's components, with a kind-14
     * ContextInitializer over binding and declaration as its third part; an owner that survives
     * the mask yields a ChildTypeResolver, otherwise the binding's own typeResolver is reused.
     */
    public static MultiBinding transform(MultiBinding binding, Declaration declaration, ParameterOwner owner, int defaultsMask) {
        // bit 2 of the mask means the owner argument was left out
        if ((defaultsMask & 2) != 0) {
            owner = null;
        }
        binding.getClass();
        ContextInitializer initializer = new ContextInitializer(14, binding, declaration);
        xs.h_2 lazy = xs.a_2.c(xs.i.NONE, initializer);
        Components components = (Components) binding.components;
        TypeResolver resolver = owner != null ? new ChildTypeResolver(binding, declaration, owner, 0)
                : (TypeResolver) binding.typeResolver;
        return new MultiBinding(components, resolver, lazy);
    }

    /**
     * Returns the same binding object when there are no annotations; otherwise a copy with the
     * same components and resolver and a kind-15 ContextInitializer over binding and annotations.
     * Null arguments fail at getClass() first.
     */
    public static final MultiBinding filter(MultiBinding binding, MatchIterable annotations) {
        binding.getClass();
        annotations.getClass();
        if (annotations.isEmpty()) {
            return binding;
        }
        Components components = (Components) binding.components;
        TypeResolver resolver = (TypeResolver) binding.typeResolver;
        ContextInitializer initializer = new ContextInitializer(15, binding, annotations);
        xs.h_2 lazy = xs.a_2.c(xs.i.NONE, initializer);
        return new MultiBinding(components, resolver, lazy);
    }

    // Formats a duration in nanoseconds as seconds, milliseconds or microseconds, right-aligned to six characters.
    public static final String formatDuration(long nanos) {
        String text;
        // Each branch adds or subtracts half a unit before integer division, which truncates
        // toward zero, so results round half away from zero; the 999500 limits move a value to the
        // next unit once it would round to 1000, e.g. 999499 ns gives 999 µs but 999500 ns gives 1
        // ms.
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos - 500000000) / 1000000000, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos - 500000) / 1000000, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos - 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos + 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            text = ComposeNodeHelper.appendAndBuild((nanos + 500000000) / 1000000000, " s ", builder);
        }
        // The seconds suffix has a trailing space to match the three-character ms and µs suffixes;
        // %6s right-aligns, e.g. 2 ms gets two leading spaces, and longer text is not cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * Every field is optional and a missing key gives null; an IllegalStateException,
     * NumberFormatException or NullPointerException while reading is logged and the method returns
     * null instead of a partial object.
     */
    public static BaseEvent parseMeta(JsonObject json) {
        try {
            JsonElement codeTypeElement = json.get("code_type");
            String codeType = codeTypeElement != null ? codeTypeElement.getAsString() : null;
            JsonElement parentProcessElement = json.get("parent_process");
            String parentProcess = parentProcessElement != null ? parentProcessElement.getAsString() : null;
            JsonElement incidentElement = json.get("incident_identifier");
            String incidentIdentifier = incidentElement != null ? incidentElement.getAsString() : null;
            JsonElement processElement = json.get("process");
            String process = processElement != null ? processElement.getAsString() : null;
            JsonElement exceptionTypeElement = json.get("exception_type");
            String exceptionType = exceptionTypeElement != null ? exceptionTypeElement.getAsString() : null;
            JsonElement exceptionCodesElement = json.get("exception_codes");
            String exceptionCodes = exceptionCodesElement != null ? exceptionCodesElement.getAsString() : null;
            JsonElement pathElement = json.get("path");
            String path = pathElement != null ? pathElement.getAsString() : null;
            return new BaseEvent(codeType, parentProcess, incidentIdentifier, process, exceptionType, exceptionCodes, path);
        } catch (IllegalStateException e) {
            CoroutineErrors.logError("Unable to parse json into type Meta", e);
        } catch (NumberFormatException e) {
            CoroutineErrors.logError("Unable to parse json into type Meta", e);
        } catch (NullPointerException e) {
            CoroutineErrors.logError("Unable to parse json into type Meta", e);
        }
        return null;
    }

    public static EventApplication parseApplication(JsonObject json) {
        try {
            // id is required: when absent, json.get returns null and the call throws
            // NullPointerException, which the catch below turns into a logged null result.
            String id = json.get("id").getAsString();
            JsonElement localeElement = json.get("current_locale");
            String currentLocale = localeElement != null ? localeElement.getAsString() : null;
            return new EventApplication(Objects.requireNonNull(id), currentLocale);
        } catch (IllegalStateException e) {
            CoroutineErrors.logError("Unable to parse json into type Application", e);
        } catch (NumberFormatException e) {
            CoroutineErrors.logError("Unable to parse json into type Application", e);
        } catch (NullPointerException e) {
            CoroutineErrors.logError("Unable to parse json into type Application", e);
        }
        return null;
    }

    public static CampaignsItemContent parseView(JsonObject json) {
        try {
            String id = json.get("id").getAsString();
            return new CampaignsItemContent(Objects.requireNonNull(id));
        } catch (IllegalStateException e) {
            CoroutineErrors.logError("Unable to parse json into type View", e);
        } catch (NumberFormatException e) {
            CoroutineErrors.logError("Unable to parse json into type View", e);
        } catch (NullPointerException e) {
            CoroutineErrors.logError("Unable to parse json into type View", e);
        }
        return null;
    }

    /**
     * Returns scope.d().c() when both steps are non-null, else EmptyMap.INSTANCE, so callers never
     * receive null.
     */
    public static Map parentMapOrEmpty(x scope) {
        x parent = scope.d();
        if (parent != null) {
            Map map = parent.c();
            if (map != null) {
                return map;
            }
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Most significant byte first; the byte casts keep only the low 8 bits, e.g. 0x01020304 is
     * written as 1, 2, 3, 4.
     */
    public static void writeIntBigEndian(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    /**
     * Reverse order of writeIntBigEndian: 0x01020304 is written as 4, 3, 2, 1.
     */
    public static void writeIntLittleEndian(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Inverse of writeIntLittleEndian; the highest byte, read last, needs no mask because shifting
     * by 24 discards its sign extension.
     */
    public static int readIntLittleEndian(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return bytes[offset + 3] << 24 | low;
    }

    public static long readLongLittleEndian(int offset, byte[] bytes) {
        int low = readIntLittleEndian(offset, bytes);
        // Both halves are masked to 32 bits so a negative low half such as -1 does not sign-extend
        // over the high half.
        return (readIntLittleEndian(offset + 4, bytes) & 0xffffffffL) << 32 | low & 0xffffffffL;
    }

    /**
     * Unlike the int writers, the long writers take offset before value; (value << 32) >>> 32
     * keeps just the low 32 bits for offset + 4.
     */
    public static void writeLongBigEndian(int offset, long value, byte[] bytes) {
        writeIntBigEndian((int) (value >>> 32), offset, bytes);
        writeIntBigEndian((int) ((value << 32) >>> 32), offset + 4, bytes);
    }

    public static void writeLongLittleEndian(int offset, long value, byte[] bytes) {
        // Low half at offset, high half at offset + 4, matching readLongLittleEndian.
        writeIntLittleEndian((int) ((value << 32) >>> 32), offset, bytes);
        writeIntLittleEndian((int) (value >>> 32), offset + 4, bytes);
    }
}
