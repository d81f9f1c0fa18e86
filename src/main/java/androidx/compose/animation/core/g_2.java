/*
 * Closes over two values and a mode, then on each call passes both values and the single argument
 * to one of thirty branches. Modes 0 to 28 hand firstArg, secondArg and arg to a static helper and
 * return whatever it returns. The casts fix what each branch accepts, such as a
 * DisposableEffectScope for the effect branches or a SQLiteConnection for the database branches.
 * Any other mode builds and returns a new view from a Context argument. Both captured values are
 * final, so one instance always works on the same pair.
 */
package androidx.compose.animation.core;

import android.content.Context;
import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorListener;
import com.fentavio.peltedor.PeltedorView;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single-argument dispatch over two captured values, selected by mode
 */
public final class g_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Usually the value that owns the helper call, but not always: mode 17 stores an EditCommand
     * here, modes 26 and 27 store a Data or WorkInfo.State value, and the default branch stores a
     * listener.
     */
    public final Object firstArg;
    public final int mode;
    /**
     * Cast per branch like firstArg; a value of the wrong type throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object secondArg;

    /**
     * mode comes first here, while d and o take it last; no check is made, so any int is accepted
     * and unknown values fall to the default branch.
     */
    public g_2(int mode, Object firstArg, Object secondArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The expected type of arg depends on mode and is enforced only by the cast inside each
     * branch, so a caller passing the wrong type fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: return InfiniteTransitionKt.b(
                    (InfiniteTransition) this.firstArg, (InfiniteTransition.TransitionAnimationState) this.secondArg,
                    (DisposableEffectScope) arg
            );

            case 1: return SuspendAnimationKt.c(
                    ((kotlin.jvm.functions.Function2) this.firstArg), (TwoWayConverter) this.secondArg, (AnimationScope) arg
            );

            case 2: return Transition.b(
                    (CoroutineScope) this.firstArg, (Transition) this.secondArg, (DisposableEffectScope) arg
            );

            case 3: return TransitionKt.e((Transition) this.firstArg, (Transition) this.secondArg, (DisposableEffectScope) arg);

            case 4: return TransitionKt.h(
                    (Transition) this.firstArg, (Transition.DeferredAnimation) this.secondArg, (DisposableEffectScope) arg
            );

            case 5: return TransitionKt.g(
                    (Transition) this.firstArg, (Transition.TransitionAnimationState) this.secondArg,
                    (DisposableEffectScope) arg
            );

            case 6: return ContextMenuAreaKt.c(
                    (kotlin.jvm.functions.Function0) this.firstArg, (ContextMenuState) this.secondArg, (Offset) arg
            );

            case 7: return SelectionContainerKt.l(
                    (CoroutineScope) this.firstArg, (Clipboard) this.secondArg, (AnnotatedString) arg
            );

            case 8: return SelectionManager.b((SelectionManager) this.firstArg, (kotlin.jvm.functions.Function1) this.secondArg, (Selection) arg);

            case 9: return SelectionManagerKt.b((SelectionManager) this.firstArg, (ContextMenuState) this.secondArg, (ContextMenuScope) arg);

            case 10: return SelectionManager_androidKt.h((SelectionManager) this.firstArg, (Context) this.secondArg, (TextContextMenuBuilderScope) arg);

            // Both the captured value and the call argument are Throwable in this branch, so they
            // are easy to confuse; the Recomposer sits in firstArg and the second Throwable in
            // secondArg.
            case 11: return Recomposer.g((Recomposer) this.firstArg, (Throwable) this.secondArg, (Throwable) arg);

            // In this branch and mode 13, arg goes through as a plain Object with no cast, so any
            // argument type is accepted.
            case 12: return Recomposer.b((ControlledComposition) this.firstArg, (MutableScatterSet) this.secondArg, arg);

            case 13: return Operations.a((Operations) this.firstArg, (String) this.secondArg, arg);

            // arg is cast to Integer; any other type throws ClassCastException before the helper
            // runs.
            case 14: return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.firstArg, (ClassLoader) this.secondArg, (Integer) arg);

            // Here the argument is cast to kotlin.jvm.functions.Function1, the same interface this class implements,
            // rather than to a data type.
            case 15: return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.firstArg, (TypefaceRequest) this.secondArg, (kotlin.jvm.functions.Function1) arg);

            case 16: return TypefaceRequestCache.a((TypefaceRequestCache) this.firstArg, (TypefaceRequest) this.secondArg, (TypefaceResult) arg);

            // Both captured values are edit-related here: firstArg is an EditCommand and secondArg
            // the EditProcessor, while arg is a second EditCommand.
            case 17: return EditProcessor.a((EditCommand) this.firstArg, (EditProcessor) this.secondArg, (EditCommand) arg);

            // The NavController sits in secondArg while firstArg holds the destination, the
            // reverse of the DAO branches below.
            case 18: return NavController.c((NavDestination) this.firstArg, (NavController) this.secondArg, (NavOptionsBuilder) arg);

            case 19: return NavHostKt.r((State) this.firstArg, (ComposeNavigator) this.secondArg, (DisposableEffectScope) arg);

            case 20: return NavHostKt.x((NavHostController) this.firstArg, (LifecycleOwner) this.secondArg, (DisposableEffectScope) arg);

            // Modes 21 to 28 all take a SQLiteConnection as the call argument; most capture a DAO
            // plus one record, while modes 26 and 27 capture a value and a String instead.
            case 21: return DependencyDao_Impl.b((DependencyDao_Impl) this.firstArg, (Dependency) this.secondArg, (SQLiteConnection) arg);

            case 22: return PreferenceDao_Impl.c((PreferenceDao_Impl) this.firstArg, (Preference) this.secondArg, (SQLiteConnection) arg);

            case 23: return SystemIdInfoDao_Impl.e((SystemIdInfoDao_Impl) this.firstArg, (SystemIdInfo) this.secondArg, (SQLiteConnection) arg);

            case 24: return WorkNameDao_Impl.c((WorkNameDao_Impl) this.firstArg, (WorkName) this.secondArg, (SQLiteConnection) arg);

            case 25: return WorkProgressDao_Impl.d((WorkProgressDao_Impl) this.firstArg, (WorkProgress) this.secondArg, (SQLiteConnection) arg);

            case 26: return WorkSpecDao_Impl.R((Data) this.firstArg, (String) this.secondArg, (SQLiteConnection) arg);

            case 27: return WorkSpecDao_Impl.d((WorkInfo.State) this.firstArg, (String) this.secondArg, (SQLiteConnection) arg);

            case 28: return WorkTagDao_Impl.a((WorkTagDao_Impl) this.firstArg, (WorkTag) this.secondArg, (SQLiteConnection) arg);

            // Storage is reversed relative to the usual receiver-first layout: firstArg holds the
            // PeltedorListener and secondArg the PeltedorInit.
            default: {
                final PeltedorInit init = (PeltedorInit) this.secondArg;
                final PeltedorListener s = (PeltedorListener) this.firstArg;
                // A new PeltedorView is built on every call. Invoking twice yields two views
                // sharing the same listener and init.
                PeltedorView stView = new PeltedorView((Context) arg);
                // The listener is set before setPeltedorInit, so it is already attached when the
                // init is applied.
                stView.setPeltedorListener(s);
                stView.setPeltedorInit(init);
                // The new view itself is the function's result; this is the only branch that
                // builds its result here rather than taking it from a helper.
                return stView;
            }
        }
    }
}
