/*
 * Runs as a coroutine body that applies a typeface to a FontTextView and then invokes a completion
 * callback. invoke builds a fresh copy through create and runs invokeSuspend at once with Unit.
 * The body has no suspension points, so it always finishes in that single step.
 */
package com.fentavio.peltedor.util.font;

import android.graphics.Typeface;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.fentavio.peltedor.util.font.STRTextView$setFont$1$1", f = "STRTextView.kt", l = {}, m = "invokeSuspend")
public final class SetFontLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FontTextView textView;

    public final Typeface typeface;

    public final Function0<Unit> callback;

    public SetFontLambda(FontTextView fontTextView, Typeface typeface, Function0<Unit> function0, Continuation<Object> continuation) {
        super(2, continuation);
        this.textView = fontTextView;
        this.typeface = typeface;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the given continuation, with the same view,
        // typeface and callback.
        return new SetFontLambda(this.textView, this.typeface, this.callback, (Continuation<Object>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFontLambda) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        this.textView.setTypeface(this.typeface);
        // The callback runs only after the typeface has been set.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
