/*
 * Binds a WorkSpecDao_Impl and a SQLiteConnection. For each ArrayMap passed to invoke, it returns
 * WorkSpecDao_Impl.q for tag 0 or WorkSpecDao_Impl.n for any other tag.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    public final int a;
    public final WorkSpecDao_Impl b;
    public final SQLiteConnection c;

    public i(WorkSpecDao_Impl dao, SQLiteConnection connection, int i) {
        this.a = i;
        this.b = dao;
        this.c = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // The connection is fixed at construction, so every call reuses it; the ArrayMap is the
        // only input that changes per call.
        switch (this.a) {
            case 0:
                return WorkSpecDao_Impl.q(this.b, this.c, (ArrayMap) obj);
            default:
                return WorkSpecDao_Impl.n(this.b, this.c, (ArrayMap) obj);
        }
    }
}
