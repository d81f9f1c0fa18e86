/*
 * Renders one row of a lazy list or grid: invoke gets the item scope, the row index, the Composer
 * and a changed mask, reads items at that index, casts it to the type that classId implies and
 * draws the matching item composable with onItemClick. classId 0 draws campaign type chips, 1
 * recommendation concept carts, 2 dynamic showcases, 3 invoice addresses, 4 preference items in a
 * grid scope, and any other value aggregations. Each branch first works out which inputs changed,
 * then either composes inside its own replace group or skips to the end of the group.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip;
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel;
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.serviceselection.ShowCaseUiModel;
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel;
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartCallback;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartComposable;
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesComponentKt;

import app.compose.InvoiceAddressItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import onboarding.OnBoardingPreferenceItemKt;
import productlist.aggregations.AggregationListKt;

import java.util.List;

public final class ItemContentFactory
        implements Function4 {
    /**
     * Selects both the item type expected in items and the composable drawn; a mismatch makes the
     * cast in invoke throw ClassCastException.
     */
    public final int classId;
    /**
     * Read with get at the row index, which throws IndexOutOfBoundsException when the index is
     * past its end.
     */
    public final List items;
    public final Function1 onItemClick;

    public ItemContentFactory(List items, int classId, Function1 onItemClick) {
        this.classId = classId;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int dirty;
        switch (this.classId) {
            case 0: {
                LazyItemScope $this$item = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer $composer = (Composer) object3;
                dirty = ((Number) object4).intValue();
                // Bits 2 and 4 (mask 6) describe the scope argument; when the caller left both
                // clear, the composer is asked, and 4 means changed while 2 means same.
                if ((dirty & 6) == 0) {
                    dirty = dirty | ($composer.changed($this$item) ? 4 : 2);
                }
                // Bits 16 and 32 (mask 48) do the same for the index: 32 if it changed, 16 if not.
                if ((dirty & 48) == 0) {
                    dirty |= $composer.changed(index) ? 32 : 16;
                }
                // dirty & 147 keeps bits 1, 2, 16 and 128; it equals 146 only when scope and index
                // are both marked same, bit 128 is set and bit 1 is clear, and then shouldExecute
                // is told nothing changed and may skip. For example dirty = 20 (scope changed,
                // index same) gives 16, not 146, so the row is composed.
                if (($composer.shouldExecute((dirty & 147) != 146, dirty & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing calls run only while a trace is active, and each start is
                        // matched by traceEventEnd after the body.
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CampaignTypeChip item = (CampaignTypeChip) this.items.get(index);
                    // The group key is a fixed number; startReplaceGroup and endReplaceGroup must
                    // stay paired on every path that enters the body.
                    $composer.startReplaceGroup(792522547);
                    CampaignTypeChips.CampaignTypeChipItem(item, this.onItemClick, null, $composer, 0);
                    $composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed content of this row in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer $composer = (Composer) object3;
                dirty = ((Number) object4).intValue();
                if ((dirty & 6) == 0) {
                    dirty = dirty | ($composer.changed($this$itemsIndexed) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= $composer.changed(index) ? 32 : 16;
                }
                if (($composer.shouldExecute((dirty & 147) != 146, dirty & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    RecommendationConceptCart cart = (RecommendationConceptCart) this.items.get(index);
                    $composer.startReplaceGroup(-219872595);
                    Function1 onItemClick = this.onItemClick;
                    // The remembered callback is rebuilt when onItemClick, the cart instance or
                    // the index changed. For the index, the mask bits decide: with 16 set (same),
                    // 16 XOR 48 = 32 is not above 32 and the second test fails, so the index
                    // counts as unchanged; with 32 set the second test is true; only when bit 64
                    // is also set, as in 80 XOR 48 = 96, is the composer asked again.
                    boolean invalid = $composer.changed(onItemClick) | $composer.changedInstance(cart)
                            | (((dirty & 112) ^ 48) > 32 && $composer.changed(index) || (dirty & 48) == 32);
                    Object callback = $composer.rememberedValue();
                    // A new ConceptCartCallback is also built on the first composition, when the
                    // slot still holds the empty marker, and stored so later passes reuse it.
                    if (invalid || callback == Composer.Companion.getEmpty()) {
                        callback = new ConceptCartCallback(onItemClick, cart, index, 0);
                        $composer.updateRememberedValue(callback);
                    }
                    // (dirty & 126) >> 3 & 14 moves the index bits 16, 32 and 64 down to 2, 4 and
                    // 8, the slot for the callee's first argument, which is the index; for example
                    // index bit 32 becomes 4. The scope bits fall away in the shift.
                    RecommendationConceptCartComposable.RecommendationConceptCartItem(index, cart, (Function0) callback, $composer, (dirty & 126) >> 3 & 14);
                    $composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope $this$itemsIndexed2 = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                dirty = ((Number) object4).intValue();
                if ((dirty & 6) == 0) {
                    dirty = dirty | (composer.changed($this$itemsIndexed2) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((composer.shouldExecute((dirty & 147) != 146, dirty & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    ShowCaseUiModel item3 = (ShowCaseUiModel) this.items.get(index);
                    composer.startReplaceGroup(529418035);
                    // Each showcase gets the test tag dynamic_showcases_item_ followed by its
                    // showcase id, so UI tests can find a row by id.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "dynamic_showcases_item_" + item3.getShowCases().getId());
                    DynamicShowcasesComponentKt.DynamicShowcaseItem(this.onItemClick, item3, modifier, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope $this$item2 = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer2 = (Composer) object3;
                dirty = ((Number) object4).intValue();
                if ((dirty & 6) == 0) {
                    dirty = dirty | (composer2.changed($this$item2) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer2.changed(index) ? 32 : 16;
                }
                if ((composer2.shouldExecute((dirty & 147) != 146, dirty & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    InvoiceAddressUIModel item4 = (InvoiceAddressUIModel) this.items.get(index);
                    composer2.startReplaceGroup(-1213664751);
                    InvoiceAddressItemKt.invoiceAddressItem(item4, this.onItemClick, null, composer2, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Unlike the other branches, the scope here is a grid item scope, so classId 4
                // belongs with a lazy grid; passing a list scope makes this cast throw.
                LazyGridItemScope $this$items = (LazyGridItemScope) object;
                int index4 = ((Number) object2).intValue();
                Composer $composer3 = (Composer) object3;
                dirty = ((Number) object4).intValue();
                if ((dirty & 6) == 0) {
                    dirty = dirty | ($composer3.changed($this$items) ? 4 : 2);
                }
                if ((dirty & 48) == 0) {
                    dirty |= $composer3.changed(index4) ? 32 : 16;
                }
                if (($composer3.shouldExecute((dirty & 147) != 146, dirty & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    PreferenceSelectionUiModel item5 = (PreferenceSelectionUiModel) this.items.get(index4);
                    $composer3.startReplaceGroup(-1218608687);
                    OnBoardingPreferenceItemKt.PreferenceItem(item5, this.onItemClick, null, $composer3, 0);
                    $composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
        }
        // Reached for any classId other than 0 to 4, since the default case is empty; it draws one
        // Aggregation row the same way case 0 draws a chip.
        LazyItemScope $this$item3 = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer $composer4 = (Composer) object3;
        dirty = ((Number) object4).intValue();
        if ((dirty & 6) == 0) {
            dirty = dirty | ($composer4.changed($this$item3) ? 4 : 2);
        }
        if ((dirty & 48) == 0) {
            dirty |= $composer4.changed(index) ? 32 : 16;
        }
        if (($composer4.shouldExecute((dirty & 147) != 146, dirty & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Aggregation item6 = (Aggregation) this.items.get(index);
            $composer4.startReplaceGroup(-1334074766);
            AggregationListKt.AggregationItem(item6, this.onItemClick, null, $composer4, 0);
            $composer4.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
