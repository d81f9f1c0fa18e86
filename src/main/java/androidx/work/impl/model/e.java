/*
 * Stores a String, a List and a WorkSpecDao_Impl, and forwards them with the invoking
 * SQLiteConnection to WorkSpecDao_Impl.K, L or M according to the tag.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int a;
    public final String b;
    public final List c;
    public final WorkSpecDao_Impl d;

    public e(String str, List list, WorkSpecDao_Impl dao, int i) {
        this.a = i;
        this.b = str;
        this.c = list;
        this.d = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tag 0 selects K, tag 1 selects L, and every other value selects M.
        switch (this.a) {
            case 0:
                // The List goes in as the second argument, exactly as held in field c.
                return WorkSpecDao_Impl.K(this.b, this.c, this.d, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.L(this.b, this.c, this.d, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.M(this.b, this.c, this.d, (SQLiteConnection) obj);
        }
    }
}
