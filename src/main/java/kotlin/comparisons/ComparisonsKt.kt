/*
 * Groups standalone helpers: null-aware comparison, graph request response parsing, Gson parsers
 * for three small models, a per-view request manager lookup, and drawable helpers. Parsing starts
 * in createResponsesFromStream, which reads the whole body, wraps a lone request as a one-element
 * batch and passes each array element to createResponseFromObject. That function turns a code/body
 * object into a success or error GraphResponse, and for one error code it clears or expires the
 * stored access token. createErrorResponses gives every request the same error when there is no
 * body. The other helpers share no state.
 */
@file:JvmName("ComparisonsKt")

package kotlin.comparisons

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.compose.foundation.text.selection.b_2
import coil3.request.t_2
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.google.common.util.concurrent.x_2
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import drawable.CallbackDrawable
import drawable.DrawableListener
import drawable.DrawableParams
import graph.FacebookSdkConfig
import graph.GraphRequest
import graph.GraphRequestBatch
import graph.GraphResponse
import graph.LoggingBehavior
import ids.CoilIds
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.AbstractList
import java.util.Date
import model.ActionEventActionTarget
import model.ContainerView
import model.FlutterBuildTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import utility.LoggerProvider
import utility.Utility

/**
 * Throws IllegalArgumentException when called with no selectors; otherwise the selectors and the
 * value 1 go to b_2 as they are.
 */
fun comparatorOf(vararg selectors: (Any?) -> Comparable<*>?): b_2 {
    require(selectors.size > 0)
    return b_2(selectors, 1)
}

fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
    // The identity check covers both-null and same-instance first; after it, null sorts before any
    // value, so (null, x) gives -1 and (x, null) gives 1.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

fun createErrorResponses(
    requests: AbstractList<GraphRequest>,
    connection: HttpURLConnection?,
    error: FacebookException?
): ArrayList<GraphResponse> {
    // One response per request, in request order, each with its own FacebookRequestError built
    // from the same error; the list is presized to the request count.
    return requests.mapTo(ArrayList<GraphResponse>(requests.size)) { request ->
        GraphResponse(request, connection, FacebookRequestError(error))
    }
}

fun copyDrawableState(target: Drawable?, source: Drawable?) {
    // Skipped when either drawable is null or both are the same instance.
    if (source != null && target != null && target !== source) {
        target.bounds = source.bounds
        target.changingConfigurations = source.changingConfigurations
        target.setLevel(source.level)
        // The false restart argument changes visibility without restarting the target's animation.
        target.setVisible(source.isVisible, false)
        target.setState(source.state)
    }
}

