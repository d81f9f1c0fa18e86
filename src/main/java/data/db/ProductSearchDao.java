/*
 * Keeps each company's product search history and hands it back newest first. Every method runs on
 * the calling thread through DBUtil.performBlocking. insert and delete hand a
 * ProductSearchTransaction to Room, which reads this DAO's adapter fields when it runs, so both
 * adapters are created in the constructor before any call.
 */
package data.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.ProductSearch;

import java.util.ArrayList;
import java.util.List;

public final class ProductSearchDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 searchInsertAdapter;
    public final ProductSearchDeleteAdapter searchDeleteAdapter;

    public ProductSearchDao(RoomDatabase database) {
        this.database = database;
        // Kind 3 falls to the default case of EntityInsertAdapter2, the product_search_queries
        // insert.
        this.searchInsertAdapter = new EntityInsertAdapter2(3);
        this.searchDeleteAdapter = new ProductSearchDeleteAdapter();
    }

    /** Inserts or replaces the search (one row per query and company). */
    public void insert(ProductSearch search) {
        DBUtil.performBlocking(database, false, true, new ProductSearchTransaction(this, search, 0));
    }

    public void delete(ProductSearch search) {
        // Kind 1 deletes by query and company; time plays no part in the match.
        DBUtil.performBlocking(database, false, true, new ProductSearchTransaction(this, search, 1));
    }

    public void deleteAll(String company) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `product_search_queries` WHERE `company` = ?");
            try {
                statement.bindText(1, company);
                statement.step();
            } finally {
                statement.close();
            }
            // null is the block result; nothing reads it.
            return null;
        });
    }

    /** The company's searches, newest first. */
    public List<ProductSearch> getAll(String company) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // Rows with equal time come back in no defined order.
            SQLiteStatement statement = connection.prepare("SELECT `query`, `company`, `time` FROM `product_search_queries` WHERE `company` = ? ORDER BY `time` DESC");
            try {
                statement.bindText(1, company);
                List<ProductSearch> searches = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by position, matching the SELECT list.
                    searches.add(new ProductSearch(statement.getText(0), statement.getText(1), statement.getLong(2)));
                }
                return searches;
            } finally {
                statement.close();
            }
        });
    }
}
