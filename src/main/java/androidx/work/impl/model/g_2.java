/*
 * Holds a long and a String, and calls WorkSpecDao_Impl.s, y or w according to the tag, passing
 * them with the invoking SQLiteConnection.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final int a;
    public final long b;
    public final String c;

    /**
     * The constructor takes the long first, but every helper call below passes the String first
     * and the long second.
     */
    public g_2(long j, String str, int i) {
        this.a = i;
        this.b = j;
        this.c = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only tags 0 and 1 are distinct; every other value reaches w.
        switch (this.a) {
            case 0:
                return WorkSpecDao_Impl.s(this.c, this.b, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.y(this.c, this.b, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.w(this.c, this.b, (SQLiteConnection) obj);
        }
    }
}
