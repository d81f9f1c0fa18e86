/*
 * Packs a target object, a payload object and an int into a one-argument callback, and invoke
 * picks one of seven behaviours by the stored index. Indices 0 to 4 cast c, d and the argument and
 * forward them to a static helper. Index 5 updates a card view holder's radio button and stroke
 * colour from its adapter's selection. The default branch wraps a chosen survey option in an
 * action and passes it to a callback. Every case reads only fields set at construction, so one
 * instance can be invoked repeatedly.
 */
package androidx.compose.foundation;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.core.content.ContextCompat;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.binding2.ItemMasterpassCardBinding;
import app.resources.ColorResources;
import survey.NoSelectionAction;
import app.survey.actions.ReasonClickAction;
import app.survey.actions.SurveyAction;
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState;
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState;
import com.branotra.sm.util.ext.ContextUtils;
import installment.ui.MasterPassCardAdapter;
import installment.ui.MasterPassCardViewHolder;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Runs the lambda body selected by a, with c, b and d as captured values.
public final class g0 implements Function1 {
    public final int a;
    public final Object c;
    /**
     * Its meaning depends on a: in case 5 it is the bound row's position, and in the default
     * branch it becomes the first argument of ReasonClickAction.
     */
    public final int b;
    public final Object d;

    /**
     * Two overloads exist because the int may come before or after the payload; both store the
     * same four fields, with the index always last.
     */
    public g0(Object target,
              Object payload,
              int index,
              int caseIndex) {
        this.a = caseIndex;
        this.c = target;
        this.d = payload;
        this.b = index;
    }

    public g0(Object target,
              int index,
              Object payload,
              int caseIndex) {
        this.a = caseIndex;
        this.c = target;
        this.b = index;
        this.d = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean isRadioSelected;
        // The casts in each case are unchecked, so an instance built with one index but holding
        // values meant for another fails with ClassCastException.
        switch (a) {
            case 0: {
                ScrollNode scrollNode = (ScrollNode) c;
                Placeable measuredPlaceable = (Placeable) d;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return ScrollNode.a(scrollNode, b, measuredPlaceable, placementScope);
            }
            case 1: {
                Function1 onItemPrefetched =
                        (Function1) c;
                LazyListMeasureResult lazyListMeasureResult =
                        (LazyListMeasureResult) d;
                LazyLayoutPrefetchState.PrefetchResultScope resultScope =
                        (LazyLayoutPrefetchState.PrefetchResultScope) arg;
                return LazyListState$prefetchScope$1.a(onItemPrefetched, b, lazyListMeasureResult, resultScope);
            }
            case 2: {
                String string = (String) c;
                List list = (List) d;
                int i = b;
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) arg;
                return ImeEditCommand_androidKt.b(string, list, i, textFieldBuffer);
            }
            case 3: {
                RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) c;
                MutableObjectIntMap objectIntMap =
                        (MutableObjectIntMap) d;
                Composition invalidated = (Composition) arg;
                return RecomposeScopeImpl.a(recomposeScope, b, objectIntMap, invalidated);
            }
            case 4: {
                String string = (String) c;
                ContentValues contentValues =
                        (ContentValues) d;
                int i = b;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) arg;
                // The helper takes the int before the ContentValues, so the argument order here
                // (c, b, d, argument) differs from the field order.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(string, i, contentValues, database);
            }
            case 5: {
                MasterPassCardAdapter adapter =
                        (MasterPassCardAdapter) c;
                MasterPassCardViewHolder viewHolder =
                        (MasterPassCardViewHolder) d;
                int positionIndex = b;
                Integer i =
                        (Integer) arg;
                // A row counts as selected only when it is the adapter's selected position and the
                // adapter shows radios. For example, with selectedPosition 2 and positionIndex 2
                // the result is still false if showRadio is false.
                if (adapter.selectedPosition == positionIndex && adapter.showRadio) {
                    isRadioSelected = true;
                } else {
                    isRadioSelected = false;
                }
                ItemMasterpassCardBinding binding = viewHolder.binding;
                // The checked state is written on every call, so a row that was checked before is
                // unchecked once the selection moves away.
                binding.radioButton.setChecked(isRadioSelected);
                View container = binding.container;
                ColorStateList colorStateList;
                // Selected rows take the theme's colorPrimary resolved from the container's
                // context, and other rows use the fixed basic_color_700 resource, so the outline
                // follows the same boolean as the radio.
                if (isRadioSelected) {
                    Context context = container.getContext();
                    // Calling getClass makes a null context fail here with NullPointerException,
                    // before the theme lookup.
                    context.getClass();
                    colorStateList = ColorStateList.valueOf(ContextUtils.getThemeAttrValue(androidx.appcompat.R.attr.colorPrimary, context));
                } else {
                    colorStateList = ColorStateList.valueOf(ContextCompat.getColor(container.getContext(), ColorResources.basic_color_700));
                }
                colorStateList.getClass();
                binding.cardView.setStrokeColor(colorStateList);
                return Unit.INSTANCE;
            }

            default: {
                Function1 onClick = (Function1) c;
                ReasonUiState reason = (ReasonUiState) d;
                int i = b;
                ReasonOptionUiState selectedOption = (ReasonOptionUiState) arg;
                // A null option yields the shared NoSelectionAction instance; otherwise a new
                // ReasonClickAction carries the int, the reason's id and the option. For example,
                // b = 3 with a non-null option gives ReasonClickAction(3, reasonId, option).
                SurveyAction action = (selectedOption != null)
                        ? new ReasonClickAction(i, reason.getReasonId(), selectedOption)
                        : NoSelectionAction.instance;
                // The action is delivered synchronously, before Unit is returned.
                onClick.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
