/*
 * Gathers unrelated helpers in one class; the constructor kind stored in a only changes how equals
 * and hashCode behave. Static helpers build ProductDetailFragment argument Bundles. l and m clear
 * optional arguments by flag bits and forward to the j or k factory on
 * ProductDetailFragment.RUM_TRACKING_CONFIG, and j and k call d with a fixed flag value. Other
 * static helpers turn Base64, hex, text or raw bytes into wx.j_2 values. The remaining methods
 * implement the declared interfaces with casts, constant results or one-line delegations.
 */
package com.datadog.android.rum.tracking;

import app.location.bridge.u;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;
import com.branotra.sm.data.model.TrackingDetails;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;

import app.helpers.u1_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.j0_2;
import kotlin.collections.ArraysKt;

public final class b_2 implements j_2, com.datadog.android.core.persistence.a_2, j4.a_2, lg.a_2, n2.a_2, t6.c, s7.l_2,
        t3.c, p6.g_2 {
    public static b_2 b;
    /**
     * Kind chosen at construction: 0 makes equals and hashCode class-based, while any other value
     * keeps Object's identity behaviour.
     */
    public final int a;

    public b_2(int kind) {
        a = kind;
    }

    // Bit 8 of flags leaves isAddable at its default of false.
    public static Bundle d(b_2 factory, long productId, boolean favoriteItem, boolean isAddable, String productListCategory,
            String productListName, Long refererEventId, Integer position, TrackingDetails trackingDetails, int flags) {
        if ((flags & 8) != 0) {
            isAddable = false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("productListCategory", productListCategory);
        bundle.putLong("productId", productId);
        bundle.putString("productListName", productListName);
        // refererEventId and position are added only when non-null, so a missing key marks an
        // absent value rather than a default 0. The key is spelled refererEventID, unlike the
        // parameter, so lookups must use that exact spelling.
        if (refererEventId != null) {
            bundle.putLong("refererEventID", refererEventId);
        }
        if (position != null) {
            bundle.putInt("position", position);
        }
        bundle.putBoolean("favoriteItem", favoriteItem);
        bundle.putBoolean("isAddable", isAddable);
        // Unlike the two optional numbers, trackingDetails is stored even when it is null.
        bundle.putParcelable("trackingDetails", trackingDetails);
        return bundle;
    }

    // Decodes standard or URL-safe Base64, skipping whitespace; returns null for malformed input.
    public static wx.j_2 f(String encoded) {
        byte[] table = wx.a_2.a;
        int length;
        // Trailing padding and whitespace are trimmed so they do not count toward the output size;
        // for example, "TWE=\n" leaves length 3.
        for (length = encoded.length(); length > 0; length--) {
            char last = encoded.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Each Base64 character carries 6 bits, so length 3 gives 18 / 8 = 2 bytes, and the long
        // arithmetic keeps length * 6 from overflowing int. Interior whitespace makes this
        // estimate too large, which the final copy corrects.
        int capacity = (int) (length * 6L / 8L);
        byte[] decoded = new byte[capacity];
        int index = 0;
        int charCount = 0;
        // bits accumulates 6-bit values; only its low 24 bits matter when a group of four is
        // flushed.
        int bits = 0;
        int outIndex = 0;
        while (true) {
            invalid: {
                if (index < length) {
                    int value = encoded.charAt(index);
                    // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 - 71 = 26) and '0'-'9' to 52-61
                    // (48 + 4 = 52).
                    if (65 <= value && value < 91) {
                        value -= 65;
                    } else if (97 <= value && value < 123) {
                        value -= 71;
                    } else if (48 <= value && value < 58) {
                        value += 4;
                    } else if (value != 43 && value != 45) {
                        if (value != 47 && value != 95) {
                            // Newline, carriage return, space and tab are skipped without
                            // counting. Any other character, including an '=' that is not
                            // trailing, makes the input invalid.
                            if (value != 10 && value != 13 && value != 32 && value != 9) {
                                break invalid;
                            }
                            index++;
                            continue;
                        }
                        value = 63;
                    } else {
                        value = 62;
                    }
                    bits = bits << 6 | value;
                    charCount++;
                    // Every fourth character completes 24 bits, which are written as three bytes
                    // from high to low.
                    if (charCount % 4 == 0) {
                        decoded[outIndex] = (byte) (bits >> 16);
                        int third = outIndex + 2;
                        decoded[outIndex + 1] = (byte) (bits >> 8);
                        outIndex += 3;
                        decoded[third] = (byte) bits;
                    }
                    index++;
                    continue;
                }
                // Characters left after the last full group decide the tail: 1 leaves only 6 bits
                // and is rejected, 2 give one byte, 3 give two bytes, and 0 add nothing.
                int remainder = charCount % 4;
                if (remainder != 1) {
                    if (remainder != 2) {
                        if (remainder == 3) {
                            // Three leftover characters hold 18 bits; one more 6-bit shift pads
                            // them to 24, so the same >> 16 and >> 8 extraction as a full group
                            // yields two bytes.
                            int shifted = bits << 6;
                            int second = outIndex + 1;
                            decoded[outIndex] = (byte) (shifted >> 16);
                            outIndex += 2;
                            decoded[second] = (byte) (shifted >> 8);
                        }
                    } else {
                        // Two leftover characters hold 12 bits; shifting left 12 moves them to
                        // bits 12-23, so >> 16 yields their top 8 bits.
                        decoded[outIndex] = (byte) (bits << 12 >> 16);
                        outIndex++;
                    }
                    // Without skipped interior whitespace the buffer already has the exact size;
                    // for example, "TWFu" gives capacity 3 and writes 3 bytes. Otherwise the
                    // buffer is trimmed to the bytes written.
                    if (outIndex == capacity) {
                        break;
                    }
                    decoded = Arrays.copyOf(decoded, outIndex);
                    break;
                }
            }
            // Reached only for a bad character or a single leftover character, so the method
            // returns null.
            decoded = null;
            break;
        }
        if (decoded != null) {
            return new wx.j_2(decoded);
        }
        return null;
    }

    // Decodes a hex string of even length.
    public static wx.j_2 h(String hex) {
        // An odd-length string is logged through st.i.v and yields null instead of a value.
        if (hex.length() % 2 == 0) {
            int byteCount = hex.length() / 2;
            byte[] bytes = new byte[byteCount];
            for (int index = 0; index < byteCount; index++) {
                int charIndex = index * 2;
                // For pair i, characters 2i and 2i+1 are read: the value okio.internal.b_2.a gives
                // for the first is shifted left 4 and added to the value for the second.
                int high = okio.internal.b_2.a(hex.charAt(charIndex)) << 4;
                bytes[index] = (byte) (okio.internal.b_2.a(hex.charAt(charIndex + 1)) + high);
            }
            return new wx.j_2(bytes);
        }
        st.i.v("Unexpected hex string: ".concat(hex));
        return null;
    }

    /**
     * Encodes text with the charset gw.a_2.a and keeps the source string in field b of the result.
     * A null text throws NullPointerException before any encoding.
     */
    public static wx.j_2 i(String text) {
        text.getClass();
        wx.j_2 result = new wx.j_2(Objects.requireNonNull(text.getBytes(gw.a_2.a)));
        result.b = text;
        return result;
    }

    /**
     * Each set flag bit replaces one optional argument with null before forwarding: 0x40 clears
     * trackingDetails, 0x20 clears position and 0x10 clears refererEventId. For example, flags
     * 0x60 keeps only refererEventId, and lower bits are not read.
     */
    public static ProductDetailFragment l(long productId, boolean favoriteItem, String productListCategory,
            String productListName, Long refererEventId, Integer position, TrackingDetails trackingDetails, int flags) {
        TrackingDetails details = (flags & 0x40) != 0 ? null : trackingDetails;
        Integer listPosition = (flags & 0x20) != 0 ? null : position;
        Long eventId = (flags & 0x10) != 0 ? null : refererEventId;
        return ProductDetailFragment.RUM_TRACKING_CONFIG.j(productId, favoriteItem, productListCategory, productListName,
                eventId, listPosition, details);
    }

    /**
     * Works like l but with masks one bit higher: 0x80 clears trackingDetails, 0x40 clears
     * position and 0x20 clears refererEventId.
     */
    public static ProductDetailFragment m(long productId, boolean favoriteItem, boolean isAddable,
            String productListCategory, String productListName, Long refererEventId, Integer position,
            TrackingDetails trackingDetails, int flags) {
        TrackingDetails details = (flags & 0x80) != 0 ? null : trackingDetails;
        Integer listPosition = (flags & 0x40) != 0 ? null : position;
        Long eventId = (flags & 0x20) != 0 ? null : refererEventId;
        return ProductDetailFragment.RUM_TRACKING_CONFIG.k(productId, favoriteItem, isAddable, productListCategory,
                productListName, eventId, listPosition, details);
    }

    /**
     * Checks the range 0 to data.length with wx.b_2.e, then copies the whole array, so later
     * writes to data do not reach the returned value.
     */
    public static wx.j_2 n(byte[] data) {
        int length = data.length;
        wx.b_2.e(data.length, 0, length);
        return new wx.j_2(ArraysKt.copyOfRange(data, 0, length));
    }

    @Override
    public int a(Object item) {
        // Accepts only u items; any other type throws ClassCastException.
        return ((u) item).h();
    }

    /**
     * Only checks that the value is a non-null android.app.Fragment and throws otherwise; nothing
     * else happens.
     */
    @Override
    public void accept(Object value) {
        ((Fragment) value).getClass();
    }

    @Override
    public String b() {
        return "";
    }

    @Override
    public long c() {
        return 0L;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Flag 8 is Android's Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/'. Any decoding
     * failure is rethrown as a CodecException carrying the original message.
     */
    @Override
    public byte[] decode(String encoded) throws CodecException {
        try {
            return Base64.decode(encoded, 8);
        } catch (Exception e) {
            throw new CodecException(u1_2.b("Base64 decode fail : ").append(e.getMessage()).toString());
        }
    }

    /**
     * Applies the same type and null check as accept, with no further effect.
     */
    @Override
    public void e(Object value) {
        ((Fragment) value).getClass();
    }

    /**
     * With kind 0, this object equals any b_2 instance whatever that instance's kind, but not null
     * or other classes; other kinds fall back to identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (a) {
            case 0:
                {
                    boolean same = true;
                    if (this != other) {
                        Class otherClass = other != null ? other.getClass() : null;
                        if (!b_2.class.equals(otherClass)) {
                            same = false;
                        }
                    }
                    return same;
                }
            default:
                return super.equals(other);
        }
    }

    /**
     * Turns a UUID into its standard 8-4-4-4-12 hex-digit text form; a null or non-UUID value
     * throws.
     */
    @Override
    public String g(Object value) {
        UUID uuid = (UUID) value;
        uuid.getClass();
        String text = uuid.toString();
        text.getClass();
        return text;
    }

    /**
     * Creates a new z6.c on each call and passes it the shared NullPointerException f7.e.d_2 with
     * a null second argument through i.
     */
    @Override
    public Object get() {
        NullPointerException error = f7.e.d_2;
        z6.b_2 result = new z6.c();
        result.i(error, null);
        return result;
    }

    /**
     * Returns a fresh u3.a_2 on every call, so separate calls never get the same state object.
     */
    @Override
    public t3.b_2 getState() {
        return new u3.a_2();
    }

    /**
     * Kind 0 returns the class hash, so all instances that kind-0 equals treats as equal share one
     * hash code.
     */
    @Override
    public int hashCode() {
        switch (a) {
            case 0:
                return b_2.class.hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * A null category or name throws NullPointerException. The arguments come from d with flags 9,
     * and since 9 & 8 = 8, isAddable is forced to false.
     */
    public ProductDetailFragment j(long productId, boolean favoriteItem, String productListCategory,
            String productListName, Long refererEventId, Integer position, TrackingDetails trackingDetails) {
        productListCategory.getClass();
        productListName.getClass();
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(d(this, productId, favoriteItem, false, productListCategory, productListName,
                refererEventId, position, trackingDetails, 9));
        return fragment;
    }

    /**
     * Works like j, but flags 1 leaves bit 8 clear (1 & 8 = 0), so the caller's isAddable is kept.
     */
    public ProductDetailFragment k(long productId, boolean favoriteItem, boolean isAddable, String productListCategory,
            String productListName, Long refererEventId, Integer position, TrackingDetails trackingDetails) {
        productListCategory.getClass();
        productListName.getClass();
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(d(this, productId, favoriteItem, isAddable, productListCategory, productListName,
                refererEventId, position, trackingDetails, 1));
        return fragment;
    }

    // Registers the handler only if none is registered for the key yet.
    public synchronized void o(int key, g8.h_2 handler) {
        // The registry is the static map g8.j_2.c, shared by every caller of o.
        HashMap registry = g8.j_2.c;
        if (registry.containsKey(key)) {
            return;
        }
        registry.put(key, handler);
    }

    /**
     * Wraps value in a single "track" pair and passes it to j0_2.o.
     */
    public void p(String value, String other) {
        j0_2.o(new kotlin.Pair("track", value));
    }

    /**
     * Recycles the bitmap, after which its pixels must not be drawn or read; a non-Bitmap value
     * throws ClassCastException.
     */
    @Override
    public void release(Object bitmap) {
        ((Bitmap) bitmap).recycle();
    }
}
