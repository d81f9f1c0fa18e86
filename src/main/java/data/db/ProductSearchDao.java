package data.db;

import androidx.room.RoomDatabase;

public final class ProductSearchDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter2 searchInsertAdapter;
    public final ProductSearchDeleteAdapter searchDeleteAdapter;

    public ProductSearchDao(RoomDatabase database) {
        this.database = database;
        // Kind 3 falls to the default branch, which writes product_search_queries.
        this.searchInsertAdapter = new EntityInsertAdapter2(3);
        this.searchDeleteAdapter = new ProductSearchDeleteAdapter();
    }
}
