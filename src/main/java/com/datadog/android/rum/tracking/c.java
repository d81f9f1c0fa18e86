/*
 * Groups unrelated helpers in a multi-interface class; the constructor kind stored in a only
 * affects equals and hashCode. Static helpers turn path strings, File or Path objects into g0
 * values through one shared string route via okio.internal.f. They also parse a JSON item list
 * into a code-to-subcodes map, build a default g8.s holding fixed code sets that h caches, and
 * read a session-replay flag from a context map. The hex decode throws CodecException on bad
 * input. The other interface methods are null or type checks, constant results, or a completed
 * Task.
 */
package com.datadog.android.rum.tracking;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.w;
import com.huawei.wisesecurity.kfs.exception.CodecException;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.collections.j0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import wx.g0;

public final class c implements j_2, SuccessContinuation, com.datadog.android.core.internal.metrics.e, io.reactivex.functions.Predicate, lg.a_2,
        n5.c {
    /**
     * Kind 0 makes equals and hashCode class-based; other values keep identity behaviour.
     */
    public final int a;

    public c(int kind) {
        a = kind;
    }

    /**
     * Writes path into a new wx.g_2 buffer and lets okio.internal.f.d build the g0 from it,
     * passing flag through; d and g both send false. A null argument throws NullPointerException
     * first.
     */
    public static g0 c(String path, boolean flag) {
        path.getClass();
        wx.j_2 bytes = okio.internal.f.a;
        wx.g_2 buffer = new wx.g_2();
        buffer.d0(path);
        return okio.internal.f.d(buffer, flag);
    }

    public static g0 d(File file) {
        String separator = g0.b;
        file.getClass();
        String text = file.toString();
        text.getClass();
        return c(text, false);
    }

    public static g0 g(Path path) {
        String separator = g0.b;
        path.getClass();
        return c(path.toString(), false);
    }

    /**
     * Builds a new g8.s whose second and third arguments map fixed codes to null, the same
     * code-to-null form j gives codes without subcodes; the other arguments are null.
     */
    public static g8.s i() {
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        Integer code2 = 2;
        pairs[0] = new kotlin.Pair(code2, null);
        Integer code4 = 4;
        pairs[1] = new kotlin.Pair(code4, null);
        Integer code9 = 9;
        pairs[2] = new kotlin.Pair(code9, null);
        Integer code17 = 17;
        pairs[3] = new kotlin.Pair(code17, null);
        Integer code341 = 341;
        pairs[4] = new kotlin.Pair(code341, null);
        HashMap codes = j0_2.m(pairs);
        kotlin.Pair[] secondPairs = new kotlin.Pair[3];
        Integer code102 = 102;
        secondPairs[0] = new kotlin.Pair(code102, null);
        Integer code190 = 190;
        secondPairs[1] = new kotlin.Pair(code190, null);
        Integer code412 = 412;
        secondPairs[2] = new kotlin.Pair(code412, null);
        HashMap secondCodes = j0_2.m(secondPairs);
        return new g8.s(null, codes, secondCodes, null, null, null);
    }

    // Maps each non-zero "code" of "items" to its non-zero "subcodes", or to null when it has none.
    public static HashMap j(JSONObject json) {
        JSONArray items = json.optJSONArray("items");
        // A missing or empty items array yields null rather than an empty map.
        if (items != null && items.length() != 0) {
            HashMap result = new HashMap<>();
            int length = items.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = items.optJSONObject(index);
                if (item != null) {
                    // optInt gives 0 for a missing or non-numeric code, so such items are skipped
                    // like code 0, and a repeated code keeps the last item's subcodes.
                    int code = item.optInt("code");
                    if (code != 0) {
                        JSONArray subcodes = item.optJSONArray("subcodes");
                        HashSet subcodeSet;
                        // Subcodes that are present but all 0 give an empty set, not null:
                        // {"code":5,"subcodes":[0,3]} maps 5 to {3}, while
                        // {"code":5,"subcodes":[0]} maps 5 to an empty set.
                        if (subcodes != null && subcodes.length() > 0) {
                            subcodeSet = new HashSet<>();
                            int subcodeCount = subcodes.length();
                            for (int subIndex = 0; subIndex < subcodeCount; subIndex++) {
                                int subcode = subcodes.optInt(subIndex);
                                if (subcode != 0) {
                                    subcodeSet.add(subcode);
                                }
                            }
                        } else {
                            subcodeSet = null;
                        }
                        result.put(code, subcodeSet);
                    }
                }
            }
            return result;
        }
        return null;
    }

    // Reads the "has_replay" flag stored for the given key under "session-replay".
    public static boolean k(g2.a_2 context, String key) {
        context.getClass();
        // session-replay must be a Map or absent, or the cast throws. A missing session-replay
        // entry, a non-Map entry for the key, or a has_replay that is not Boolean all give false.
        Map sessionReplay = (Map) ((Map) context.q).get("session-replay");
        if (sessionReplay != null) {
            Object entry = sessionReplay.get(key);
            boolean isMap = entry instanceof Map;
            Boolean hasReplay = null;
            Map entryMap;
            if (isMap) {
                entryMap = (Map) entry;
            } else {
                entryMap = null;
            }
            Object value;
            if (entryMap != null) {
                value = entryMap.get("has_replay");
            } else {
                value = null;
            }
            if (value instanceof Boolean) {
                hasReplay = (Boolean) value;
            }
            if (hasReplay != null) {
                return hasReplay;
            }
        }
        return false;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void accept(Object value) {
        ((Fragment) value).getClass();
    }

    /**
     * Only checks that file is non-null; option and number are not read.
     */
    @Override
    public void b(File file, w option, int number) {
        file.getClass();
    }

    /**
     * Requires an even count of characters. Character.digit accepts upper or lower case, so "0aF1"
     * gives bytes 0x0a and 0xF1.
     */
    @Override
    public byte[] decode(String hex) throws CodecException {
        char[] chars = hex.toCharArray();
        int length = chars.length;
        if ((length & 1) != 0) {
            throw new CodecException("Odd number of characters.");
        }
        byte[] bytes = new byte[length >> 1];
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int high = Character.digit(chars[index], 16);
            if (high == -1) {
                throw new CodecException("Illegal hexadecimal character at index " + index);
            }
            // Each error message carries the index of the offending character; for "0g" that index
            // is 1.
            int next = index + 1;
            int low = Character.digit(chars[next], 16);
            if (low == -1) {
                throw new CodecException("Illegal hexadecimal character at index " + next);
            }
            index += 2;
            bytes[outIndex] = (byte) ((high << 4 | low) & 0xff);
            outIndex++;
        }
        return bytes;
    }

    @Override
    public void e(Object value) {
        ((Fragment) value).getClass();
    }

    /**
     * Kind 0 treats any c instance as equal whatever its kind; other kinds use identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (a) {
            case 0:
                {
                    boolean same = true;
                    if (this != other) {
                        Class otherClass = other != null ? other.getClass() : null;
                        if (!c.class.equals(otherClass)) {
                            same = false;
                        }
                    }
                    return same;
                }
            default:
                return super.equals(other);
        }
    }

    @Override
    public void f(File file, com.datadog.android.core.internal.metrics.a_2 data) {
        // Only checks that file is non-null; data is not read.
        file.getClass();
    }

    // Lazily creates the shared default instance.
    public synchronized g8.s h() {
        // The instance lives in the static g8.s.e, so after the first build every c instance
        // returns that same object.
        if (g8.s.e == null) {
            g8.s.e = i();
        }
        g8.s result = g8.s.e;
        result.getClass();
        return result;
    }

    /**
     * Matches equals: kind 0 returns one hash for the whole class.
     */
    @Override
    public int hashCode() {
        switch (a) {
            case 0:
                return c.class.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean test(Object value) {
        // Every call throws NullPointerException, since throw null raises one.
        throw null;
    }

    @Override
    public Task then(Object result) {
        // Ignores the Void result and continues with an already-completed Task holding true.
        Void ignored = (Void) result;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Discards the message and its arguments.
     */
    @Override
    public void warn(String message, Object... args) {
    }
}
