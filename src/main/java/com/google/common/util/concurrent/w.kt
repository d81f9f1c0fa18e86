/*
 * Static helpers with no shared state, reached from Java as static methods on w through
 * @JvmStatic. They rebuild value-parameter descriptors for a new owner, turn Gson JsonObjects into
 * ContainerView and Resource models, and map parsed events to EventName keys. Others normalize a
 * path's leading slashes, walk a class's superclass chain for a member scope, pick a Region from a
 * country code or URL, read a stream into a string and wrap a name as a child of the root FqName.
 * No call order is required.
 */
package com.google.common.util.concurrent

import builtins.SpecialMembers
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import core.ClassKind
import core.TypeSubstitutor
import descriptors.ClassDescriptor
import descriptors.ValueParameterDescriptor
import diagnostics.Logging
import events.EventHashed
import events.EventLiteral
import keys.EventName
import model.ContainerView
import model.DeliveryType
import model.HttpMethod
import model.RenderBlockingStatus
import model.Resource
import model.ResourceType
import names.FqName
import names.FqNameImpl
import names.Key2
import parsing.DnsTimingParser
import parsing.DownloadTimingParser
import parsing.GraphQlParser
import parsing.ParsedEvent
import app.event.parse.ViewUtils2
import region.Region
import resolve.DescriptorUtils
import scopes.ClassMemberScope
import security.SslTimingParser
import timing.ConnectTimingParser
import types.SortableItem
import util.DateFormatter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter

