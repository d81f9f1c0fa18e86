/*
 * Deletes one stored product search, matched on both query and company but not time; Room's handle
 * prepares createQuery and calls bind for each entity.
 */
package data.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.ProductSearch;

public final class ProductSearchDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `product_search_queries` WHERE `query` = ? AND `company` = ?";
    }

    @Override
    public final void bind(SQLiteStatement preparedStatement, Object entity) {
        ProductSearch productSearchEntity = (ProductSearch) entity;
        // Fails with NullPointerException on a null statement or entity.
        preparedStatement.getClass();
        productSearchEntity.getClass();
        preparedStatement.bindText(1, productSearchEntity.getQuery());
        preparedStatement.bindText(2, productSearchEntity.getCompany());
    }
}
