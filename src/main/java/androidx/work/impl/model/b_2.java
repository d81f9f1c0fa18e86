/*
 * Stores a String, a RoomRawQuery and a RawWorkInfoDao_Impl. On invoke it passes them, with the
 * supplied SQLiteConnection, to helper d, b or c of RawWorkInfoDao_Impl according to the tag.
 */
package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final int a;
    public final String b;
    public final RoomRawQuery c;
    public final RawWorkInfoDao_Impl d;

    public b_2(String str, RoomRawQuery query, RawWorkInfoDao_Impl dao, int i) {
        this.a = i;
        this.b = str;
        this.c = query;
        this.d = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tag 0 goes to d and tag 1 to b; every other value, not only 2, reaches c.
        switch (this.a) {
            case 0:
                // The argument is cast to SQLiteConnection, so invoke accepts nothing else.
                return RawWorkInfoDao_Impl.d(this.b, this.c, this.d, (SQLiteConnection) obj);
            case 1:
                return RawWorkInfoDao_Impl.b(this.b, this.c, this.d, (SQLiteConnection) obj);
            default:
                return RawWorkInfoDao_Impl.c(this.b, this.c, this.d, (SQLiteConnection) obj);
        }
    }
}
