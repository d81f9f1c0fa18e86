/*
 * Holds the saved state of the suspending requestFont call so that it can continue after a resume.
 * On resume, invokeSuspend stores the incoming result, flags the label and calls requestFont again
 * with this object. requestFont then reads label to choose where to continue and the spilled
 * fields to restore the locals it saved before suspending.
 */
package com.fentavio.peltedor.util.font;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of {@code FontManager.requestFont}.
 */
@DebugMetadata(c = "com.fentavio.peltedor.util.font.FontManager", f = "FontManager.kt", l = {48}, m = "requestFont")
public final class RequestFontContinuation extends ContinuationImpl {

    public Object spilledLocal;

    public Object spilledArgument;

    public Object spilledValue;

    public Object result;

    public int label;

    public final FontManager manager;

    public RequestFontContinuation(FontManager fontManager, Continuation<Object> continuation) {
        super(continuation);
        this.manager = fontManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells requestFont that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return FontManager.requestFont(this.manager, null, this);
    }
}
