/*
 * Keeps the suspended state of ProductNoteUpdater.updateNote. label holds its progress, result the
 * resumed value, and L$0 a saved local.
 */
package com.branotra.sm.ui.productlist.note;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSaveContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final com.branotra.sm.ui.productlist.note.ProductNoteUpdater this$0;

    public NoteSaveContinuation(com.branotra.sm.ui.productlist.note.ProductNoteUpdater owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, marking a resume, before re-entering updateNote with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateNote(null, this);
    }
}