abstract class w {
    companion object {
        const val a_5 = 0

        const val b = 0

        const val c_3 = 0

        const val d_2 = 0

        const val e_2 = 0

        const val f_2 = 0

        @JvmStatic
        fun a(
            newTypes: ArrayList<SortableItem>,
            valueParameters: List<ValueParameterDescriptor>,
            newOwner: TypeSubstitutor
        ): ArrayList<ValueParameterDescriptor> {
            // zip pairs types and parameters by position and stops at the shorter list, so with
            // three types and two parameters only two descriptors are built.
            val pairs = newTypes.zip(valueParameters)
            // Each new descriptor keeps the old parameter's index, annotations, name,
            // default-value flag, crossinline and noinline flags and source, but takes the new
            // type and passes null as its second argument.
            return pairs.mapTo(ArrayList(pairs.size)) { (newType, oldParameter) ->
                ValueParameterDescriptor(
                    newOwner,
                    null,
                    oldParameter.index,
                    oldParameter.annotations,
                    oldParameter.name,
                    newType,
                    oldParameter.declaresDefaultValue(),
                    oldParameter.isCrossinline,
                    oldParameter.isNoinline,
                    // A vararg parameter gets its element type from the new array type
                    if (oldParameter.varargElementType != null) {
                        // The element type comes from the new type through the builtIns of the
                        // module that contains newOwner. Non-vararg parameters get null here.
                        DescriptorUtils.getContainingModule(newOwner).builtIns.getArrayElementType(newType)
                    } else {
                        null
                    },
                    oldParameter.source
                )
            }
        }

        @JvmStatic
        fun b(value: String): String {
            // Skips every leading '/' and then adds exactly one back: "//a/b" gives "/a/b", while
            // "" and "///" both give "/".
            var start = 0
            val length = value.length

            if (length > 0) {
                while (start < length && value[start] == '/') start++
            }

            return "/" + value.substring(start)
        }

        @JvmStatic
        fun c(json: JsonObject): ContainerView? {
            try {
                // If "id" is missing, get returns null and asString throws NullPointerException,
                // which is one of the three exceptions handed to throwJsonParse.
                return ContainerView(id = json.get("id").asString)
            } catch (e: IllegalStateException) {
                HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
            } catch (e: NullPointerException) {
                HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
            }
            // Reached only when throwJsonParse returns instead of throwing.
            return null
        }

        @JvmStatic
        fun d(json: JsonObject): Resource? {
            try {
                // Only "type" and "url" are read without ?., so a missing key there throws
                // NullPointerException. Every other field becomes null when its key is absent.
                // Nested objects are passed as JsonObjects to their own parsers.
                return Resource(
                    id = json.get("id")?.asString,
                    type = json.get("type").asString!!.let { wire ->
                        ResourceType.values().first { it.wire == wire }
                    },
                    method = json.get("method")?.asString?.let { wire ->
                        HttpMethod.values().first { it.wire == wire }
                    },
                    url = json.get("url").asString,
                    status_code = json.get("status_code")?.asLong,
                    duration = json.get("duration")?.asLong,
                    size = json.get("size")?.asLong,
                    encoded_body_size = json.get("encoded_body_size")?.asLong,
                    decoded_body_size = json.get("decoded_body_size")?.asLong,
                    transfer_size = json.get("transfer_size")?.asLong,
                    render_blocking_status = json.get("render_blocking_status")?.asString?.let { wire ->
                        RenderBlockingStatus.values().first { it.wire == wire }
                    },
                    worker = json.get("worker")?.let { DateFormatter.parseWorkerType(it.asJsonObject) },
                    redirect = json.get("redirect")?.let {
                        com.facebook.imagepipeline.nativecode.b_2.k(it.asJsonObject)
                    },
                    dns = json.get("dns")?.let { DnsTimingParser.parse(it.asJsonObject) },
                    connect = json.get("connect")?.let { ConnectTimingParser.parse(it.asJsonObject) },
                    ssl = json.get("ssl")?.let { SslTimingParser.parseSsl(it.asJsonObject) },
                    first_byte = json.get("first_byte")?.let { ViewUtils2.parseFirstByte(it.asJsonObject) },
                    download = json.get("download")?.let { DownloadTimingParser.parse(it.asJsonObject) },
                    protocol = json.get("protocol")?.asString,
                    delivery_type = json.get("delivery_type")?.asString?.let { wire ->
                        DeliveryType.values().first { it.wire == wire }
                    },
                    provider = json.get("provider")?.let {
                        com.facebook.appevents.cloudbridge.c.e(it.asJsonObject)
                    },
                    graphql = json.get("graphql")?.let { GraphQlParser.parse(it.asJsonObject) }
                )
            } catch (e: IllegalStateException) {
                // The message names Resource so the handler can tell which model failed.
                HomeMapListener.throwJsonParse("Unable to parse json into type Resource", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.throwJsonParse("Unable to parse json into type Resource", e)
            } catch (e: NullPointerException) {
                HomeMapListener.throwJsonParse("Unable to parse json into type Resource", e)
            }
            return null
        }

        @JvmStatic
        fun e(event: ParsedEvent): EventName? {
            // Literal events join left and right with nothing between them: left "a" and right "b"
            // give "ab". Hashed events pass '#' as the separator to Outlines.join.
            return when (event) {
                is EventLiteral -> EventName(event.left + event.right)
                is EventHashed -> EventName(
                    androidx.compose.foundation.text.modifiers.Outlines.join('#', event.left, event.right)
                )
                else -> {
                    // Any other event type is logged and produces no name.
                    Logging.logError()
                    null
                }
            }
        }

        // Walks up the superclass chain until a class exposes a ClassMemberScope
        @JvmStatic
        fun f(classDescriptor: ClassDescriptor): ClassMemberScope? {
            var superClass: ClassDescriptor? = null
            // Supertypes are checked in declaration order. Special ones are skipped, and so are
            // interfaces and other kinds that are neither a class nor an enum class, so at most
            // one superclass is taken.
            for (supertype in classDescriptor.defaultType.constructor.supertypes) {
                if (SpecialMembers.isSpecial(supertype)) {
                    continue
                }
                val classifier = supertype.constructor.declarationDescriptor
                if (DescriptorUtils.isKind(classifier, ClassKind.CLASS) ||
                    DescriptorUtils.isKind(classifier, ClassKind.ENUM_CLASS)
                ) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            // The recursion ends here once a class has no qualifying superclass, giving null.
            if (superClass == null) {
                return null
            }
            // If the superclass's static scope is not a ClassMemberScope, the same search repeats
            // one level higher.
            return superClass.staticScope as? ClassMemberScope ?: f(superClass)
        }

        @JvmStatic
        fun g(country: String?, url: String?): Region {
            // A non-null country always wins, even when a URL is also given: g("FR", a URL
            // containing "connect-drcn") returns GLOBAL and never looks at the URL.
            return when {
                country != null -> {
                    // Matching is exact and case-sensitive, so "cn" falls through to GLOBAL.
                    when (country) {
                        "CN" -> Region.CHINA
                        "RU" -> Region.RUSSIA
                        "DE" -> Region.GERMANY
                        "SG" -> Region.SINGAPORE
                        else -> Region.GLOBAL
                    }
                }
                url != null -> {
                    // The URL is tested for each marker in turn, and the first substring found
                    // decides. A URL without any marker maps to GLOBAL.
                    when {
                        url.contains("connect-drcn") -> Region.CHINA
                        url.contains("connect-dre") -> Region.GERMANY
                        url.contains("connect-drru") -> Region.RUSSIA
                        url.contains("connect-dra") -> Region.SINGAPORE
                        else -> Region.GLOBAL
                    }
                }
                else -> Region.GLOBAL
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun h(stream: InputStream): String {
            val writer = StringWriter()
            // Bytes are decoded as UTF-8 no matter what encoding the stream uses.
            val reader: Reader = InputStreamReader(stream, "UTF-8")
            val buffer = CharArray(4096)
            var length: Int

            // read returns -1 only at end of stream, so an empty stream yields "".
            while ((reader.read(buffer).also { length = it }) != -1) {
                // Only the first length chars are written, because the last read may fill just
                // part of the 4096-char buffer.
                writer.write(buffer, 0, length)
            }

            return writer.toString()
        }

        @JvmStatic
        fun i(name: Key2): FqName {
            // The name's string form becomes an FqNameImpl whose parent is the root's fqName,
            // making a top-level name that is then wrapped in FqName.
            return FqName(
                FqNameImpl(
                    name.asString(),
                    FqName.ROOT.fqName,
                    name
                )
            )
        }
    }
}
