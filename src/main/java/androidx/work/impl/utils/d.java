/*
 * Bundles one string with a kind code into a single-argument function whose meaning depends on the
 * kind. The kinds are a StatusRunnable call, setting an identity profile id, bolding the string as
 * HTML, prefixing text, and reading or deleting the product_search_queries rows for that company.
 * Each branch casts the argument, so its type must match the kind.
 */
package androidx.work.impl.utils;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase;

import app.util.AutoCompleteClickListener;
import kotlin.text.StringsKt;

import com.branotra.sm.database.model.ProductSearch;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.IdentityEditor;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value runs the
     * delete.
     */
    public final int kind;
    /**
     * Used by every branch, and not only as a company: it is also the profile id, the bolded text
     * and the prefix.
     */
    public final String company;

    public d(String value, int i) {
        this.kind = i;
        this.company = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StatusRunnable.b(this.company, (WorkDatabase) obj);
            case 1:
                String profileId = this.company;
                ((IdentityEditor) obj).setProfileId(profileId);
                return Unit.INSTANCE;
            case 2:
                ((AutoCompleteClickListener) obj).getClass();
                // For example, "Acme" gives "<strong>Acme</strong>".
                return "<strong>" + this.company + "</strong>";
            case 4:
                String queryCompany = this.company;
                // Rows are ordered by time descending, so the newest searches come first.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM product_search_queries where company = ? order by time DESC");
                try {
                    statement.bindText(1, queryCompany);
                    // Column indices are looked up by name once, before stepping, and the lookup
                    // throws if a column is missing.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "query");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one row, built into a ProductSearch of query, company and
                    // time. No matching rows gives an empty list.
                    while (statement.step()) {
                        arrayList.add(new ProductSearch(statement.getText(columnIndexOrThrow), statement.getText(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether reading succeeds or throws.
                    statement.close();
                }
            // Any kind not matched by a case, including 5 and above, deletes all stored searches
            // for this company.
            default:
                String deleteCompany = this.company;
                SQLiteStatement deleteStatement = ((SQLiteConnection) obj).prepare("DELETE FROM product_search_queries where company = ?");
                try {
                    deleteStatement.bindText(1, deleteCompany);
                    // A single step runs the delete, which returns no rows.
                    deleteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
            // Although written after default, case 3 is still chosen by its label.
            case 3:
                String text = (String) obj;
                // Blank text is replaced by the string only when the text is shorter. With "Hi: ",
                // the input "  " gives "Hi: " but "      " stays as it is. Non-blank text gets the
                // string as a prefix, so "x" gives "Hi: x".
                if (StringsKt.isBlank(text)) {
                    if (text.length() < this.company.length()) {
                        text = this.company;
                    }
                } else {
                    text = this.company.concat(text);
                }
                return text;
        }
    }
}
