/*
 * A lazy DAO factory: each invoke builds a fresh DAO over the shared database, with the DAO type
 * chosen by index.
 */
package app.database;

import com.branotra.sm.database.AppDatabase_Impl;

import data.db.CustomTextDao;
import data.db.OrderNoteDao;
import data.db.ProductSearchDao;

public final class DaoSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so one supplier always yields the same DAO type.
     */
    public final int index;
    public final AppDatabase_Impl database;

    public DaoSupplier(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AppDatabase_Impl database = this.database;
        // 0 gives ProductSearchDao, 1 gives OrderNoteDao, and any other value, negatives included,
        // gives CustomTextDao.
        switch (index) {
            case 0: {
                int stableFlag = AppDatabase_Impl.$stable;
                return new ProductSearchDao(database);
            }
            case 1: {
                int stableFlag = AppDatabase_Impl.$stable;
                return new OrderNoteDao(database);
            }
            default: {
                int stableFlag = AppDatabase_Impl.$stable;
                return new CustomTextDao(database);
            }
        }
    }
}
