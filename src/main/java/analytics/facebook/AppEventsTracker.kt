/*
 * Prepares Facebook app-event logging and converts analytics Bundles into the parameter shapes the
 * Facebook SDK takes. Construction runs initialize(), which sets the app id, turns on automatic
 * logging, activates the app and creates the logger. getAppEventsLogger hands that logger out only
 * while the subclass's isLoggingEnabled is true. Every conversion path first runs normalizeBundle,
 * which renames currency, price and item_id keys in place, so the caller's bundles change too.
 * convertParams flattens a bundle into string and int params, while the companion's JSON helpers
 * turn the "ITEMS" entry into a JSON array of id/quantity objects.
 */
package analytics.facebook

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branotra.sm.analytics.facebook.FacebookContentMapper
import com.branotra.sm.data.CompanyStore
import app.resources.StringResources
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class AppEventsTracker(
    private val context: Context,
    store: CompanyStore
) {
    lateinit var _appEventsLogger: AppEventsLogger
    var contentMapper: FacebookContentMapper? = null

    /**
     * Keys dropped from convertParams output; "id" and "item_price" are the names normalizeBundle
     * gives item_id and price, so those values never reach the top-level params, though nested
     * bundles keep them.
     */
    private val excludedKeys = setOf(
        "company",
        "id",
        "ITEMS",
        "item_price",
        "value"
    )

    /**
     * Runs after excludedKeys is assigned, so _appEventsLogger is set as soon as this base
     * constructor returns.
     */
    init {
        initialize()
    }

    /**
     * Returns null when logging is disabled, even though the logger itself was still created.
     */
    fun getAppEventsLogger(): AppEventsLogger? = _appEventsLogger.takeIf { isLoggingEnabled }

    protected abstract val isLoggingEnabled: Boolean

    fun initialize() {
        val facebookAppId = context.getString(StringResources.facebook_app_id)
        FacebookSdk.setApplicationId(facebookAppId)
        // Turns on automatic app event logging (the SDK activates the app for it).
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        // The context must be the Application itself; any other Context makes this cast throw
        // ClassCastException.
        val application = context as Application
        AppEventsLogger.activateApp(application, facebookAppId)
        _appEventsLogger = AppEventsLogger.newLogger(application)
    }

    fun convertParams(bundle: Bundle): Bundle {
        val param = Bundle()
        // Normalizes in place, changing the caller's bundle. Example: {currency:"TRY", price:9.5,
        // item_id:"42", name:"tea"} becomes {fb_currency:"TRY", item_price:9.5, id:"42",
        // name:"tea"}, and the loop then emits only fb_currency and name.
        normalizeBundle(bundle)
        for (key in bundle.keySet()) {
            if (excludedKeys.contains(key)) continue
            val value = bundle[key]
            // Nested bundles and lists become JSON strings and only Int stays numeric; Long,
            // Double, Boolean and null fall to the else branch and are stored via toString, with
            // null becoming "null".
            when (value) {
                is Bundle -> {
                    normalizeBundle(value)
                    param.putString(key, bundleToGson(value).toString())
                }

                is ArrayList<*> -> {
                    val itemsArray = JsonArray()
                    // Every list element must be a Bundle; any other element throws
                    // ClassCastException.
                    value.forEach { item ->
                        val itemBundle = item as Bundle
                        normalizeBundle(itemBundle)
                        itemsArray.add(bundleToGson(itemBundle))
                    }
                    param.putString(key, itemsArray.toString())
                }

                is Int -> param.putInt(key, value)
                else -> param.putString(key, value.toString())
            }
        }
        return param
    }

    companion object {
        @JvmStatic
        fun addTimestamp(bundle: Bundle) {
            // Formats the current time in the default time zone as 14 digits, year through second.
            val now = Date()
            bundle.putString(
                "timestamp", SimpleDateFormat(
                    "yyyyMMddHHmmss",
                    Locale("tr", "TR")
                ).format(now)
            )
        }

        /**
         * A null bundle is left alone. Renames need a non-null String value, and price is read
         * with getDouble, so a price stored as another type becomes 0.0.
         */
        private fun normalizeBundle(param: Bundle?) {
            val currencyCode = param?.getString("currency")
            if (param != null && currencyCode != null) {
                param.putString("fb_currency", currencyCode)
                param.remove("currency")
            }
            if (param != null && param.containsKey("price")) {
                param.putDouble(
                    "item_price", param.getDouble("price")
                )
                param.remove("price")
            }

            // A String item_id becomes a String id and is removed here, so the branch below only
            // sees a non-String item_id, which getLong reads as 0 unless it is a Long.
            val itemId = param?.getString("item_id")
            if (param != null && itemId != null) {
                param.putString("id", itemId)
                param.remove("item_id")
            }

            if (param != null && param.containsKey("item_id")) {
                param.putLong("id", param.getLong("item_id"))
                param.remove("item_id")
            }

        }

        fun bundleToJsonString(bundle: Bundle): String {
            normalizeBundle(bundle)
            val param = LinkedHashMap<String, Any?>()
            // A bundle without an id yields "null". Example: item_id 42L is renamed to id, giving
            // [{"id":"42","quantity":1.0}].
            param.put("id", "${bundle["id"]}")
            param.put("quantity", 1.0)
            val itemsArray = JsonArray()
            itemsArray.add(mapToGson(param))
            return itemsArray.toString()
        }

        fun listToJsonString(param: ArrayList<Bundle>?): String {
            // A null list gives an empty string, not "[]".
            if (param == null) return ""
            val itemsArray = JsonArray()
            // One map is reused for every bundle; each pass overwrites both keys before mapToGson
            // copies them into a new JsonObject, so earlier array entries are unaffected.
            val map = LinkedHashMap<String, Any?>()
            param.forEach { bundle ->
                normalizeBundle(bundle)
                map.put("id", "${bundle["id"]}")
                // facebook_quantity wins when present; getInt gives 0 if the value is not an Int.
                // Example: {item_id:"7", quantity:2} yields {"id":"7","quantity":2}.
                if (bundle["facebook_quantity"] != null) {
                    map.put(
                        "quantity",
                        bundle.getInt("facebook_quantity", 0)
                    )
                } else {
                    map.put("quantity", bundle.getInt("quantity", 0))
                }
                itemsArray.add(mapToGson(map))
            }
            return itemsArray.toString()
        }

        fun bundleToGson(bundle: Bundle): JsonObject {
            val json = JsonObject()
            for (key in bundle.keySet()) {
                // Nested bundles are embedded as JSON text strings, not objects; nulls and other
                // value types are skipped.
                when (val value = bundle[key]) {
                    is String -> json.addProperty(key, value)
                    is Number -> json.addProperty(key, value)
                    is Boolean -> json.addProperty(key, value)
                    is Bundle -> json.addProperty(key, bundleToGson(value).toString())
                }
            }
            return json
        }

        fun mapToGson(param: LinkedHashMap<String, Any?>): JsonObject {
            val json = JsonObject()
            // Keys come out in insertion order; nulls and unsupported types are skipped.
            param.keys.forEach { key ->
                when (val value = param[key]) {
                    is Number -> json.addProperty(key, value)
                    is String -> json.addProperty(key, value)
                    is Boolean -> json.addProperty(key, value)
                    is Char -> json.add(key, JsonPrimitive(value))
                }
            }
            return json
        }

        @JvmStatic
        fun itemsToJsonString(param: Bundle): String = when (val itemBundle = param["ITEMS"]) {
            is Bundle -> bundleToJsonString(param.getBundle("ITEMS")!!)
            is ArrayList<*> -> listToJsonString(
                param.getParcelableArrayList<Bundle>(
                    "ITEMS"
                )
            )

            else -> ""
        }
    }
}
