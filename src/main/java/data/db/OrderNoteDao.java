/*
 * Stores, lists and deletes user order notes through Room. hasNotes runs with performBlocking and
 * holds the calling thread until it finishes, while the other methods go through performSuspending
 * and suspend the caller's coroutine instead. Inserts use the kind 2 EntityInsertAdapter2, whose
 * SQL writes an id of 0 as NULL.
 */
package data.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.OrderNote;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderNoteDao implements OrderNoteQueries {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 noteInsertAdapter;

    public OrderNoteDao(RoomDatabase database) {
        this.database = database;
        this.noteInsertAdapter = new EntityInsertAdapter2(2);
    }

    @Override
    public boolean hasNotes() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // EXISTS yields a single row holding 1 or 0, so one step is enough.
            SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM `user_order_notes`)");
            try {
                // A missing row or a 0 both give false.
                return statement.step() && statement.getLong(0) != 0;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object delete(int id, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `user_order_notes` WHERE `id` = ?");
            try {
                // An id with no stored note deletes nothing and raises no error.
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, completion);
    }

    @Override
    public Object getAllNotes(Continuation<? super List<OrderNote>> completion) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `id`, `note` FROM `user_order_notes`");
            try {
                List<OrderNote> notes = new ArrayList<>();
                // An empty table gives an empty list.
                while (statement.step()) {
                    // Ids come back as long and are narrowed to int.
                    notes.add(new OrderNote((int) statement.getLong(0), statement.getText(1)));
                }
                return notes;
            } finally {
                statement.close();
            }
        }, completion);
    }

    @Override
    public Object insert(OrderNote note, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The false, true flags make this a write inside a transaction.
            noteInsertAdapter.insert(connection, note);
            return Unit.INSTANCE;
        }, completion);
    }
}
