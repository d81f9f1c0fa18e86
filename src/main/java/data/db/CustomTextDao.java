/*
 * Reads and writes custom texts and their version row through Room, suspending the caller's
 * coroutine on every call. Each method hands a block to DBUtil.performSuspending: reads pass
 * read-only true and transaction false, and writes pass the reverse, so every write runs inside a
 * transaction. Row mapping for the two text lookups lives in CustomTextQuery, and both inserts go
 * through EntityInsertAdapter2 instances built once in the constructor.
 */
package data.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.customtexts.CustomTextEntity;
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CustomTextDao implements ArgumentsCreator {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 versionInsertAdapter;
    public final EntityInsertAdapter2 textInsertAdapter;

    public CustomTextDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 targets custom_texts_version and kind 1 targets custom_texts; these numbers must
        // match the switch in EntityInsertAdapter2.
        this.versionInsertAdapter = new EntityInsertAdapter2(0);
        this.textInsertAdapter = new EntityInsertAdapter2(1);
    }

    @Override
    public Object insertAllCustomTexts(List<CustomTextEntity> customTexts, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // All rows go in under one transaction, so a failure part way leaves none of the list
            // stored; an empty list writes nothing.
            textInsertAdapter.insert(connection, customTexts);
            return Unit.INSTANCE;
        }, completion);
    }

    @Override
    public Object getCustomText(String type, String company, Continuation<? super CustomTextEntity> completion) {
        // Kind 1 matches type exactly and yields one entity or null.
        return DBUtil.performSuspending(database, true, false, new CustomTextQuery(type, company, 1), completion);
    }

    @Override
    public Object getScreenCustomTexts(String type, String company, Continuation<? super List<CustomTextEntity>> completion) {
        // Kind 0 treats type as a LIKE pattern, so the caller supplies any wildcards, e.g. "home%"
        // for every type starting with home.
        return DBUtil.performSuspending(database, true, false, new CustomTextQuery(type, company, 0), completion);
    }

    /** The stored version row, or null when none has been stored yet. */
    @Override
    public Object getCustomTextsVersion(Continuation<? super CustomTextVersionEntity> completion) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `version`, `language` FROM `custom_texts_version` LIMIT 1");
            try {
                // The version column is read as a long and narrowed to int.
                return statement.step() ? new CustomTextVersionEntity((int) statement.getLong(0), statement.getText(1)) : null;
            } finally {
                statement.close();
            }
        }, completion);
    }

    @Override
    public Object insertCustomTextsVersion(CustomTextVersionEntity version, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            versionInsertAdapter.insert(connection, version);
            return Unit.INSTANCE;
        }, completion);
    }

    @Override
    public Object deleteAllCustomTexts(Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> execute(connection, "DELETE FROM `custom_texts`"), completion);
    }

    @Override
    public Object deleteAllCustomTextsVersion(Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, connection -> execute(connection, "DELETE FROM `custom_texts_version`"), completion);
    }

    /**
     * Steps once and closes the statement even when step throws.
     */
    private static Unit execute(androidx.sqlite.SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
