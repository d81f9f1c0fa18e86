/*
 * Fills a LazyListScope with one row per list item, in one of two forms chosen by constructor. The
 * first constructor sets variant 0 and stores a coroutine scope, a sheet state and two
 * MutableStates for a list of time periods. The second sets variant 1 and stores three callbacks
 * and a StudentStatus for an ArrayList of status items. Both constructors share the same four
 * Object fields, and invoke casts them back to the types that variant's constructor stored, then
 * hands everything to LazyItemsContent for the row content.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.branotra.sm.data.user.model.StudentStatus;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.categoryfilter.ListIndexReader;
import app.checkout.ListItemGetter;

import kotlin.Unit;

public final class OrderTimeSelectionItemsBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * Only the constructors set this, to 0 or 1; the default branch handles 1.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Holds the CoroutineScope in variant 0 and the click callback in variant 1.
     */
    public final Object scopeOrOnClick;
    /**
     * Holds the SheetState in variant 0 and the select callback in variant 1.
     */
    public final Object sheetStateOrOnSelect;
    /**
     * Holds the show-sheet MutableState in variant 0 and the change callback in variant 1.
     */
    public final Object showSheetOrOnChange;
    /**
     * Holds the selected-period MutableState in variant 0 and the StudentStatus in variant 1.
     */
    public final Object selectedPeriodOrStatus;

    /**
     * OrderTimeSelectionLayoutContent builds this variant.
     */
    public OrderTimeSelectionItemsBuilder(List items, CoroutineScope scope, SheetState sheetState, kotlin.jvm.functions.Function1 onAction,
            MutableState showSheet, MutableState selectedPeriod) {
        this.variant = 0;
        this.items = items;
        this.scopeOrOnClick = scope;
        this.sheetStateOrOnSelect = sheetState;
        this.onAction = onAction;
        this.showSheetOrOnChange = showSheet;
        this.selectedPeriodOrStatus = selectedPeriod;
    }

    public OrderTimeSelectionItemsBuilder(ArrayList items, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onChange, StudentStatus studentStatus) {
        this.variant = 1;
        this.items = items;
        this.onAction = onAction;
        this.scopeOrOnClick = onClick;
        this.sheetStateOrOnSelect = onSelect;
        this.showSheetOrOnChange = onChange;
        this.selectedPeriodOrStatus = studentStatus;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrOnClick;
                    SheetState sheetState = (SheetState) this.sheetStateOrOnSelect;
                    MutableState showSheet = (MutableState) this.showSheetOrOnChange;
                    MutableState selectedPeriod = (MutableState) this.selectedPeriodOrStatus;
                    LazyListScope lazyListScope = (LazyListScope) receiver;
                    lazyListScope.getClass();
                    List periods = this.items;
                    // Period rows have null keys, so they are tracked by position. The contentType
                    // argument is produced by ListItemGetter over the same list.
                    lazyListScope.items(periods.size(), null, new ListItemGetter(periods, 8),
                            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                                    LazyItemsContentKt.LazyItemsContent(periods, scope, sheetState, this.onAction, showSheet,
                                            selectedPeriod)));
                    break;
                }
            default:
                {
                    ArrayList statusItems = (ArrayList) this.items;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.scopeOrOnClick;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.sheetStateOrOnSelect;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.showSheetOrOnChange;
                    StudentStatus studentStatus = (StudentStatus) this.selectedPeriodOrStatus;
                    LazyListScope lazyListScope = (LazyListScope) receiver;
                    lazyListScope.getClass();
                    // Status rows are keyed by String.valueOf of each item. LazyList keys must be
                    // unique, so two items with the same string form clash.
                    lazyListScope.items(statusItems.size(), index -> String.valueOf(statusItems.get(index)),
                            new ListIndexReader(statusItems, 1),
                            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                                    LazyItemsContentKt.LazyItemsContent(statusItems, this.onAction, onClick, onSelect, onChange,
                                            studentStatus)));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
