/*
 * Builds the Compose content shown when a product is out of stock, as a two-level composable
 * lambda. Any non-zero kind is the outer level: it wraps a kind 0 StockOutContent for the same
 * holder and product in AppTheme, using the holder's theme config. Kind 0 asks the holder's
 * reminder manager whether a reminder exists for the product. If one does, it shows the reminded
 * label; otherwise it shows a remind button whose tap schedules a reminder. Both levels skip their
 * body when the composer reports that it need not run.
 */
package app.productlist2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.StringResources;
import app.theme.Dimens;
import app.theme.ThemeAccessors;
import app.theme.ThemeKt;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.manager.ProductReminderManager;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.jvm.functions.Function2;

import ui.StockOutNotificationJava;

import kotlin.Unit;

public final class StockOutContent implements Function2 {
    public final int kind;
    public final ProductViewHolder2 holder;
    public final ProductModel product;

    public StockOutContent(ProductViewHolder2 productViewHolder2, ProductModel productModel, int i)
    {
        this.kind = i;
        this.holder = productViewHolder2;
        this.product = productModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // For intValue 2 the first argument is false and the second is 0, so the
                    // composer may skip the body; for 3 the first argument is true and the body
                    // runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1909830777, intValue, -1,
                                    "com.branotra.sm.ui.common.productList.firstVersion.CategoryProductViewHolder.setProductStockOut.<anonymous>.<anonymous>.<anonymous> (CategoryProductViewHolder.kt:282)");
                        }
                        ProductViewHolder2 holder = this.holder;
                        ProductReminderManager reminderManager = holder.getReminderManager();
                        ProductModel product = this.product;
                        // Already in the remind list: show the label, otherwise offer the remind button
                        if (CommonViewExtensionsKt.isTrue(reminderManager != null ? Boolean.valueOf(reminderManager.isReminderSet(product.getStoreId(), product.getId())) : null)) {
                            // The two branches use different replace-group keys, so switching
                            // between the label and the button does not reuse the other branch's
                            // slots.
                            composer.startReplaceGroup(-336802837);
                            ThemeAccessors.getDimens(composer).getClass();
                            // The label takes the same button height that the remind button uses
                            // below, so both states are the same height.
                            float buttonHeight = Dimens.INSTANCE.getButtonHeight();
                            ThemeAccessors.getDimens(composer).getClass();
                            float iconSize = Dimens.INSTANCE.getIconSize();
                            ThemeAccessors.getDimens(composer).getClass();
                            StockOutNotificationJava.RemindedLabel(buttonHeight, false, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-336395590);
                            // The tap lambda is rebuilt only when the holder or product instance
                            // changes, or when nothing is remembered yet; otherwise the cached one
                            // is reused across recompositions.
                            boolean changed = composer.changedInstance(holder) | composer.changedInstance(product);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                // A tap asks to be reminded when the product is back in stock.
                                remembered = (kotlin.jvm.functions.Function0<Unit>) () -> {
                                    // The manager is fetched again at tap time, so a null manager
                                    // at that moment makes the tap do nothing.
                                    if (holder.getReminderManager() != null) {
                                        holder.getReminderManager().scheduleReminder(product);
                                    }
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2017144081, 6, -1,
                                        "com.branotra.sm.compose.common.theme.MigrosTheme.<get-dimens> (MigrosTheme.kt:79)");
                            }
                            ProvidableCompositionLocal localDimens = ThemeKt.LocalThemeDimens;
                            // Reads the dimensions provided by the enclosing AppTheme through
                            // LocalThemeDimens; a null value would fail at the getClass call that
                            // follows.
                            Dimens dimens = (Dimens) composer.consume(localDimens);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            dimens.getClass();
                            float buttonHeight = Dimens.INSTANCE.getButtonHeight();
                            int product_remind_list_button_text = StringResources.product_remind_list_button_text;
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2017144081, 6, -1,
                                        "com.branotra.sm.compose.common.theme.MigrosTheme.<get-dimens> (MigrosTheme.kt:79)");
                            }
                            Dimens dimens2 = (Dimens) composer.consume(localDimens);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            dimens2.getClass();
                            // The button receives the remembered tap lambda, the shared button
                            // height and the remind-list text resource.
                            StockOutNotificationJava.RemindButton(onClick, buttonHeight, product_remind_list_button_text, false, composer, 0);
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping keeps this group's previous output unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-477870729, intValue, -1,
                                    "com.branotra.sm.ui.common.productList.firstVersion.CategoryProductViewHolder.setProductStockOut.<anonymous>.<anonymous> (CategoryProductViewHolder.kt:281)");
                        }
                        ProductViewHolder2 holder = this.holder;
                        // The inner kind 0 content is remembered under key -1909830777 and
                        // rendered inside AppTheme with the holder's theme config, so the
                        // dimensions it reads come from that theme.
                        ThemeKt.AppTheme(holder.getThemeConfig(), false,
                                ComposableLambdaKt.rememberComposableLambda(-1909830777, true, new StockOutContent(holder, this.product, 0),
                                composer, 54), composer, 3072, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
