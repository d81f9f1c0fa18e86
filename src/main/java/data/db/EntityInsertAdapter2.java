/*
 * Supplies the INSERT statement and parameter binding for four tables in one class, chosen by
 * entityKind. Room's EntityInsertAdapter prepares the SQL from createQuery and calls bind for each
 * entity, so the two switches must agree case by case: 0 is the custom text version, 1 a custom
 * text, 2 an order note, and any other value a product search. Passing an entity of the wrong
 * class for the kind throws ClassCastException in bind.
 */
package data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.OrderNote;
import com.branotra.sm.database.model.ProductSearch;
import com.branotra.sm.database.model.customtexts.CustomTextEntity;
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity;

// Insert adapter for the entity selected by entityKind.
public final class EntityInsertAdapter2 extends EntityInsertAdapter {
    public final int entityKind;

    public EntityInsertAdapter2(int entityKind) {
        this.entityKind = entityKind;
    }

    @Override
    public final void bind(SQLiteStatement preparedStatement, Object entity) {
        switch (this.entityKind) {
            case 0:
                CustomTextVersionEntity customTextVersionEntity = (CustomTextVersionEntity) entity;
                // getClass on each argument throws NullPointerException early if the statement or
                // entity is null.
                preparedStatement.getClass();
                customTextVersionEntity.getClass();
                // Parameter positions follow the column list in createQuery; the int version is
                // widened for bindLong.
                preparedStatement.bindLong(1, (long) customTextVersionEntity.getVersion());
                preparedStatement.bindText(2, customTextVersionEntity.getLanguage());
                return;
            case 1:
                CustomTextEntity customTextEntity = (CustomTextEntity) entity;
                preparedStatement.getClass();
                customTextEntity.getClass();
                preparedStatement.bindText(1, customTextEntity.getType());
                preparedStatement.bindText(2, customTextEntity.getCompany());
                preparedStatement.bindText(3, customTextEntity.getValue());
                return;
            case 2:
                OrderNote userOrderNoteEntity = (OrderNote) entity;
                preparedStatement.getClass();
                userOrderNoteEntity.getClass();
                preparedStatement.bindLong(1, (long) userOrderNoteEntity.getId());
                preparedStatement.bindText(2, userOrderNoteEntity.getNote());
                return;
            default:
                ProductSearch productSearchEntity = (ProductSearch) entity;
                preparedStatement.getClass();
                productSearchEntity.getClass();
                preparedStatement.bindText(1, productSearchEntity.getQuery());
                preparedStatement.bindText(2, productSearchEntity.getCompany());
                preparedStatement.bindLong(3, productSearchEntity.getTime());
        }
    }

    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                // INSERT OR REPLACE turns a key conflict into a replacement of the old row instead
                // of an error.
                return "INSERT OR REPLACE INTO `custom_texts_version` (`version`,`language`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `custom_texts` (`type`,`company`,`value`) VALUES (?,?,?)";
            case 2:
                // nullif(?, 0) stores an id of 0 as NULL; any other id, such as 7, is stored as
                // given.
                return "INSERT OR REPLACE INTO `user_order_notes` (`id`,`note`) VALUES (nullif(?, 0),?)";
            default:
                return "INSERT OR REPLACE INTO `product_search_queries` (`query`,`company`,`time`) VALUES (?,?,?)";
        }
    }
}
