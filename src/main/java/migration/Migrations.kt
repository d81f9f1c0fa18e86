package migration

import androidx.room.migration.Migration
import app.database.SchemaMigration

/**
 * The hand-written Room migrations; 2 -> 3 is the database's auto migration (AppDatabase_Impl).
 */
object Migrations {
    val all: Lazy<Array<Migration>> = lazy { arrayOf<Migration>(SchemaMigration(1, 2, 1)) }
}
