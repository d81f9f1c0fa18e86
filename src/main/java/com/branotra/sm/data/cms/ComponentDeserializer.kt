/*
 * Turns a JSON component object into the matching CmsComponent subclass. It reads the object's
 * "type" string and hands the same element back to the Gson context with that subclass's class. An
 * unknown or absent type is logged and yields null rather than an exception. As a Gson
 * JsonDeserializer it takes effect only once registered on a Gson builder.
 */
package com.branotra.sm.data.cms

import app.logging2.AppLogger

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ComponentDeserializer : JsonDeserializer<CmsComponent> {
    // Picks the concrete component class from the "type" field of the JSON object.
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CmsComponent? {
        // A null element gives null here, but asJsonObject throws if the element is not a JSON
        // object.
        val jsonObject = json?.asJsonObject
        val typeElement = jsonObject?.get("type")
        // A missing "type" key leaves type null, which falls through to the else branch.
        val type = typeElement?.takeIf { jsonObject != null }?.asString

        // Matching is exact and case-sensitive, so "image" counts as unknown; a null context also
        // yields null.
        return when (type) {
            "CONTAINER" -> context?.deserialize<CmsComponent.CmsContainer>(json, CmsComponent.CmsContainer::class.java)
            "SEARCH" -> context?.deserialize<CmsComponent.CmsSearch>(json, CmsComponent.CmsSearch::class.java)
            "PELTEDOR" -> context?.deserialize<CmsComponent.CmsPeltedor>(json, CmsComponent.CmsPeltedor::class.java)
            "IMAGE" -> context?.deserialize<CmsComponent.CmsImage>(json, CmsComponent.CmsImage::class.java)
            "VIDEO" -> context?.deserialize<CmsComponent.CmsVideo>(json, CmsComponent.CmsVideo::class.java)
            "INGREDIENT" -> context?.deserialize<CmsComponent.CmsIngredients>(json, CmsComponent.CmsIngredients::class.java)
            "SHOPPING_LIST" -> context?.deserialize<CmsComponent.CmsShoppingList>(json, CmsComponent.CmsShoppingList::class.java)
            "BUTTON" -> context?.deserialize<CmsComponent.CmsButton>(json, CmsComponent.CmsButton::class.java)
            "RICH_TEXT" -> context?.deserialize<CmsComponent.CmsRichText>(json, CmsComponent.CmsRichText::class.java)
            "AI_SEARCH" -> context?.deserialize<CmsComponent.CmsAI>(json, CmsComponent.CmsAI::class.java)
            else -> {
                // This only logs at debug level, and the caller receives null rather than a
                // failure.
                AppLogger.debug("Unknown component type: $type")
                null
            }
        }
    }
}
