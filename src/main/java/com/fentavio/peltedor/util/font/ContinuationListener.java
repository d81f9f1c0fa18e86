/*
 * Bridges a Volley success callback into a suspended Kotlin coroutine by resuming its continuation
 * with the response bytes.
 */
package com.fentavio.peltedor.util.font;

import kotlinx.coroutines.CancellableContinuation;

import com.android.volley.Response;

/**
 * Resumes the waiting coroutine with the received bytes.
 */
public final class ContinuationListener<T> implements Response.Listener<byte[]> {

    public final CancellableContinuation<T> continuation;

    public ContinuationListener(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(byte[] response) {
        // The raw array stands for a successful Result, so the waiting coroutine receives the
        // bytes as its value.
        this.continuation.resumeWith(response);
    }
}
