/*
 * Static helpers for views, JSON parsing, coroutine context elements, barcode grid sampling, event
 * names and thread checks. JSON parse failures and the main-thread check both report through
 * HomeMapListener. The only shared state these helpers touch is the set of already-accepted event
 * names in DiscountItem2, which is locked on each read or write.
 */
package app.event.parse;

import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.coroutines.CoroutineContext;
import app.coroutines.CoroutineElement;
import coroutines.CoroutineElementBase;
import app.coroutines.CoroutineElementResult;
import app.coroutines.CoroutineKey;
import app.coroutines.EmptyCoroutineContext;
import coroutines.KeyHolder;

import events.DiscountItem2;

import app.util.Regex;

import com.facebook.FacebookException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.NotFoundException;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import model.Application;
import model.FirstByte;

import barcode.BitMatrix;
import barcode.PerspectiveTransform;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.w;

public abstract class ViewUtils2 {

    /**
     * Gets view bounds in its window, with the origin at the window's upper left corner.
     */
    public static RectF getRectInWindow(View view) {
        // The location array is filled with x then y. Measured width and height are zero until the
        // view has been measured, so the rectangle collapses to a point before layout.
        int[] point = new int[2];
        view.getLocationInWindow(point);
        return new RectF(point[0], point[1], point[0] + view.getMeasuredWidth(), point[1] + view.getMeasuredHeight());
    }

    /**
     * Gets view bounds on screen, with the origin at absolute upper left screen corner.
     */
    public static RectF getRectOnScreen(View view) {
        int[] point = new int[2];
        view.getLocationOnScreen(point);
        return new RectF(point[0], point[1], point[0] + view.getMeasuredWidth(), point[1] + view.getMeasuredHeight());
    }

    /**
     * The id is required and current_locale is optional, with a null element giving a null locale.
     * An IllegalStateException, NumberFormatException or NullPointerException while reading,
     * including requireNonNull on a null id, goes to throwJsonParse with a type-specific message.
     * Null is returned only if that call returns normally.
     */
    public static Application parseApplication(final JsonObject json) {
        try {
            String id = json.q("id").getAsString();
            JsonElement currentLocaleElement = json.q("current_locale");
            String currentLocale = currentLocaleElement != null ? currentLocaleElement.getAsString() : null;
            return new Application(Objects.requireNonNull(id), currentLocale);

        } catch (IllegalStateException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Application", e);

        } catch (NumberFormatException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Application", e);

        } catch (NullPointerException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Application", e);
        }

        return null;
    }

    /**
     * Both duration and start are required and read as longs. Failures pass through the same three
     * catches as parseApplication.
     */
    public static FirstByte parseFirstByte(final JsonObject json) {
        try {
            long duration = json.q("duration").getAsLong();
            long start = json.q("start").getAsLong();
            return new FirstByte(duration, start);

        } catch (IllegalStateException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type FirstByte", e);

        } catch (NumberFormatException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type FirstByte", e);

        } catch (NullPointerException e) {
            HomeMapListener.throwJsonParse("Unable to parse json into type FirstByte", e);
        }

        return null;
    }

    /**
     * A key that is not a w matches only when it is KeyHolder.KEY, and then the element itself is
     * returned. A w key applies when the element's own key is that w or its b. The result is what
     * its a returns for the element, which may be null.
     */
    public static CoroutineElementResult get(CoroutineElement elem, CoroutineKey key) {
        // getClass makes a null key fail at once with NullPointerException.
        key.getClass();

        if (!(key instanceof w)) {
            return KeyHolder.KEY == key ? elem : null;
        }

        w key2 = (w) key;
        CoroutineKey elemKey = elem.getKey();
        if (key2 != elemKey && key2.b != elemKey) return null;

        CoroutineElementResult r = (CoroutineElementResult) key2.a.invoke((CoroutineElementBase) elem);
        return r;
    }

    /**
     * Follows the same matching as get, but returns the empty context when the element matches and
     * the element unchanged otherwise. For a w key, a match also needs a non-null result from a.
     */
    public static CoroutineContext minusKey(CoroutineElement elem, CoroutineKey key) {
        key.getClass();

        if (!(key instanceof w)) {
            return KeyHolder.KEY == key ? EmptyCoroutineContext.INSTANCE : elem;
        }

        w key2 = (w) key;
        CoroutineKey elemKey = elem.getKey();
        if (key2 == elemKey || key2.b == elemKey) {
            CoroutineElementResult r = (CoroutineElementResult) key2.a.invoke((CoroutineElementBase) elem);
            if (r != null) return EmptyCoroutineContext.INSTANCE;
        }

        return elem;
    }

    public static final int FLAG_A = 0;

    public static final int FLAG_B = 0;

    public static final int FLAG_C = 0;

    public static final int FLAG_D = 0;

    public static final int FLAG_E = 0;

    public static final int FLAG_F = 0;

