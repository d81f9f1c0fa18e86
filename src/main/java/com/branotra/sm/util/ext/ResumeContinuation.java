package com.branotra.sm.util.ext;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        Object result;
        int label;
        boolean flag;
        Object spilledValue;
        final com.branotra.sm.util.ext.ChunkCollector collector;

        public ResumeContinuation(com.branotra.sm.util.ext.ChunkCollector ResultFunction, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.collector = ResultFunction;
        }

        @Override
        public final Object invokeSuspend(Object resumedFunction) {
            this.result = resumedFunction;
            // Sets the sign bit of label and keeps its lower bits. result holds the resumed value
            // before emit runs again with this continuation.
            label |= Integer.MIN_VALUE;
            return collector.emit((kotlin.Pair) null, this);
        }
    }
