/*
 * Holds a RoomDatabase and an array of table names; when a is called, it passes both, together
 * with the received argument, to RxRoom.Companion's b and returns nothing.
 */
package androidx.room;

import io.reactivex.internal.operators.observable.z0;

import zr.p;

public final class d implements p {
    public final RoomDatabase database;
    public final String[] tableNames;

    public d(RoomDatabase database, String[] tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    @Override
    public void a(z0 observableEmitter) {
        ((RxRoom.Companion) null).b(database, tableNames, observableEmitter);
    }
}
