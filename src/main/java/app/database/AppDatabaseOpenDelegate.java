/*
 * Supplies the schema callbacks Room runs when the app database is created, opened, migrated or
 * checked. createAllTables builds the four entity tables, one index and the room_master_table row
 * holding the identity hash, and dropAllTables removes the four entity tables. onValidateSchema
 * rebuilds the expected shape of each table as TableInfo and compares it with what the connection
 * reports, stopping at the first mismatch. onOpen hands the connection to the database's
 * invalidation tracker, and onPreMigrate clears FTS sync triggers before migration steps.
 */
package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

import com.branotra.sm.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The generated database this delegate serves; only onOpen uses it, to start invalidation
     * tracking on each opened connection.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Schema version 3 and two hashes go to RoomOpenDelegate; the first hash is the same
        // literal createAllTables writes into room_master_table, so the two must change together.
        super(3, "ba6042386a3b7f474474ce500dad274f", "c2bdedcf5dd89b42627e869f132b705a");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // getClass() here only throws NullPointerException on a null connection before any SQL
        // runs; the same call opens each of the other callbacks.
        connection.getClass();
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `product_search_queries` (`query` TEXT NOT NULL, `company` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`query`, `company`))"
        );
        // Indexes the time column; the validator below expects a non-unique ascending index with
        // exactly this name.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_product_search_queries_time` ON `product_search_queries` (`time`)");
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `user_order_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note` TEXT NOT NULL)"
        );
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `custom_texts` (`type` TEXT NOT NULL, `company` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `company`))"
        );
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `custom_texts_version` (`version` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`version`))"
        );
        // Room's bookkeeping table, whose row with id 42 stores the identity hash; INSERT OR
        // REPLACE keeps that to one row even if the row already exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(
                connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba6042386a3b7f474474ce500dad274f')"
        );
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Only the four entity tables are dropped; room_master_table is kept, and SQLite removes
        // the time index together with its table.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `product_search_queries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_order_notes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_texts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_texts_version`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        connection.getClass();
        int stableFlag = AppDatabase_Impl.$stable;
        // Starts invalidation tracking on the newly opened connection so observers of these tables
        // learn of writes.
        database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        // Removes any FTS sync triggers Room created before migration steps run; none of the four
        // tables here is declared as FTS.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        // Each Column gives name, SQL type, NOT NULL flag and primary key position: query and
        // company get 1 and 2 for PRIMARY KEY(query, company), while time gets 0 because it is not
        // part of the key.
        Map<String, TableInfo.Column> column0 = new LinkedHashMap<>();
        column0.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
        column0.put("company", new TableInfo.Column("company", "TEXT", true, 2, null, 1));
        column0.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> foreignKeys0 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices0 = new LinkedHashSet<>();
        // The found index must match by name, uniqueness (false), columns and order (ASC), or this
        // table fails validation.
        indices0.add(
                new TableInfo.Index(
                        "index_product_search_queries_time",
                        false,
                        CollectionsKt.listOf("time"),
                        CollectionsKt.listOf("ASC")
                )
        );
        TableInfo info0 = new TableInfo("product_search_queries", column0, foreignKeys0, indices0);
        // Reads the table's actual columns, foreign keys and indices from the connection for an
        // equality check against the expected info.
        TableInfo existing0 = TableInfo.Companion.read(connection, "product_search_queries");
        // Tables are checked in a fixed order and the first mismatch returns at once, so the
        // message names only that table, printing the expected shape and then the found one.
        if (!info0.equals(existing0)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "product_search_queries(com.branotra.sm.database.model.ProductSearch).\n Expected:\n" + info0 + "\n Found:\n" + existing0
            );
        }
        Map<String, TableInfo.Column> column1 = new LinkedHashMap<>();
        // id alone has key position 1; the expected column records no AUTOINCREMENT flag, although
        // createAllTables declares one.
        column1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        column1.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> foreignKeys1 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices1 = new LinkedHashSet<>();
        TableInfo info1 = new TableInfo("user_order_notes", column1, foreignKeys1, indices1);
        TableInfo existing1 = TableInfo.Companion.read(connection, "user_order_notes");
        if (!info1.equals(existing1)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "user_order_notes(com.branotra.sm.database.model.OrderNote).\n Expected:\n" + info1 + "\n Found:\n" + existing1
            );
        }
        Map<String, TableInfo.Column> column2 = new LinkedHashMap<>();
        column2.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        column2.put("company", new TableInfo.Column("company", "TEXT", true, 2, null, 1));
        column2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> foreignKeys2 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices2 = new LinkedHashSet<>();
        TableInfo info2 = new TableInfo("custom_texts", column2, foreignKeys2, indices2);
        TableInfo existing2 = TableInfo.Companion.read(connection, "custom_texts");
        if (!info2.equals(existing2)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "custom_texts(com.branotra.sm.database.model.customtexts.CustomTextEntity).\n Expected:\n"
                            + info2
                            + "\n Found:\n"
                            + existing2
            );
        }
        Map<String, TableInfo.Column> column3 = new LinkedHashMap<>();
        // version alone forms the key (position 1), so each version number can appear in only one
        // row.
        column3.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        column3.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> foreignKeys3 = new LinkedHashSet<>();
        Set<TableInfo.Index> indices3 = new LinkedHashSet<>();
        TableInfo info3 = new TableInfo("custom_texts_version", column3, foreignKeys3, indices3);
        TableInfo existing3 = TableInfo.Companion.read(connection, "custom_texts_version");
        if (!info3.equals(existing3)) {
            return new RoomOpenDelegate.ValidationResult(
                    false,
                    "custom_texts_version(com.branotra.sm.database.model.customtexts.CustomTextVersionEntity).\n Expected:\n"
                            + info3
                            + "\n Found:\n"
                            + existing3
            );
        }
        // Reached only when all four tables equal their expected shapes; the null message marks
        // success.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
