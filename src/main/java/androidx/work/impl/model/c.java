/*
 * Binds a String and an int to one of four static DAO helpers, two in SystemIdInfoDao_Impl and two
 * in WorkSpecDao_Impl. It calls the chosen helper with the connection passed to invoke.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int a;
    public final int c;
    public final String b;

    /**
     * The third parameter is the tag and the second is the stored int, so field order differs from
     * parameter order.
     */
    public c(String str, int i, int i2) {
        this.a = i2;
        this.b = str;
        this.c = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return SystemIdInfoDao_Impl.a(this.b, this.c, (SQLiteConnection) obj);
            case 1:
                return SystemIdInfoDao_Impl.d(this.b, this.c, (SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.f(this.b, this.c, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.A(this.b, this.c, (SQLiteConnection) obj);
        }
    }

    /**
     * Shortcut for tag 2: new c(5, "id") stores b="id", c=5 and a=2, so invoke calls
     * WorkSpecDao_Impl.f("id", 5, connection).
     */
    public c(int i, String str) {
        this(str, i, 2);
    }
}
