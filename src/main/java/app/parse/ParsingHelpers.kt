/*
 * Static helpers with no shared state, callable in any order: bounds checks that hand failures to
 * reporter calls, Gson JSON parsers, an identifier rewrite, a digest encoder and a class lookup.
 * Every parser follows one pattern. It reads fields inside a try, sends any caught exception to
 * HomeMapListener.reportParseError, and returns null. Callers therefore get either a complete
 * object or nothing.
 */
package app.parse

import android.util.Base64
import bounds.BoundsErrors
import app.event.parse.SystemProps
import checks.Requirements
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import descriptors.ClassDescriptor
import action.Keyed
import model.Account2
import model.Context2
import model.Privacy
import model.ReplayLevel
import names.Name
import reflection.KClassDescriptor
import reflection.TimeSelectionBinding
import support.ErrorReporter
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

public abstract class ParsingHelpers {
    public companion object {
        public const val FIRST_STABLE: Int = 0
        public const val SECOND_STABLE: Int = 0
        public const val THIRD_STABLE: Int = 0
        public const val FOURTH_STABLE: Int = 0
        public const val FIFTH_STABLE: Int = 0
        public const val SIXTH_STABLE: Int = 0

        /**
         * Accepts 0 <= index < size and reports anything else to ErrorReporter.indexOutOfBounds
         * with both numbers. With size 3, index 3 is reported, and with size 0 every index is.
         */
        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            ErrorReporter.indexOutOfBounds("index: $index, size: $size")
        }

