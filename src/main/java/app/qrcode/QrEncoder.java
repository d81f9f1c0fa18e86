/*
 * Bundles several unrelated roles, and the constructor used records which one in mode. In mode 2
 * it reads format and version words from a square bit matrix and applies a mask to it. In mode 5
 * it finds the cheapest split of a string into byte, kanji, alphanumeric and numeric segments
 * across a set of charset encoders. In mode 1 it builds a name=value text from a linked chain of
 * nodes, and modes 6 and 7 register a local broadcast receiver. The fields owner, payload, state
 * and flag mean different things per mode, and each method casts them to the types its matching
 * constructor stored.
 */
package app.qrcode;

import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.y;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;
import com.google.zxing.FormatException;
import com.google.zxing.WriterException;
import com.branotra.sm.util.ext.ResultsSingleMapper;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class QrEncoder {
    public static final int NONE = 0;
    /**
     * Mode 1: the tail of the entry chain. Mode 2: the cached format info. Mode 5: the ecLevel.
     * Modes 6 and 7: the view.
     */
    public Object owner;
    /**
     * Mode 2: the bit matrix. Mode 5: the string to encode. Mode 1: the text printed before the
     * braces. Modes 6 and 7: the registered receiver.
     */
    public final Object payload;
    /**
     * Mode 1: the head node of the chain. Mode 2: the cached version. Mode 5: the encoder set.
     * Modes 6 and 7: the broadcast manager.
     */
    public Object state;
    public boolean flag;

    // Selects which of the merged roles this instance plays
    public int mode;

    /**
     * Mode 0 keeps an empty AtomicReference in state and wraps a DiscountItem2 in an unmarked
     * AtomicMarkableReference. The DiscountItem2 gets 8192 when dPreview is true and 1024
     * otherwise.
     */
    public QrEncoder(ga.b_2 owner_o_array_w_markbl, boolean dPreview) {
        mode = 0;
        this.owner = owner_o_array_w_markbl;
        this.state = new AtomicReference<>(null);
        this.flag = dPreview;
        DiscountItem2 discountItem = new DiscountItem2(this.flag ? 8192 : 1024);
        this.payload = new AtomicMarkableReference<>(discountItem, false);
    }

    public QrEncoder(nc.b_2 matrix) {
        try {
            mode = 2;
            int i = matrix.b;
            // The side length must be at least 21 and leave remainder 1 when divided by 4. For
            // example, 21 and 25 pass, while 22 and 17 throw.
            if (i < 21 || (i & 3) != 1) {
                throw FormatException.getFormatInstance();
            } else {
                this.payload = matrix;
            }
        } catch (Throwable th) {
            // This rethrows the checked FormatException unchanged, even though the constructor
            // does not declare it.
            throw rethrow(th);
        }
    }

    public QrEncoder(g5.d mode_decodefun, g5.o contents, a5.a_2 eclevel, boolean hints) {
        mode = 3;
        this.payload = mode_decodefun;
        this.state = contents;
        this.owner = eclevel;
        this.flag = hints;
    }


    /**
     * owner and state start on the same head node. state stays on the head for toString, while
     * owner moves to each appended tail. The head's own value is never printed.
     */
    public QrEncoder(String content) {
        mode = 1;
        this.owner = this.state = new io.ktor.client.plugins.api.c(8, false);
        this.flag = false;
        this.payload = content;
    }

    public QrEncoder(ProfilePictureView view) {
        this.mode = 7;
        this.owner = view;
        // Each constructor in modes 6 and 7 reads the manager before registering its receiver.
        g8.f1_2.O();
        lc.f receiver = new lc.f(this, 3);
        this.payload = receiver;
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(r5.j_2.a());
        // On a null manager, getClass throws NullPointerException before anything is registered.
        instance.getClass();
        this.state = instance;
        // flag is always false at this point, so the receiver is registered once and flag then
        // records that.
        if (!this.flag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
            instance.registerReceiver(receiver, intentFilter);
            this.flag = true;
        }
    }

    public QrEncoder(LoginButton loginButton) {
        this.mode = 6;
        this.owner = loginButton;
        this.mode = 6;
        g8.f1_2.O();
        lc.f receiver = new lc.f(this, 2);
        this.payload = receiver;
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(r5.j_2.a());
        instance.getClass();
        this.state = instance;
        // This is the same one-time registration as the profile constructor, but for the
        // access-token-changed action.
        if (!this.flag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
            instance.registerReceiver(receiver, intentFilter);
            this.flag = true;
        }
    }

    public QrEncoder(String stringToEncode, Charset priorToken, boolean leftMemberCallback, ed.c ecLevel) {
        mode = 5;
        this.payload = stringToEncode;
        this.flag = leftMemberCallback;
        // The -1 passed with the string and charset builds the encoder set that addTransitions
        // reads from state.
        this.state = new nc.e(stringToEncode, priorToken, -1);
        this.owner = ecLevel;
    }

    public QrEncoder(Uri uri, ResultsSingleMapper resultsSingleMapper, boolean z, Object obj) {
        this.mode = 4;
        this.payload = uri;
        this.state = resultsSingleMapper;
        this.flag = z;
        this.owner = obj;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so the original throwable escapes as it is. Because T is inferred as
        // RuntimeException, callers can write throw rethrow(th) without declaring checked
        // exceptions.
        throw ((T) th);
    }

    public static boolean isValidChar(ed.e charset, char c) {
        // This switches on the enum ordinal, so reordering the enum changes the answers. For
        // example, '5' under ordinal 1 is true, and 'a' (97) under ordinal 2 is not below '`'
        // (96), so it is false.
        switch (charset.ordinal()) {
            case 1:
                return c >= '0' && c <= '9';
            case 2:
                return (c < '`' ? gd.c.a[c] : -1) != -1;
            case 4:
                return true;
            case 6:
                return gd.c.b(String.valueOf(c));
            default:
                return false;
        }
    }

    public ed.d getFormatInfo() {
        try {
            // A cached result in owner skips the re-reading.
            ed.d formatInfo = (ed.d) this.owner;
            if (formatInfo != null) {
                return formatInfo;
            }
            int i = 0;
            int i1 = 0;
            // Each appendBit shifts left, so the first bit read ends up as the most significant.
            // Each copy is 15 bits: 6 + 3 + 6 here, and 7 + 8 below.
            for (int i2 = 0; i2 < 6; i2++) {
                i1 = appendBit(i2, 8, i1);
            }
            int appendBit = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, i1)));
            for (int i3 = 5; i3 >= 0; i3--) {
                appendBit = appendBit(8, i3, appendBit);
            }
            // b is the matrix side length, and the second copy is read near the far edges.
            int b = ((nc.b_2) this.payload).b;
            int i2 = b - 7;
            for (int i4 = b - 1; i4 >= i2; i4--) {
                i = appendBit(8, i4, i);
            }
            int i5 = b - 8;
            while (i5 < b) {
                i = appendBit(i5, 8, i);
                i5++;
            }
            // If decoding fails, it is retried once with both words XORed by the same constant.
            ed.d a = ed.d.a(appendBit, i);
            if (a == null) {
                a = ed.d.a(appendBit ^ 21522, i ^ 21522);
            }
            // The result is cached even when it is null, and a null result then throws.
            this.owner = a;
            if (a != null) {
                return a;
            }
            throw FormatException.getFormatInstance();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void putLong(long j, String str) {
        // The value comes first and the name second, the reverse of putString's order.
        putString(str, String.valueOf(j));
    }

    public void putObject(Object obj, String str) {
        // This appends a plain node after the current tail and makes it the new tail. Plain nodes
        // with null values are left out of toString when flag is true.
        io.ktor.client.plugins.api.c cVar = new io.ktor.client.plugins.api.c(8, false);
        ((io.ktor.client.plugins.api.c) this.owner).d_2 = cVar;
        this.owner = cVar;
        cVar.c_3 = obj;
        cVar.b = str;
    }

    public void putBoolean(String str, boolean z) {
        putString(str, String.valueOf(z));
    }

    public void applyMask() {
        // Nothing happens unless getFormatInfo has already cached the format info in owner.
        if ((ed.d) this.owner != null) {
            int i = y.d(8)[((ed.d) this.owner).b];
            nc.b_2 bits3x3 = (nc.b_2) this.payload;
            int i2 = bits3x3.b;
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    // The predicate takes row i3 then column i4, but the matrix call receives them
                    // in the opposite order.
                    Boolean bool = com.huawei.hms.aaid.utils.a_2.a(i, i3, i4);
                    if (bool.booleanValue()) {
                        bits3x3.a(i4, i3);
                    }
                }
            }
        }
    }

    public static void placeNode(gd.e[][][] allBitMatrices, int position, gd.e current) {
        // The target slot is the position the node ends at (start plus its character count d), its
        // encoder index c, and a layer chosen by mode.
        gd.e[] nodes = allBitMatrices[position + current.d][current.c];
        ed.e nodeMode = current.a;
        int layer;
        switch (nodeMode.ordinal()) {
            case 1: layer = 2; break;
            case 2: layer = 1; break;
            case 4: layer = 3; break;
            case 6: layer = 0; break;
            default:
                // For an unknown mode, this helper is called and the method returns without
                // storing anything.
                com.google.android.gms.internal.ads.a_2.i(nodeMode, "Illegal mode ");
                return;
        }
        gd.e node = nodes[layer];
        // Only a strictly cheaper f replaces the stored node, so on a tie the first one stays.
        if (node == null || node.f > current.f) {
            nodes[layer] = current;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 has custom text, and every other mode uses Object.toString.
        int i = this.mode;
        switch (i) {
            case 1:
                boolean z = this.flag;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.payload);
                sb.append('{');
                io.ktor.client.plugins.api.c cVar = (io.ktor.client.plugins.api.c) ((io.ktor.client.plugins.api.c) this.state).d_2;
                String str2 = "";
                while (cVar != null) {
                    Object obj = cVar.c_3;
                    // An entry is skipped only when flag is true, its value is null and it is not
                    // a putString node.
                    if ((cVar instanceof com.google.common.base.j_2) || obj != null || !z) {
                        sb.append(str2);
                        String str3 = (String) cVar.b;
                        if (str3 != null) {
                            sb.append(str3);
                            sb.append('=');
                        }
                        if (obj != null && obj.getClass().isArray()) {
                            // Wrapping the array in a one-element array and cutting the outer
                            // brackets prints an int[]{1,2} as [1, 2].
                            String deepToString = Arrays.deepToString(new Object[]{obj});
                            sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                        } else {
                            sb.append(obj);
                        }
                        // The first entry gets no separator, and later ones get ", ". For example,
                        // prefix Point with putLong(3, "x") prints Point{x=3}.
                        str2 = ", ";
                    }
                    cVar = (io.ktor.client.plugins.api.c) cVar.d_2;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public int appendBit(int i, int i2, int j) {
        boolean z = this.flag;
        nc.b_2 bits3x3 = (nc.b_2) this.payload;
        // When flag is set, the coordinates are swapped, which reads the transposed matrix.
        boolean b = z ? bits3x3.b(i2, i) : bits3x3.b(i, i2);
        // For example, j = 0b101 with the bit set gives 0b1011, and with the bit clear gives
        // 0b1010.
        return b ? (j << 1) | 1 : j << 1;
    }

    public io.ktor.client.plugins.api.c buildResult(ed.g_2 version) throws WriterException {
        String input = (String) this.payload;
        int length = input.length();
        nc.e stringEncoders = (nc.e) this.state;
        CharsetEncoder[] charsetEncoders = stringEncoders.a;
        int length2 = charsetEncoders.length;
        int[] iArr = new int[3];
        iArr[2] = 4;
        iArr[1] = length2;
        iArr[0] = length + 1;
        // Each entry [p][e][layer] holds the cheapest node ending after p characters, for encoder
        // e and one of four mode layers.
        gd.e[][][] allBitMatrices = (gd.e[][][]) Array.newInstance(gd.e.class, iArr);
        // Seeding from position 0 with no predecessor calls charAt(0), so an empty input throws
        // StringIndexOutOfBoundsException here.
        addTransitions(version, allBitMatrices, 0, null);
        for (int i = 1; i <= length; i++) {
            for (int i2 = 0; i2 < length2; i2++) {
                for (int i3 = 0; i3 < 4; i3++) {
                    gd.e node = allBitMatrices[i][i2][i3];
                    // Nodes already at the end of the string are not extended.
                    if (node != null && i < length) {
                        addTransitions(version, allBitMatrices, i, node);
                    }
                }
            }
        }
        int i4 = -1, i5 = -1;
        int min = Integer.MAX_VALUE;
        for (int i6 = 0; i6 < length2; i6++) {
            for (int i7 = 0; i7 < 4; i7++) {
                gd.e node2 = allBitMatrices[length][i6][i7];
                if (node2 != null) {
                    int i8 = node2.f;
                    // With strict <, the first lowest-cost node found wins, in encoder-then-layer
                    // order.
                    if (i8 < min) {
                        i4 = i6;
                        i5 = i7;
                        min = i8;
                    }
                }
            }
        }
        if (i4 < 0) {
            throw new WriterException("Internal error: failed to encode \"" + input + "\"");
        }
        return new io.ktor.client.plugins.api.c(this, version, allBitMatrices[length][i4][i5]);
    }

    public static ed.g_2 selectVersion(gd.g_2 mode) {
        // The choice depends only on the enum ordinal: 0 gives 9, 1 gives 26, and any other gives
        // 40.
        switch (mode.ordinal()) {
            case 0:
                return ed.g_2.c(9);
            case 1:
                return ed.g_2.c(26);
            default:
                return ed.g_2.c(40);
        }
    }

    public ed.g_2 getVersionInfo() {
        try {
            ed.g_2 cached = (ed.g_2) this.state;
            if (cached != null) {
                return cached;
            }
            int i = ((nc.b_2) this.payload).b;
            // For example, side 21 gives 1 and side 41 gives 6, and both are returned directly
            // without caching. Side 45 gives 7 and is read from the matrix.
            int i2 = (i - 17) / 4;
            if (i2 <= 6) {
                return ed.g_2.c(i2);
            }
            int i3 = i - 11;
            int i4 = 5;
            int i5 = 0;
            while (i4 >= 0) {
                // This reads 18 bits: three positions (i-9 down to i-11) for each of the six
                // values 5 down to 0.
                for (int i6 = i - 9; i6 >= i3; i6--) {
                    i5 = appendBit(i6, i4, i5);
                }
                i4--;
            }
            ed.g_2 a = ed.g_2.b(i5);
            // A decoded version counts only if its size matches the side length. For example, side
            // 45 needs version number 7.
            if (a != null && a.a * 4 + 17 == i) {
                this.state = a;
                return a;
            }
            int i7 = 0;
            // The fallback reads the transposed copy with the coordinates swapped.
            for (int i8 = 5; i8 >= 0; i8--) {
                for (int i9 = i - 9; i9 >= i3; i9--) {
                    i7 = appendBit(i8, i9, i7);
                }
            }
            ed.g_2 a2 = ed.g_2.b(i7);
            if (a2 == null || a2.a * 4 + 17 != i) {
                throw FormatException.getFormatInstance();
            }
            this.state = a2;
            return a2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * From a node ending at position, or from the start when currentNode0 is null, this proposes
     * every segment that can begin at that character. placeNode keeps the cheapest one per slot.
     */
    public void addTransitions(ed.g_2 version, gd.e[][][] allBitMatrices, int position, gd.e currentNode0) {
        String input = (String) this.payload;
        nc.e stringEncoders = (nc.e) this.state;
        CharsetEncoder[] charsetEncoders = stringEncoders.a;
        int length = charsetEncoders.length;
        int j = stringEncoders.b;
        // A priority encoder that can encode the character is the only one tried
        if (j >= 0 && stringEncoders.a(input.charAt(position), j)) {
            // Only the priority index j itself is tried.
            length = j + 1;
        } else {
            j = 0;
        }
        while (j < length) {
            if (stringEncoders.a(input.charAt(position), j)) {
                placeNode(allBitMatrices, position, new gd.e(this, ed.e.BYTE, position, j, 1, currentNode0, version));
            }
            j++;
        }
        if (isValidChar(ed.e.KANJI, input.charAt(position))) {
            placeNode(allBitMatrices, position, new gd.e(this, ed.e.KANJI, position, 0, 1, currentNode0, version));
        }
        int length2 = input.length();
        if (isValidChar(ed.e.ALPHANUMERIC, input.charAt(position))) {
            int i2 = position + 1;
            // An alphanumeric segment takes two characters when the next one also qualifies, and
            // one otherwise.
            placeNode(allBitMatrices, position, new gd.e(this, ed.e.ALPHANUMERIC, position, 0, (i2 < length2 && isValidChar(ed.e.ALPHANUMERIC, input.charAt(i2))) ? 2 : 1, currentNode0, version));
        }
        if (isValidChar(ed.e.NUMERIC, input.charAt(position))) {
            int i3 = position + 1;
            int i4 = 1;
            if (i3 < length2 && isValidChar(ed.e.NUMERIC, input.charAt(i3))) {
                int i5 = position + 2;
                // A numeric segment takes up to three characters. For example, "12a" gives 2, and
                // "123" gives 3.
                i4 = (i5 < length2 && isValidChar(ed.e.NUMERIC, input.charAt(i5))) ? 3 : 2;
            }
            placeNode(allBitMatrices, position, new gd.e(this, ed.e.NUMERIC, position, 0, i4, currentNode0, version));
        }
    }

    public void putString(String str, String str2) {
        // A j_2 node is always printed by toString, even when its value is null.
        io.ktor.client.plugins.api.c cVar = new com.google.common.base.j_2(8, false);
        ((io.ktor.client.plugins.api.c) this.owner).d_2 = cVar;
        this.owner = cVar;
        cVar.c_3 = str2;
        cVar.b = str;
    }

}
