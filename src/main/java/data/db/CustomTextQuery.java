/*
 * Runs the two custom-text lookups as blocks that DBUtil.performSuspending calls with an open
 * SQLiteConnection. queryKind, fixed at construction, picks either a list query or a single-row
 * query. Both bind type then company, resolve columns by name, and build each CustomTextEntity
 * from the type, company and value columns in that order. Each statement is closed in a finally
 * block, so it is released whether mapping succeeds or throws.
 */
package data.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.branotra.sm.database.model.customtexts.CustomTextEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Kind 0 lists the custom texts whose type matches the LIKE pattern; any other kind returns the exact match or null.
public final class CustomTextQuery implements Function1 {
    public final String type;
    public final String company;
    public final int queryKind;

    public CustomTextQuery(String type, String company, int queryKind) {
        this.queryKind = queryKind;
        this.type = type;
        this.company = company;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.queryKind) {
            case 0:
                String customTextType = type;
                String generalText = company;
                SQLiteConnection sqliteConnection = (SQLiteConnection) p1;
                // getClass throws NullPointerException here when no connection is passed, before
                // any statement is prepared.
                sqliteConnection.getClass();
                // With SELECT * the positions follow the table layout, so the indexes are looked
                // up by name below.
                SQLiteStatement sqliteStatement = sqliteConnection.prepare("SELECT * FROM custom_texts WHERE type LIKE ? AND company=?");

                ArrayList result;
                try {
                    // Parameters are 1-based: 1 is the LIKE pattern, 2 the company.
                    sqliteStatement.bindText(1, customTextType);
                    sqliteStatement.bindText(2, generalText);
                    // getColumnIndexOrThrow throws if a column is missing, failing the query
                    // rather than reading a wrong column.
                    int index = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "type");
                    int companyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "company");
                    int valueColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "value");
                    ArrayList resultList = new ArrayList();
                    while (true) {
                        // The loop ends on the first false step; with no matching rows the result
                        // is an empty list, never null.
                        if (!sqliteStatement.step()) {
                            result = resultList;
                            break;
                        }

                        String companyValue = sqliteStatement.getText(index);
                        String valueValue = sqliteStatement.getText(companyColumnIndex);
                        String textValue = sqliteStatement.getText(valueColumnIndex);
                        CustomTextEntity textEntity = new CustomTextEntity(companyValue, valueValue, textValue);
                        resultList.add(textEntity);
                    }
                    // The finally block closes the statement before the list is handed back.
                    return result;
                } finally {
                    sqliteStatement.close();
                }

            default:
                String objectType = type;
                String companyName = company;
                SQLiteConnection sqliteConnection2 = (SQLiteConnection) p1;
                sqliteConnection2.getClass();
                // Here type must match exactly; no LIKE wildcards apply.
                SQLiteStatement sqliteStatement2 = sqliteConnection2.prepare("SELECT * FROM custom_texts WHERE type=? AND company=?");

                try {
                    sqliteStatement2.bindText(1, objectType);
                    sqliteStatement2.bindText(2, companyName);
                    int objectColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement2, "type");
                    int companyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement2, "company");
                    int valueColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement2, "value");
                    CustomTextEntity entity;
                    // Only the first matching row is read; any further rows are ignored.
                    if (sqliteStatement2.step()) {
                        String companyValue = sqliteStatement2.getText(objectColumnIndex);
                        String valueValue = sqliteStatement2.getText(companyColumnIndex);
                        String textValue = sqliteStatement2.getText(valueColumnIndex);
                        CustomTextEntity textEntity2 = new CustomTextEntity(companyValue, valueValue, textValue);
                        entity = textEntity2;
                    } else {
                        // No matching row gives null rather than an exception.
                        entity = null;
                    }
                    return entity;
                } finally {
                    sqliteStatement2.close();
                }
        }
    }
}
