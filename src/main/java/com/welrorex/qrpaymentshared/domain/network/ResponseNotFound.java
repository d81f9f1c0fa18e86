/*
 * ApiResult case that carries no payload and declares no fields.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseNotFound extends ApiResult {
}
