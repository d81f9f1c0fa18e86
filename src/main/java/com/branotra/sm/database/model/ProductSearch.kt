/*
 * One remembered product search per query and company pair, with its time stored in an indexed
 * column.
 */
package com.branotra.sm.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Locale

@Entity(
    tableName = "product_search_queries",
    primaryKeys = ["query", "company"],
    indices = [Index(value = ["time"])]
)
data class ProductSearch(
    @ColumnInfo(name = "query")
    var query: String,
    @ColumnInfo(name = "company")
    var company: String,
    @ColumnInfo(name = "time")
    var time: Long
) {
    init {
        // Storing queries lowercase makes "Shoes" and "shoes" for one company land on the same
        // primary key.
        query = query.lowercase(Locale.ROOT)
    }

    override fun equals(other: Any?): Boolean {
        //early terminate
        if (other !is ProductSearch) {
            return false;
        }
        // Equality ignores time and letter case; hashCode lowercases the same two fields, so equal
        // objects hash alike.
        return other.query.equals(query, ignoreCase = true) && other.company.equals(company, ignoreCase = true)
    }

    override fun hashCode(): Int {
        return (query + "-" + company).lowercase(Locale.ROOT).hashCode()
    }

}
