package com.welrorex.qrpaymentlib.core.service

/**
 * Base class for services whose state can be reset.
 */
abstract class BaseResettableService {
    /**
     * Implementations decide what state reset clears; this base holds none.
     */
    abstract fun reset()
}
