package data.db;

import androidx.room.RoomDatabase;

public final class OrderNoteDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 noteInsertAdapter;

    public OrderNoteDao(RoomDatabase database) {
        this.database = database;
        // Kind 2 writes user_order_notes and stores an id of 0 as NULL.
        this.noteInsertAdapter = new EntityInsertAdapter2(2);
    }
}
