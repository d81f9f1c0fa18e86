/*
 * Concrete AppDatabase that ties Room's open, invalidation, clear and migration hooks to the four
 * tables and three DAOs. Opening runs through AppDatabaseOpenDelegate, which gets this instance
 * and can call initInvalidationTracker to reach the protected tracker setup. The same four table
 * names, in the same order, go to the tracker and to clearAllTables and must match the entities'
 * table names.
 */
package com.branotra.sm.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.AppDatabaseOpenDelegate
import app.database.DaoSupplier
import app.database.SchemaMigration
import data.db.CustomTextDao
import data.db.OrderNoteDao
import data.db.ProductSearchDao
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
  /**
   * Indices 0, 1 and 2 pair each field with its DAO type; lazy builds each DAO on the first getter
   * call and returns that same instance afterwards.
   */
  private val productSearchDao: Lazy<ProductSearchDao> = lazy(DaoSupplier(this, 0) as () -> ProductSearchDao)

  private val orderNoteDao: Lazy<OrderNoteDao> = lazy(DaoSupplier(this, 1) as () -> OrderNoteDao)

  private val customTextDao: Lazy<CustomTextDao> = lazy(DaoSupplier(this, 2) as () -> CustomTextDao)

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseOpenDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so the tracker has no shadow-table or view entries and watches only
    // the four named tables.
    val map: MutableMap<String, String> = LinkedHashMap<String, String>()
    val tableMap: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(
      this,
      map,
      tableMap,
      "product_search_queries",
      "user_order_notes",
      "custom_texts",
      "custom_texts_version",
    )
  }

  public override fun clearAllTables() {
    // false tells performClear there are no foreign keys; rows are deleted, tables kept.
    super.performClear(
      false,
      "product_search_queries",
      "user_order_notes",
      "custom_texts",
      "custom_texts_version",
    )
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    val list = emptyList<KClass<*>>()
    // All DAOs share one empty list: none needs a type converter.
    map.put(ProductSearchDao::class, list)
    map.put(OrderNoteDao::class, list)
    map.put(CustomTextDao::class, list)
    return map
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      emptySet()

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> {
    val list: MutableList<Migration> = mutableListOf()
    // The single auto-migration matches the 2-to-3 AutoMigration declared on AppDatabase; it needs
    // no spec, so autoMigrationSpecs is not read.
    list.add(SchemaMigration(2, 3, 0))
    return list
  }

  public override fun getProductSearchDao(): ProductSearchDao = productSearchDao.value

  public override fun getOrderNoteDao(): OrderNoteDao = orderNoteDao.value

  public override fun getCustomTextDao(): CustomTextDao = customTextDao.value

  /** Lets the open delegate (another package) reach RoomDatabase's protected tracker setup. */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
