/*
 * Wraps the body of an HTTP exchange as a closeable stream, kept alongside the request name and
 * its Response, and ties closing the stream to disconnecting the connection. success opens the
 * body, while error carries no body at all. Callers close it once they are done reading.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.http

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

class StreamingResponse(
    val requestName: String,
    val response: Response,
    private val inputStream: InputStream?,
    private val closeAction: (() -> Unit)?
) : Closeable {
    /**
     * Each step catches its own exception, so a failing stream close still lets the disconnect
     * run.
     */
    override fun close() {
        try {
            inputStream?.close()
        } catch (ignore: Exception) {
        }
        try {
            closeAction?.invoke()
        } catch (ignore: Exception) {
        }
    }

    fun stream(): InputStream? {
        return inputStream
    }

    companion object {
        fun success(
            requestName: String,
            response: Response,
            connection: HttpURLConnection
        ): StreamingResponse {
            return StreamingResponse(requestName, response, try {
                connection.inputStream
            } catch (ioe: IOException) {
                try {
                    connection.errorStream
                } catch (ignore: Exception) {
                    null
                }
            }
            ) { connection.disconnect() }
        }

        fun error(
            requestName: String,
            response: Response,
            connection: HttpURLConnection?
        ): StreamingResponse {
            return StreamingResponse(requestName, response, null) { connection?.disconnect() }
        }
    }
}
