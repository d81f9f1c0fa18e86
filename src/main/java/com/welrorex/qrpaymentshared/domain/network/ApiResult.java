/*
 * Base type that the Response result classes in this package extend; it declares no members.
 */
package com.welrorex.qrpaymentshared.domain.network;

public abstract class ApiResult {
}
