package com.fentavio.peltedor.util.recyclerview;

/**
 * ChangeAnimatorListener passes dispatch failures here and then continues its cleanup.
 */
public interface ExceptionHandler {
    /**
     * Receives an exception caught while dispatching item animation callbacks.
     *
     * @param exception The caught exception.
     */
    void handle(Exception exception);
}