@Throws(JSONException::class)
fun createResponseFromObject(
    request: GraphRequest,
    connection: HttpURLConnection?,
    result: Any,
    originalResult: Any?
): GraphResponse {
    // A JSONObject whose body is neither an object nor an array becomes JSONObject.NULL below, so
    // it yields a response with no parsed body and does not throw.
    var resultObject = result
    if (result is JSONObject) {
        var error: FacebookRequestError? = null
        try {
            // Only a result that carries code is checked for errors; without it, control goes
            // straight to extracting the body.
            if (result.has("code")) {
                val statusCode = result.getInt("code")
                val responseBody = Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
                if (responseBody is JSONObject) {
                    var errorType: String? = null
                    var errorMessage: String? = null
                    var errorUserMessage: String? = null
                    var errorUserTitle: String? = null
                    var errorCode = -1
                    var errorSubCode = -1
                    var isTransient = false
                    var hasError = false
                    // Errors come in two shapes: a nested error object, or flat error_code,
                    // error_msg and error_reason keys on the body; the flat form leaves the user
                    // title, user message and transient flag at their defaults.
                    if (responseBody.has("error")) {
                        val errorObject = Utility.getPropertyAsJson(responseBody, "error", null) as JSONObject?
                        errorType = errorObject?.optString("type", null)
                        errorMessage = errorObject?.optString("message", null)
                        errorCode = errorObject?.optInt("code", -1) ?: -1
                        errorSubCode = errorObject?.optInt("error_subcode", -1) ?: -1
                        errorUserMessage = errorObject?.optString("error_user_msg", null)
                        errorUserTitle = errorObject?.optString("error_user_title", null)
                        isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                        hasError = true
                    } else if (responseBody.has("error_code") || responseBody.has("error_msg")
                        || responseBody.has("error_reason")) {
                        errorType = responseBody.optString("error_reason", null)
                        errorMessage = responseBody.optString("error_msg", null)
                        errorCode = responseBody.optInt("error_code", -1)
                        errorSubCode = responseBody.optInt("error_subcode", -1)
                        hasError = true
                    }
                    if (hasError) {
                        error = FacebookRequestError(
                            statusCode, errorCode, errorSubCode, errorType, errorMessage,
                            errorUserTitle, errorUserMessage, originalResult, null, isTransient
                        )
                    }
                }
                // A status outside 200..299 with no error in the body still yields an error with
                // -1 codes; for example, code 404 with body {} gives status 404, code -1 and
                // subcode -1.
                if (error == null && (statusCode > 299 || statusCode < 200)) {
                    if (result.has("body")) {
                        // A body that is not a JSON object fails this cast.
                        Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                    }
                    error = FacebookRequestError(statusCode, -1, -1, null, null, null, null, originalResult, null, false)
                }
            }
        } catch (e: JSONException) {
            // A malformed field discards any error found so far, so the result is treated like a
            // success and its body is extracted below.
            error = null
        }
        if (error != null) {
            Log.e("y3.q", error.toString())
            // Token handling runs only for error code 190, and only when the request used the same
            // token that x_2.h() returns.
            if (error.errorCode == 190) {
                val accessToken = request.accessToken
                if (accessToken != null && accessToken == x_2.h()) {
                    val tokenStore = FacebookSdkConfig.tokenStore
                    // Any subcode other than 493 clears the current token outright.
                    if (error.subErrorCode != 493) {
                        tokenStore.getInstance().setCurrentToken(null, true)
                    } else {
                        val currentToken = x_2.h()
                        // With subcode 493 the stored token is replaced only while x_2.h() is not
                        // yet past its expiry; a token that has already expired is left as is.
                        if (currentToken != null && !Date().after(currentToken.expires)) {
                            val storedToken = tokenStore.getInstance().currentToken
                            if (storedToken != null) {
                                // Same token, but expiring now.
                                val expiredToken = AccessToken(
                                    storedToken.token,
                                    storedToken.applicationId,
                                    storedToken.userId,
                                    storedToken.permissions,
                                    storedToken.declinedPermissions,
                                    storedToken.expiredPermissions,
                                    storedToken.source,
                                    Date(),
                                    Date(),
                                    storedToken.dataAccessExpirationTime,
                                    "facebook"
                                )
                                tokenStore.getInstance().setCurrentToken(expiredToken, true)
                            }
                        }
                    }
                }
            }
            return GraphResponse(request, connection, error)
        }
        // A successful body that is an object or an array keeps both its text form and the parsed
        // value.
        val body = Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
        if (body is JSONObject) {
            return GraphResponse(request, connection, body.toString(), body)
        }
        if (body is JSONArray) {
            return GraphResponse(request, connection, body.toString(), body)
        }
        resultObject = JSONObject.NULL
    }
    // Only JSONObject.NULL gets past this check; any other non-JSONObject result, such as a String
    // or a number, throws FacebookException.
    if (resultObject !== JSONObject.NULL) {
        throw FacebookException("Got unexpected object type in response, class: " + resultObject.javaClass.simpleName)
    }
    return GraphResponse(request, connection, resultObject.toString(), null as JSONObject?)
}

@Throws(IOException::class, JSONException::class)
fun createResponsesFromStream(
    stream: InputStream?,
    connection: HttpURLConnection,
    requests: GraphRequestBatch
): ArrayList<GraphResponse> {
    // The whole stream is read before parsing, and the raw text is logged with its length under
    // INCLUDE_RAW_RESPONSES.
    val responseString = Utility.readStreamToString(stream)
    LoggerProvider.logger.log(
        LoggingBehavior.INCLUDE_RAW_RESPONSES,
        "Response",
        "Response (raw)\n  Size: %d\n  Response:\n%s\n",
        responseString.length,
        responseString
    )
    // Only the first JSON value in the text is parsed; for a batch it must be an array with one
    // element per request.
    val resultObject: Any = JSONTokener(responseString).nextValue()
    val numRequests = requests.requestList.size
    val responses = ArrayList<GraphResponse>(numRequests)
    var results: Any = resultObject
    // A single request gets its body wrapped like a batch result.
    if (numRequests == 1) {
        val request = requests[0]
        // Reading responseCode can throw IOException; in that case, as with a JSONException, an
        // error response is recorded for the request and the value stays unwrapped.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("body", resultObject)
            jsonObject.put("code", connection.responseCode)
            val jsonArray = JSONArray()
            results = jsonArray
            jsonArray.put(jsonObject)
        } catch (e: JSONException) {
            responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            results = resultObject
        } catch (e: IOException) {
            responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            results = resultObject
        }
    }
    // Results must be an array whose length equals the request count; for example, two requests
    // and a three-element array end in the FacebookException below.
    if (results is JSONArray && results.length() == numRequests) {
        val length = results.length()
        for (i in 0 until length) {
            val request = requests[i]
            try {
                // Element i belongs to request i; a failure on one element becomes an error
                // response for that request only, and the rest still run. The whole parsed value
                // goes along as originalResult.
                val item = results.get(i)
                responses.add(createResponseFromObject(request, connection, item, resultObject))
            } catch (e: JSONException) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            } catch (e: FacebookException) {
                responses.add(GraphResponse(request, connection, FacebookRequestError(e)))
            }
        }
        // The batch id, the response size and all responses are logged under REQUESTS before
        // returning.
        LoggerProvider.logger.log(
            LoggingBehavior.REQUESTS,
            "Response",
            "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
            requests.id,
            responseString.length,
            responses
        )
        return responses
    }
    throw FacebookException("Unexpected number of results")
}

