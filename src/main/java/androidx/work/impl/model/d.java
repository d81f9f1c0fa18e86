/*
 * Holds a String and a WorkSpecDao_Impl. Given a SQLiteConnection, it calls one of seven static
 * WorkSpecDao_Impl helpers chosen by the tag and returns that helper's result unchanged.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int a;
    public final String b;
    public final WorkSpecDao_Impl c;

    public d(String str, WorkSpecDao_Impl dao, int i) {
        this.a = i;
        this.b = str;
        this.c = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tags 0–5 map to N, G, Q, P, J and m in that order; any other tag calls S.
        switch (this.a) {
            case 0:
                // Every case passes its arguments in the same order: the string field b, the dao
                // field c, then the invoke argument cast to a connection.
                return WorkSpecDao_Impl.N(this.b, this.c, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.G(this.b, this.c, (SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.Q(this.b, this.c, (SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.P(this.b, this.c, (SQLiteConnection) obj);
            case 4:
                return WorkSpecDao_Impl.J(this.b, this.c, (SQLiteConnection) obj);
            case 5:
                return WorkSpecDao_Impl.m(this.b, this.c, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.S(this.b, this.c, (SQLiteConnection) obj);
        }
    }
}
