/*
 * Lists the four request methods GET, POST, PUT and DELETE.
 */
package com.welrorex.qrpaymentshared.domain.network;

public enum HttpMethod {
   GET,
   POST,
   PUT,
   DELETE;
}
