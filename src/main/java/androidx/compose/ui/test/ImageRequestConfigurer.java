/*
 * Binds one int into a Function1 whose argument is a database connection, gesture scope, image
 * request or builder, boxed number or boolean, depending on the mode chosen at construction.
 * Sixteen numbered modes and a default route the int to SQL helpers, image request helpers,
 * subtraction, or an exception; invoke returns the helper's result, or Unit where the step only
 * mutates its argument. The caller must pair the mode with a matching argument type, since every
 * branch casts its input.
 */
package androidx.compose.ui.test;

import androidx.compose.animation.ComposeNodeHelpers;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import com.branotra.sm.data.order.model.DeliveryStatusType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageRequestConfigurer
implements Function1 {
    public final int mode;
    public final int value;

    /**
     * Note the order: the bound value comes first and the mode second.
     */
    public ImageRequestConfigurer(int n, int n2) {
        this.mode = n2;
        this.value = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                // Default branch: deletes the row whose id equals value from user_order_notes on
                // the given connection; the int widens to a long for bindLong, so value 42 binds
                // 42L to the single placeholder.
                SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
                SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("DELETE FROM user_order_notes WHERE id = ?");
                long l = this.value;
                try {
                    sQLiteStatement.bindLong(1, l);
                    sQLiteStatement.step();
                } finally {
                    sQLiteStatement.close();
                }
                object = Unit.INSTANCE;
                break;
            }
            case 0: {
                object = GestureScopeKt.d(this.value, (TouchInjectionScope)object);
                break;
            }
            case 1: {
                object = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.A(this.value, (SupportSQLiteDatabase)object);
                break;
            }
            case 2: {
                object = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.M(this.value, (SupportSQLiteDatabase)object);
                break;
            }
            case 3: {
                object = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.R(this.value, (SupportSQLiteDatabase)object);
                break;
            }
            case 4: {
                object = WorkSpecDao_Impl.g(this.value, (SQLiteConnection)object);
                break;
            }
            case 5: {
                object = WorkSpecDao_Impl.C(this.value, (SQLiteConnection)object);
                break;
            }
            case 6: {
                object = ImageRequests_androidKt.b(this.value, (ImageRequest)object);
                break;
            }
            case 7: {
                object = ImageRequests_androidKt.a(this.value, (ImageRequest)object);
                break;
            }
            case 8: {
                object = ImageRequests_androidKt.c(this.value, (ImageRequest)object);
                break;
            }
            case 9: {
                // Modes 9 and 10 set value as both the error and placeholder resource, 10 also
                // forcing Scale.FIT; mode 11 sets the same two in the opposite order. The boxed
                // Integer here is unboxed for each call, so both setters get the same int.
                ImageRequest.Builder builder = (ImageRequest.Builder)object;
                object = this.value;
                ImageRequests_androidKt.error(builder, (int)object);
                ImageRequests_androidKt.placeholder(builder, (int)object);
                object = Unit.INSTANCE;
                break;
            }
            case 10: {
                ImageRequest.Builder builder = (ImageRequest.Builder)object;
                int n = this.value;
                ImageRequests_androidKt.error(builder, n);
                ImageRequests_androidKt.placeholder(builder, n);
                builder.scale(Scale.FIT);
                object = Unit.INSTANCE;
                break;
            }
            case 11: {
                ImageRequest.Builder builder = (ImageRequest.Builder)object;
                int n = this.value;
                ImageRequests_androidKt.placeholder(builder, n);
                ImageRequests_androidKt.error(builder, n);
                object = Unit.INSTANCE;
                break;
            }
            case 12: {
                // Modes 12 and 13 subtract the Long argument from value; int minus long is
                // computed as long, so value 100 and argument 30L return 70L boxed as a Long, and
                // a null argument fails on unboxing.
                long l = (Long)object;
                object = (Object)(this.value - l);
                break;
            }
            case 13: {
                long l = ((Long)object).longValue();
                object = (Object)(this.value - l);
                break;
            }
            case 14: {
                ((Integer)object).intValue();
                throw new IndexOutOfBoundsException(ComposeNodeHelpers.m("Collection doesn't contain element at index ", this.value, '.'));
            }
            case 15: {
                // A null argument throws NullPointerException on unboxing before
                // DeliveryStatusType.passThroughIconResource receives value and the flag.
                boolean bl = (Boolean)object;
                object = DeliveryStatusType.passThroughIconResource(this.value, bl);
            }
        }
        return object;
    }
}
