/*
 * Packs many unrelated one-argument mappings into one Function1, and the kind fixed at
 * construction picks which one invoke runs. Most branches cast the argument to the type they
 * expect and call getClass() on it, so a null fails at once with NullPointerException and a wrong
 * type fails with ClassCastException. They then read one property or build one value. Kinds 19 to
 * 23 take a SQLiteConnection, run one prepared statement and close it in finally. Every kind
 * outside 0 to 28, negatives included, falls to the default branch, which expects a PendingIntent
 * and returns Unit.
 */
package data.mapping;

import android.app.PendingIntent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;
import androidx.navigation.NavOptionsBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.attributes.CaseInsensitiveString;
import app.integration.IntegrationHooks;
import app.money.landing.Advantage;
import app.net.urlbuilder.CampaignsItemContent;

import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderItemInfo;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.model.response.product.TagInfo;
import com.branotra.sm.data.order.model.DeliveryStatusType;
import com.branotra.sm.database.model.OrderNote;
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity;
import com.welrorex.mpfoundation.navigation.Navigation;

import entries.KeyValueEntry;

import filesystem.FilePath;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okio.internal.j_2;

// Single-argument function whose behaviour is selected by kind.
public final class MappingFunction implements Function1 {
    /**
     * This is set once in the constructor, so an instance runs the same branch on every call.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return OrderInfo.getProductNameIfPresent((OrderItemInfo) value);
            case 1: {
                Pair pair = (Pair) value;
                pair.getClass();
                String first = (String) pair.getFirst();
                // When the second value is null, only the first string comes back. Otherwise the
                // second value is converted with String.valueOf, so any type works, and it is
                // passed with '=' and the first string to Outlines.join.
                return pair.getSecond() != null
                        ? androidx.compose.foundation.text.modifiers.Outlines.join('=', first, String.valueOf(pair.getSecond())) : first;
            }
            // Kinds 2, 4 and 6 all return the tag, and kinds 3, 5 and 7 all return the type.
            // Either member of such a pair gives the same result.
            case 2: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getTag();
            }
            case 3: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getType();
            }
            case 4: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getTag();
            }
            case 5: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getType();
            }
            case 6: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getTag();
            }
            case 7: {
                TagInfo tagInfo = (TagInfo) value;
                tagInfo.getClass();
                return tagInfo.getType();
            }
            case 8:
                return DeliveryStatusType.resolveShippingIconResource((Boolean) value);
            case 9: {
                Advantage advantage = (Advantage) value;
                advantage.getClass();
                // This yields true only for an empty description. For example, "" gives true and
                // "x" gives false.
                return advantage.description.length() == 0;
            }
            case 10: {
                CharSequence charSequence = (CharSequence) value;
                charSequence.getClass();
                // The length comes back boxed as an Integer. For example, "abc" gives 3.
                return charSequence.length();
            }
            case 11: {
                CampaignsItemContent campaignsItemContent = (CampaignsItemContent) value;
                campaignsItemContent.getClass();
                return campaignsItemContent.text.length();
            }
            case 12:
                value.getClass();
                throw new ClassCastException();
            case 13: {
                okio.internal.l_2 fileEntry = (okio.internal.l_2) value;
                fileEntry.getClass();
                FilePath root = j_2.d;
                return IntegrationHooks.isNotClassFile(fileEntry.a);
            }
            case 14:
                ((okio.internal.l_2) value).getClass();
                return Boolean.TRUE;
            case 15: {
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                // Kinds 15 and 16 mirror each other on map entries. Kind 15 unwraps a
                // CaseInsensitiveString key to its plain value, and kind 16 wraps a plain String
                // key. The entry value passes through unchanged.
                return new KeyValueEntry(1, ((CaseInsensitiveString) entry.getKey()).value, entry.getValue());
            }
            case 16: {
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                String key = (String) entry.getKey();
                // A null key fails here, before any wrapping happens.
                key.getClass();
                return new KeyValueEntry(1, new CaseInsensitiveString(key), entry.getValue());
            }
            case 17: {
                // Kinds 17 and 18 are the same unwrap and wrap applied to a bare key rather than
                // to an entry.
                CaseInsensitiveString caseInsensitiveString = (CaseInsensitiveString) value;
                caseInsensitiveString.getClass();
                return caseInsensitiveString.value;
            }
            case 18: {
                String text = (String) value;
                text.getClass();
                return new CaseInsensitiveString(text);
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM custom_texts_version");
                try {
                    // One step runs the DELETE. The finally block closes the statement even if
                    // step throws.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                // The row with the highest version wins. For example, with versions 3 and 7
                // stored, 7 is returned. An empty table yields null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM custom_texts_version ORDER BY version DESC LIMIT 1");
                try {
                    // Both indexes are resolved by name before stepping, and a missing column
                    // throws here rather than returning a wrong value.
                    int versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                    int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
                    // The version is read as a long and narrowed to int.
                    return statement.step() ? new CustomTextVersionEntity((int) statement.getLong(versionIndex), statement.getText(languageIndex)) : null;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM custom_texts");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                // EXISTS always produces a single row holding 0 or 1.
                SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM user_order_notes)");
                try {
                    boolean exists = false;
                    // The result is false when no row comes back or when the value is 0.
                    if (statement.step() && ((int) statement.getLong(0)) != 0) {
                        exists = true;
                    }
                    return exists;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                // Notes come back newest id first. An empty table gives an empty list, not null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM user_order_notes order by id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    ArrayList notes = new ArrayList();
                    // Each step advances one row, and the loop ends when step returns false.
                    while (statement.step()) {
                        notes.add(new OrderNote((int) statement.getLong(idIndex), statement.getText(noteIndex)));
                    }
                    return notes;
                } finally {
                    statement.close();
                }
            }
            case 24:
                return AnimationSearch.j((Group) value);
            case 25:
                return AnimationSearch.g((Group) value);
            case 26:
                return AnimationSearch.AnimateContentSizeSearch.a((Modifier.Element) value);
            case 27:
                return Navigation.clearBackStack((NavOptionsBuilder) value);
            case 28: {
                Aggregation aggregation = (Aggregation) value;
                aggregation.getClass();
                return aggregation.getId();
            }
            default:
                ((PendingIntent) value).getClass();
                return Unit.INSTANCE;
        }
    }
}