    /**
     * The observer is fetched from the view at call time rather than held from when the listener
     * was added.
     */
    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Builds a dimensionX by dimensionY matrix row by row. Each cell centre is mapped through the
     * transform into image, and the bit is set where the image pixel there is set. A non-positive
     * dimension, or a point too far outside the image, raises NotFoundException.
     */
    public static BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {

        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        // One row is stored as interleaved x, y pairs, so the array length is twice dimensionX and
        // is reused for every row.
        float[] points = new float[2 * dimensionX];
        for (int y = 0; y < dimensionY; y++) {
            int max = points.length;
            float iValue = y + 0.5f;
            for (int x = 0; x < max; x += 2) {
                // Cell centres are used. For dimensionX 3 and row 1 this fills (0.5, 1.5), (1.5,
                // 1.5) and (2.5, 1.5).
                points[x] = (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }

            // Map the grid points through the perspective transform.
            float a11 = transform.a11;
            float a12 = transform.a12;
            float a13 = transform.a13;
            float a21 = transform.a21;
            float a22 = transform.a22;
            float a23 = transform.a23;
            float a31 = transform.a31;
            float a32 = transform.a32;
            float a33 = transform.a33;
            for (int i = 0; i < max - 1; i += 2) {
                float pointX = points[i];
                float pointY = points[i + 1];
                // Both coordinates are read before either is overwritten, so the in-place update
                // is consistent. For the identity transform (a11, a22 and a33 equal to 1, the rest
                // 0), the denominator is 1 and points stay put.
                float denominator = a23 * pointY + a13 * pointX + a33;
                points[i] = (a21 * pointY + a11 * pointX + a31) / denominator;
                points[i + 1] = (pointY * a22 + pointX * a12 + a32) / denominator;
            }

            // Points just outside the image are moved back onto its border.
            int imageWidth = image.width, imageHeight = image.height;
            boolean isInRange = true;
            // The forward pass stops after the first point that needed no clamping. Casts truncate
            // toward zero, so x = -0.5 gives 0 and counts as inside, while x = -1.5 gives -1 and
            // is clamped to 0.
            for (int i = 0; i < max && isInRange; i += 2) {
                int xValue = (int) points[i];
                int yValue = (int) points[i + 1];
                // A truncated coordinate below -1 or beyond the width or height is more than one
                // pixel out, which aborts the sampling.
                if (xValue < -1 || xValue > imageWidth || yValue < -1 || yValue > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                isInRange = false;
                if (xValue == -1) {
                    points[i] = 0.0f;
                    isInRange = true;
                } else if (xValue == imageWidth) {
                    points[i] = imageWidth - 1;
                    isInRange = true;
                }
                if (yValue == -1) {
                    points[i + 1] = 0.0f;
                    isInRange = true;
                } else if (yValue == imageHeight) {
                    points[i + 1] = imageHeight - 1;
                    isInRange = true;
                }
            }
            isInRange = true;
            // A second pass from the last pair back does the same check and clamp. Points at both
            // ends of the row are therefore covered, while points between the first in-range pair
            // from each end are left to the sampling loop.
            for (int i = max - 2; i >= 0 && isInRange; i -= 2) {
                int xValue = (int) points[i];
                int yValue = (int) points[i + 1];
                if (xValue < -1 || xValue > imageWidth || yValue < -1 || yValue > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                isInRange = false;
                if (xValue == -1) {
                    points[i] = 0.0f;
                    isInRange = true;
                } else if (xValue == imageWidth) {
                    points[i] = imageWidth - 1;
                    isInRange = true;
                }
                if (yValue == -1) {
                    points[i + 1] = 0.0f;
                    isInRange = true;
                } else if (yValue == imageHeight) {
                    points[i + 1] = imageHeight - 1;
                    isInRange = true;
                }
            }

            int i = 0;
            while (i < max) {
                try {
                    // Any ArrayIndexOutOfBoundsException while reading the image or setting a bit
                    // is turned into NotFoundException.
                    if (image.get((int) points[i], (int) points[i + 1])) {
                        bits.set(i / 2, y);
                    }
                    i += 2;
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    public static void validateEventName(String eventName) {
        eventName.getClass();
        // An empty name, or one longer than 40 characters, is reported through ErrorReporter and
        // the method returns without throwing or caching it.
        if (eventName.length() == 0 || eventName.length() > 40) {
            errors.ErrorReporter.report(String.format(
                    Locale.ROOT,
                    "Identifier '%s' must be less than %d characters",
                    Arrays.copyOf(new Object[]{eventName, 40}, 2)));
            return;
        }
        // Names accepted before skip the pattern check. The lookup and the later add take the lock
        // separately, so two threads may both validate the same new name, which only repeats the
        // add.
        HashSet<String> hashSet = DiscountItem2.validatedNames;
        boolean contains;
        synchronized (hashSet) {
            contains = hashSet.contains(eventName);
        }
        if (contains) {
            return;
        }
        // The name must start with a letter, digit or underscore and may then also contain spaces
        // and hyphens. For example, "purchase_done" passes, while " start" and "-x" throw
        // FacebookException and are not cached.
        if (!new Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(eventName)) {
            throw new FacebookException(
                    String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            Arrays.copyOf(new Object[]{eventName}, 1)));
        }
        synchronized (hashSet) {
            hashSet.add(eventName);
        }
    }

    public static void checkMainThread() {
        // Loopers are compared by identity. myLooper is null on a thread without a looper, so the
        // check fails there too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            HomeMapListener.throwIllegalState("Must be called from the main thread.");
        }
    }

}