        /**
         * The upper end is inclusive here, so end or insertion positions pass. With size 3, index
         * 3 passes and 4 is reported.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            ErrorReporter.indexOutOfBounds("index: $index, size: $size")
        }

        /**
         * Bounds are tested before order. So fromIndex -1 with toIndex 0 goes to
         * BoundsErrors.failWithSize, while fromIndex 3, toIndex 2, size 5 passes the bounds and
         * goes to Requirements.illegalArgument. An equal pair is an accepted empty range.
         */
        @JvmStatic
        public fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                Requirements.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
                return
            }
            BoundsErrors.failWithSize(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
        }

        /**
         * Every top-level entry is copied in the JSON's order, with values left as Gson elements.
         * Unlike in parseAccount, no key is set aside.
         */
        @JvmStatic
        public fun parseContext(jsonObject: JsonObject): Context2? {
            try {
                val fields = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.entrySet()) {
                    val key = entry.key
                    fields[key] = entry.value
                }
                return Context2(fields)
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type Context", e)
            }
            return null
        }

        @JvmStatic
        public fun parseAccount(jsonObject: JsonObject): Account2? {
            try {
                // Gson's get returns null for an absent key, so a missing id throws
                // NullPointerException here and the method returns null. The name field uses a
                // safe call and may be absent.
                val id = jsonObject.get("id").asString
                val name = jsonObject.get("name")?.asString
                val fields = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.entrySet()) {
                    // Keys listed in Account2.RESERVED_PROPERTIES stay out of the extra fields;
                    // every other key goes in, in JSON order.
                    if (entry.key !in Account2.RESERVED_PROPERTIES) {
                        val key = entry.key
                        fields[key] = entry.value
                    }
                }
                return Account2(id, name, fields)
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type Account", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type Account", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type Account", e)
            }
            return null
        }

        @JvmStatic
        public fun parsePrivacy(jsonObject: JsonObject): Privacy? {
            try {
                val replayLevel = jsonObject.get("replay_level").asString
                // Picks the first ReplayLevel whose jsonValueOf text equals the string exactly. No
                // match makes first throw NoSuchElementException, which only this parser catches.
                return Privacy(ReplayLevel.values().first { ReplayLevel.jsonValueOf(it) == replayLevel })
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type Privacy", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type Privacy", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type Privacy", e)
            } catch (e: NoSuchElementException) {
                HomeMapListener.reportParseError("Unable to parse json into type Privacy", e)
            }
            return null
        }

        /**
         * Bit 4 of [defaultsMask] turns the prefix stripping on, bit 8 drops [classNameFromMain].
         */
        @JvmStatic
        public fun extractSimpleName(nameIdentifier: Name, mainTokenString: String, classNameFromMain: String?, defaultsMask: Int): Name? {
            val stripSuffixWithDigit = (defaultsMask and 4) != 0
            var addedPrefix = classNameFromMain
            if ((defaultsMask and 8) != 0) {
                addedPrefix = null
            }
            // Special names are never rewritten. The identifier must start with mainTokenString
            // (case-sensitive) and be longer than it. The next character must not be an ASCII
            // lower-case letter, since '{' follows 'z'. With token "get", "getValue" qualifies,
            // while "get" and "getter" reach the final null.
            if (!nameIdentifier.special) {
                val identifier = nameIdentifier.identifier
                if (identifier.startsWith(mainTokenString, false) && identifier.length != mainTokenString.length) {
                    val next = identifier[mainTokenString.length]
                    if ('a' > next || next >= '{') {
                        // A prefix replaces the token directly and skips the case and validity
                        // steps, so prefix "set" turns "getValue" into "setValue".
                        if (addedPrefix != null) {
                            return Name.identifier(addedPrefix + identifier.removePrefix(mainTokenString))
                        }
                        // With bit 4 clear and no prefix, the original name comes back unchanged.
                        if (!stripSuffixWithDigit) {
                            return nameIdentifier
                        }
                        var stripped = identifier.removePrefix(mainTokenString)
                        if (stripped.length != 0 && SystemProps.isUpperCaseAt(0, stripped)) {
                            if (stripped.length != 1 && SystemProps.isUpperCaseAt(1, stripped)) {
                                // Lower-case the leading run of capitals, keeping the last one that starts the next word
                                val firstLower = (0..stripped.length - 1).firstOrNull { !SystemProps.isUpperCaseAt(it, stripped) }
                                if (firstLower != null) {
                                    // firstLower is at least 2 here, because indices 0 and 1 are
                                    // capitals, so end is at least 1. If isUpperCaseAt flags A–Z,
                                    // "URLValue" gives firstLower 4 and end 3, producing "url" +
                                    // "Value" = "urlValue". An all-capital remainder such as "URL"
                                    // becomes "url".
                                    val end = firstLower - 1
                                    stripped = SystemProps.toLowerCaseAscii(stripped.substring(0, end)) + stripped.substring(end)
                                } else {
                                    stripped = SystemProps.toLowerCaseAscii(stripped)
                                }
                            } else if (stripped.length != 0) {
                                // A lone leading capital in 'A'..'Z' ('[' follows 'Z') is lowered,
                                // so "Value" becomes "value".
                                val first = stripped[0]
                                if ('A' <= first && first < '[') {
                                    stripped = Character.toLowerCase(first).toString() + stripped.substring(1)
                                }
                            }
                        }
                        // The stripped form is returned only if Name.isValidIdentifier accepts it;
                        // otherwise the method returns null.
                        if (Name.isValidIdentifier(stripped)) {
                            return Name.identifier(stripped)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        public fun sha1Base64(key: Keyed): String? {
            // The key is hashed as UTF-8 bytes. SHA-1 gives 20 bytes, which unpadded URL-safe
            // Base64 writes as 27 characters on one line, using '-' and '_'.
            val bytes = key.key().toByteArray(Charset.forName("UTF-8"))
            val encoded: String
            try {
                val md = MessageDigest.getInstance("SHA-1")
                md.update(bytes, 0, bytes.size)
                encoded = Base64.encodeToString(md.digest(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
            } catch (e: NoSuchAlgorithmException) {
                ErrorReporter.wrapFailure(e)
                return null
            }
            return encoded
        }

        @JvmStatic
        public fun getKotlinClass(descriptor: ClassDescriptor): TimeSelectionBinding<*>? {
            val jClass = KClassDescriptor.toJavaClass(descriptor)
            val kClass = (if (jClass != null) jClass.kotlin else null) as TimeSelectionBinding<*>?
            if (kClass != null) {
                return kClass
            }
            // Reached when the descriptor has no Java class. The containing declaration is
            // reported, and null is returned if that call comes back.
            BoundsErrors.failWith(descriptor.containingDeclaration, "Type parameter container is not resolved: ")
            return null
        }
    }
}
