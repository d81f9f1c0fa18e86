/*
 * Pairs a WorkSpecDao_Impl with a WorkSpec. For the connection passed to invoke, it calls
 * WorkSpecDao_Impl.b when the tag is 0 and WorkSpecDao_Impl.t otherwise.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    public final int a;
    public final WorkSpecDao_Impl b;
    public final WorkSpec c;

    public f(WorkSpecDao_Impl dao, WorkSpec workSpec, int i) {
        this.a = i;
        this.b = dao;
        this.c = workSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws.
                return WorkSpecDao_Impl.b(this.b, this.c, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.t(this.b, this.c, (SQLiteConnection) obj);
        }
    }
}
