/*
 * One Migration class covers two schema steps, chosen by variant. Variant 0 adds the custom_texts
 * tables through the SQLiteConnection overload, and variant 1 adds user_order_notes through the
 * SupportSQLiteDatabase overload. For any other variant, each overload defers to Migration's own
 * implementation.
 */
package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends Migration {
    public final int variant;

    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (variant) {
            case 0:
                connection.getClass();
                // These statements repeat createAllTables word for word, so a migrated database
                // passes onValidateSchema just as a fresh one does.
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `custom_texts` (`type` TEXT NOT NULL, `company` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `company`))"
                );
                SQLite.execSQL(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `custom_texts_version` (`version` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`version`))"
                );
                return;
            default:
                super.migrate(connection);
                return;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (variant) {
            case 1:
                database.getClass();
                // Unlike createAllTables, this declares PRIMARY KEY(`id`) without AUTOINCREMENT;
                // the expected id column in onValidateSchema records no AUTOINCREMENT flag.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_order_notes` (`id` INTEGER NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))");
                return;
            default:
                super.migrate(database);
                return;
        }
    }
}
