/*
 * Groups static helpers that turn parsed input into Os, Cellular and Action objects, encode a
 * public key, open a session, and name Android resources and views. There are also rounding
 * helpers that reject NaN. The parsers share one pattern: they call q with each field name and l
 * on the result. They pass any IllegalStateException, NumberFormatException or
 * NullPointerException to HomeMapListener.throwJsonParse, and return null only if that call
 * returns. An instance pairs an output object with a mode that print2 uses to choose its cast.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.keys.KeySpec2;

import logging.Logger2;

import com.google.gson.g_2;
import com.google.gson.i;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import app.event.Cellular;
import app.event.Os;

import app.action.Action;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Objects;

import app.binding2.MultiBinding;

import app.parsing.ByteUtils;

import sdk.utils.CharClassifier;

public final class ModelUtils {

    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_G = 0;
    public static final int ZERO_E = 0;

    /**
     * 0 makes print2 treat out as a PrintStream; any other value treats it as a PrintWriter.
     */
    public final int mode;
    public final Object out;

    public ModelUtils(Object out, int mode) {
        this.mode = mode;
        this.out = out;
    }

    /**
     * The template is formatted only on failure; for example, checkArgument(false, "size %d", 3)
     * throws IllegalStateException with message "size 3".
     */
    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) throw new IllegalStateException(String.format(template, args));
    }

    public static Os parseOs(i input) {
        try {
            // name, version and version_major are required: a null from q makes .l() throw
            // NullPointerException, which the catch turns into a parse error. build is optional
            // and stays null when q gives null.
            String name = input.q("name").l();
            String version = input.q("version").l();
            String build = null;
            g_2 buildElement = input.q("build");
            if (buildElement != null) {
                build = buildElement.l();
            }
            String versionMajor = input.q("version_major").l();
            // requireNonNull also rejects a required field whose l() result is null, again through
            // the catch.
            return new Os(
                    Objects.requireNonNull(name),
                    Objects.requireNonNull(version),
                    build,
                    Objects.requireNonNull(versionMajor)
            );
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            // If throwJsonParse returns instead of throwing, control falls through to return null.
            HomeMapListener.throwJsonParse("Unable to parse json into type Os", e);
        }
        return null;
    }

    public static Cellular parseCellular(i input) {
        try {
            final String technology;
            // Both Cellular fields are optional; a null from q leaves the field null, and only
            // failures inside l() reach the catch.
            g_2 technologyElement = input.q("technology");
            if (technologyElement == null) {
                technology = null;
            } else {
                technology = technologyElement.l();
            }
            final String carrierName;
            g_2 carrierNameElement = input.q("carrier_name");
            if (carrierNameElement == null) {
                carrierName = null;
            } else {
                carrierName = carrierNameElement.l();
            }
            return new Cellular(technology, carrierName);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", e);
        }
        return null;
    }

    public static Action parseAction(i input) {
        try {
            // id is required; a null from q or from l() ends in the catch.
            String id = Objects.requireNonNull(input.q("id").l());
            return new Action(id);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Action", e);
        }
        return null;
    }

    public static byte[] publicKeyBytes(KeySpec2 keySpec2) {
        // A private key is refused: after Logger2.fail the method returns null. Any exception
        // during encoding also yields null, so callers see null for both causes.
        if (keySpec2.isPrivateKey) {
            Logger2.fail("private key found");
            return null;
        }
        try {
            return ByteUtils.buildEncodingPayload(keySpec2).toByteArray();
        } catch (Exception ignored) {
        }
        return null;
    }

    public static final app.session.Session newSession(MultiBinding multiBinding, app.builders.SessionBuilder builder) {
        multiBinding.getClass();
        builder.getClass();
        // The third Session argument is always false from this factory.
        return new app.session.Session(multiBinding, builder, false);
    }

    public static final String resourceName(int resId, Context context) {
        try {
            Resources resources;
            // The entry name is used only when a context and its Resources exist. Otherwise, or
            // when the lookup gives null, the id is shown in hex. Example: resId 2131230720 gives
            // "0x7f080000". A negative id gives a minus sign after 0x, as in "0x-ff".
            String entryName = context != null && (resources = context.getResources()) != null
                    ? resources.getResourceEntryName(resId)
                    : null;
            if (entryName == null) {
                CharClassifier.checkRadix(16);
                String hexString = Integer.toString(resId, 16);
                hexString.getClass();
                return "0x" + hexString;
            }
            return entryName;
        } catch (Resources.NotFoundException e) {
            CharClassifier.checkRadix(16);
            String hexString = Integer.toString(resId, 16);
            hexString.getClass();
            return "0x" + hexString;
        }

    }

    /**
     * Attempts to return a rounded version of the given value, but limits the returned value to the min/max Integer
     * range instead of overflowing to negative values.
     *
     * @param value The value to be rounded to the nearest integer.
     */
    static public int roundToInt(double value) {
        if (Double.isNaN(value)) {
            Logger2.fail("Cannot round NaN value.");
            return 0;
        } else {
            // Values beyond the int range, including infinities, clamp instead of overflowing; for
            // example, 3e9 returns 2147483647.
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (value < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // The clamp above keeps the long from Math.round inside the int range. Halves round
            // up: 2.5 gives 3 and -2.5 gives -2.
            return (int) Math.round(value);
        }
    }

    /**
     * Utility to round a value to the nearest integer.
     * @param value the value to round.
     * @return the rounded int.
     */
    static public int roundToInt(float value) {
        if (Float.isNaN(value)) {
            Logger2.fail("Cannot round NaN value.");
            return 0;
        } else {
            // Math.round(float) already saturates at the int bounds, so no clamp is needed here.
            return Math.round(value);
        }
    }

    static public long roundToLong(double value) {
        if (Double.isNaN(value)) {
            Logger2.fail("Cannot round NaN value.");
            return 0L;
        } else return Math.round(value);
    }

    public final ModelUtils print2(Serializable x) {
        // A mode that does not match the type of out throws ClassCastException. Returning this
        // lets prints be chained.
        switch (this.mode) {
            case 0:
                PrintStream stream = (PrintStream) this.out;
                stream.print(x);
                return (ModelUtils) this;
            default:
                PrintWriter writer = (PrintWriter) this.out;
                writer.print(x);
                return (ModelUtils) this;
        }
    }

    public static final String viewName(View view) {
        String canonicalName = view.getClass().getCanonicalName();
        // getCanonicalName is null for anonymous and local classes, so those fall back to the
        // simple name.
        if (canonicalName == null) {
            canonicalName = view.getClass().getSimpleName();
        }
        return canonicalName;
    }
}
