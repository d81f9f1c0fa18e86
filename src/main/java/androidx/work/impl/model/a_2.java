/*
 * Single-argument function that pairs a captured RawWorkInfoDao_Impl and SQLiteConnection with
 * each ArrayMap it receives. It calls helper e for tag 0 and helper a for any other tag.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int a;
    public final RawWorkInfoDao_Impl b;
    public final SQLiteConnection c;

    /**
     * The tag is the last parameter; the dao and the connection are stored as given.
     */
    public a_2(RawWorkInfoDao_Impl dao, SQLiteConnection connection, int i) {
        this.a = i;
        this.b = dao;
        this.c = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RawWorkInfoDao_Impl.e(this.b, this.c, (ArrayMap) obj);
            default:
                return RawWorkInfoDao_Impl.a(this.b, this.c, (ArrayMap) obj);
        }
    }
}
