/*
 * Turns a raw story feed into a StoryGroupList. It first replaces @{key} placeholders with the
 * caller's user data, then decodes the text with a Json instance that ignores unknown keys. Next
 * it flags each group whose required user data keys are not all present. Any failure yields null.
 */
package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.data.StoryGroupList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

internal class PlaceholderProcessor {

    private val jsonParser = lazy {
        Json(builderAction = MarkEnabledAction)
    }

    /**
     * The match is non-greedy, so "@{a}x@{b}" yields two matches with keys a and b rather than one
     * match spanning both.
     */
    private val placeholderPattern = Regex("@\\{(.+?)\\}")

    private fun escapeForJsonString(text: String): String {
        // The string form of JsonPrimitive is a quoted, escaped JSON literal. Stripping the outer
        // quotes lets the value sit inside an existing JSON string, with any quote or backslash in
        // it escaped.
        val quoted = JsonPrimitive(text).toString()
        return quoted.substring(1, quoted.length - 1)
    }

    fun resolve(init: BaseInit, feed: String): StoryGroupList? {
        return try {
            // Replaces @{key} placeholders with the user data value, or the placeholder itself when missing
            val replaceWithUserData = if (init.config.userData.keys.isNotEmpty()) {
                buildString {
                    var lastIndex = 0

                    placeholderPattern.findAll(feed).forEach { matchResult ->
                        val value = matchResult.groupValues.lastOrNull()
                        // Group 1 holds the key between the braces, and group 0 holds the whole
                        // match.
                        if (value != null) {
                            append(feed.substring(lastIndex, matchResult.range.first))
                            val userData = init.config.userData[value]
                            if (userData != null) {
                                append(escapeForJsonString(userData.toString()))
                            } else {
                                matchResult.groupValues.firstOrNull()?.let {
                                    append(it)
                                }
                            }
                            // range.last is inclusive, so the next copied segment starts just
                            // after the closing brace.
                            lastIndex = matchResult.range.last + 1
                        }
                    }

                    // Copies the text after the final match, or the whole feed when no placeholder
                    // matched.
                    append(feed.substring(lastIndex, feed.length))
                }
            } else {
                feed
            }

            val result = jsonParser.value.decodeFromString(
                StoryGroupList.TYPE,
                replaceWithUserData
            ) as StoryGroupList

            result.groups.forEach { group ->
                val userDataKeys = group.userDataKeys
                if (!userDataKeys.isNullOrEmpty()) {
                    val allUserDataKeysExists =
                        init.config.userData.keys.run { isNotEmpty() && containsAll(userDataKeys) }
                    // Empty user data counts as missing. For example, keys [name, age] with user
                    // data {name} sets the flag to true and copies only name into group.userData.
                    group.hasMissingUserData = !allUserDataKeysExists
                    group.userData = init.config.userData.filter { (key, _) -> key in userDataKeys }
                }
            }

            result
        } catch (e: Exception) {
            // Parse and cast failures are printed and turned into null instead of being thrown.
            e.printStackTrace()
            null
        }
    }
}