@Throws(JsonParseException::class)
fun parseActionEventActionTarget(jsonObject: JsonObject): ActionEventActionTarget {
    // A missing name makes get return null, so asString throws NullPointerException; that
    // exception, IllegalStateException and NumberFormatException are rethrown as
    // JsonParseException.
    try {
        val name = jsonObject.get("name").asString
        return ActionEventActionTarget(name)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    }
}

@Throws(JsonParseException::class)
fun parseContainerView(jsonObject: JsonObject): ContainerView {
    try {
        // Same scheme as above: id is required, and each of the three caught exceptions becomes a
        // JsonParseException that names ContainerView.
        val id = jsonObject.get("id").asString
        return ContainerView(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    }
}

@Throws(JsonParseException::class)
fun parseFlutterBuildTime(jsonObject: JsonObject): FlutterBuildTime {
    try {
        // min, max and average are required; metric_max may be absent and then becomes null
        // through the safe call.
        val min = jsonObject.get("min").asNumber
        val max = jsonObject.get("max").asNumber
        val average = jsonObject.get("average").asNumber
        val metricMax = jsonObject.get("metric_max")?.asNumber
        return FlutterBuildTime(min, max, average, metricMax)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
    }
}

fun getRequestManager(view: ImageView): t_2 {
    // The manager is cached on the view itself under a fixed tag id, so each view has at most one.
    val tagId = CoilIds.coil3_request_manager
    // as? treats a tag of any other type as absent, so it gets replaced below.
    val manager = view.getTag(tagId) as? t_2
    if (manager == null) {
        // The tag is read again inside the lock on the view, so two threads cannot both create and
        // register a t_2 for the same view.
        synchronized(view) {
            var current = view.getTag(tagId) as? t_2
            if (current == null) {
                current = t_2(view)
                // The new t_2 is registered as an attach-state listener once, when it is created.
                view.addOnAttachStateChangeListener(current)
                view.setTag(tagId, current)
            }
            return current
        }
    }
    return manager
}

fun <T : Comparable<T>> larger(a: T, b: T): T {
    // Ties return a: larger(x, y) with equal values gives x.
    if (a.compareTo(b) >= 0) {
        return a
    }
    return b
}

// Scales the alpha channel of the color by the given alpha (0-255).
fun multiplyAlpha(color: Int, alpha: Int): Int {
    // Example: alpha 200 on an opaque color gives 255 * (200 + 1) shr 8 = 200, and alpha 128 on
    // color alpha 128 gives 128 * 129 shr 8 = 64. Adding alpha shr 7 raises factors of 128 and
    // above by one, so the shift by 8 lands closer to the expected value.
    if (alpha == 255) {
        return color
    }
    if (alpha == 0) {
        return color and 0xffffff
    }
    return (color and 0xffffff) or ((((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24)
}

fun setDrawableCallback(drawable: Drawable?, callback: Drawable.Callback?, listener: DrawableListener?) {
    if (drawable != null) {
        // The callback is always set; a CallbackDrawable also gets the listener, and passing nulls
        // clears both.
        drawable.callback = callback
        (drawable as? CallbackDrawable)?.setListener(listener)
    }
}

fun applyDrawableParams(drawable: Drawable?, params: DrawableParams?) {
    if (drawable != null && params != null) {
        // -1 marks alpha, dither and filterBitmap as unset and leaves the drawable's value alone;
        // for dither and filterBitmap any other nonzero value means true, and 0 turns the setting
        // off.
        val alpha = params.alpha
        if (alpha != -1) {
            drawable.alpha = alpha
        }
        if (params.hasColorFilter) {
            // The color filter is applied only when params flags one, independently of the other
            // fields.
            drawable.setColorFilter(params.colorFilter)
        }
        val dither = params.dither
        if (dither != -1) {
            drawable.setDither(dither != 0)
        }
        val filterBitmap = params.filterBitmap
        if (filterBitmap != -1) {
            drawable.setFilterBitmap(filterBitmap != 0)
        }
    }
}
