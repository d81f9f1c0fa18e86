package data.db;

import androidx.room.RoomDatabase;

public final class CustomTextDao implements ArgumentsCreator {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 versionInsertAdapter;
    public final EntityInsertAdapter2 textInsertAdapter;

    public CustomTextDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 writes custom_texts_version and kind 1 writes custom_texts.
        this.versionInsertAdapter = new EntityInsertAdapter2(0);
        this.textInsertAdapter = new EntityInsertAdapter2(1);
    }
}
