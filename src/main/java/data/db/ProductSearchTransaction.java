/*
 * Serves as the block that ProductSearchDao passes to DBUtil.performBlocking, carrying the search
 * and the DAO whose adapters do the work. When Room calls it with a connection, it inserts or
 * deletes that one search and returns Unit.
 */
package data.db;

import androidx.sqlite.SQLiteConnection;

import com.branotra.sm.database.model.ProductSearch;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Kind 0 inserts the search; any other kind deletes it.
public final class ProductSearchTransaction implements Function1 {
    public final int kind;
    public final ProductSearchDao dao;
    public final ProductSearch search;

    public ProductSearchTransaction(ProductSearchDao dao, ProductSearch productSearchEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.search = productSearchEntity;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                SQLiteConnection sqliteConnection1 = (SQLiteConnection) p1;
                // getClass throws NullPointerException on a null connection before any write.
                sqliteConnection1.getClass();
                EntityInsertAdapter2 insertAdapter = dao.searchInsertAdapter;
                ProductSearch productSearchEntity1 = search;
                // The adapter fields are read from the DAO at call time, not when this block is
                // built.
                insertAdapter.insert(sqliteConnection1, productSearchEntity1);
                break;
            default:
                SQLiteConnection sqliteConnection2 = (SQLiteConnection) p1;
                sqliteConnection2.getClass();
                ProductSearchDeleteAdapter deleteAdapter = dao.searchDeleteAdapter;
                ProductSearch productSearchEntity2 = search;
                // handle returns the number of deleted rows, which is discarded here.
                deleteAdapter.handle(sqliteConnection2, productSearchEntity2);
        }

        return Unit.INSTANCE;
    }
}
