package com.branotra.sm.data;

/**
 * Generic over the response type, so one interface serves every response model.
 */
public interface ResponseSuccessCallback<T> {
    /**
     *
     * Called when new information is received.
     *
     * @param response New information.
     */
    void responseReceived(T response);
}
