/*
 * Gathers independent top-level helpers: building a test coroutine scope from a context, appending
 * values to an Appendable, null checks and Hilt component lookup, Gson parsing of Connectivity and
 * Display, reading Kotlin class metadata into declaration extensions, and indent or margin
 * trimming of multi-line text. No state is shared, and each helper works only on its receiver and
 * arguments. Invalid input goes to a failure helper such as ArgumentFailures, ErrorReporter or
 * Logger2, and where code follows that call the function returns null.
 */
package app.util

import app.qrcode.QrEncoder
import app.support.DispatchHolder
import checks.ArgumentFailures
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.branotra.sm.ui.gartaro.search.TypeTableResolver
import declarations.ClassReader
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponent
import eventmodel.CellularInfo
import eventmodel.Connectivity
import eventmodel.ConnectivityInterface
import eventmodel.ConnectivityType
import eventmodel.Display
import eventmodel.EffectiveType
import eventmodel.ScrollInfo
import eventmodel.ViewportInfo
import extlookup.ExtensionLookup
import helpers.CellularParser
import helpers.MiscHelpers
import jvmextension.JvmClassExtension
import jvmextension.JvmMetadataExtension
import jvmproto.JvmExtensions
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import logging.Logger2
import metadataio.ClassDataReader
import parsing.ScrollParser
import proto.PropertyProto
import protoutil.CollectionErrors
import protoutil.ProtoExtensions
import reader.ReadContext
import errors.ErrorReporter
import requirements.VersionRequirementList
import requirementsio.VersionRequirementReader
import version.VersionNumber
import java.io.IOException
import java.util.Objects

const val NO_VALUE = 0
const val ZERO_OFFSET = 0
const val INITIAL_INDEX = 0
const val EMPTY_SIZE = 0
const val DEFAULT_MODE = 0

/**
 * Checks the dispatcher and scheduler in the receiver context and builds a scope around them. A
 * TestDispatcher is kept only if any TestCoroutineScheduler present is the same instance it uses,
 * and any other dispatcher type is rejected. With no dispatcher, a standard test dispatcher is
 * created on the context's scheduler, which may be null.
 */
fun CoroutineContext.createTestScope(): kotlinx.coroutines.test.u? {
    // Resolve a test dispatcher.
    val dispatcher = get(ContinuationInterceptor)
    val testDispatcher: TestDispatcher
    if (dispatcher is TestDispatcher) {
        val scheduler = get(TestCoroutineScheduler)
        if (scheduler != null && dispatcher.scheduler !== scheduler) {
            ArgumentFailures.failWithParts("Both a TestCoroutineScheduler ", scheduler, " and TestDispatcher ", dispatcher,
                    " linked to another scheduler were passed.")
            return null
        }
        testDispatcher = dispatcher
    } else {
        if (dispatcher != null) {
            ArgumentFailures.failWithValue(dispatcher, "Dispatcher must implement TestDispatcher: ")
            return null
        }
        testDispatcher = MiscHelpers.standardTestDispatcher(get(TestCoroutineScheduler), 2)
    }

    // Adding the dispatcher's own scheduler makes the context hold the scheduler actually in use,
    // even when the caller passed none.
    val testContext = plus(testDispatcher).plus(testDispatcher.scheduler)

    // The handler receives this holder before the scope exists, and the element is set right after
    // construction so the handler can reach the scope.
    val scopeRef = Ref.ObjectRef<kotlinx.coroutines.test.u>()

    // A caller-supplied CoroutineExceptionHandler is refused because the scope installs its own
    // handler.
    if (testContext[CoroutineExceptionHandler] == null) {
        val handler = kotlinx.coroutines.test.v(scopeRef)
        val scope = kotlinx.coroutines.test.u(testContext.plus(handler))
        scopeRef.element = scope
        return scope
    }

    Logger2.fail("A CoroutineExceptionHandler was passed to TestScope. Please pass it as an argument to a `launch` or `async` block on an already-created scope if uncaught exceptions require special treatment.")
    return null
}
/**
 * Uses transform when given; otherwise text and Char values are appended directly, and anything
 * else goes through toString.
 */
@Throws(IOException::class)
fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // The nullable type test also matches null, which Appendable.append writes as the four
        // characters null.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
fun requireNonNullResult(result: Any?) {
    if (result == null) {
        ErrorReporter.fail(
            "Cannot return null from a non-@Nullable @Provides method")
    }
}
/**
 * Returns the first non-null argument, so firstNonNull(null, 3) gives 3; when both are null it
 * reports through ErrorReporter.fail.
 */
fun firstNonNull(a: Any?, b: Any?): Any? {
    if (a != null) return a
    if (b != null) return b
    ErrorReporter.fail("Both parameters are null")
    return null
}
/**
 * Builds a Connectivity: status is required, while interfaces, effective_type and cellular become
 * null when their key is absent. Enum fields match when the JSON string equals a constant's
 * jsonValue.
 */
fun parseConnectivity(json: JsonObject): Connectivity? {
    try {
        val status: ConnectivityType = run {
            // A missing status key makes get return null, so asString throws NullPointerException,
            // which is caught below.
            val statusValue: String = json.get("status").asString
            // first throws NoSuchElementException when no constant matches, for example an unknown
            // status string.
            ConnectivityType.values()
                .first { ConnectivityType.jsonValue(it) == statusValue }
        }
        // An absent key yields null interfaces, while an empty array yields an empty list.
        val interfacesElement = json.get("interfaces")
        val interfaces: ArrayList<ConnectivityInterface>?
        if (interfacesElement != null) {
            val elements = interfacesElement.asJsonArray
            interfaces = ArrayList(elements.size())
            for (item in elements) {
                val interfacesValue: String = item.asString
                interfaces.add(ConnectivityInterface.values()
                    .first { ConnectivityInterface.jsonValue(it) == interfacesValue })
            }
        } else {
            interfaces = null
        }
        val effectiveType: EffectiveType? = run {
            json.get("effective_type")
                ?.asString
                ?.let { effectiveTypeValue ->
                    EffectiveType.values()
                        .first { EffectiveType.jsonValue(it) == effectiveTypeValue }
                }
        }
        val cellularElement = json.get("cellular")
        val cellular: CellularInfo? =
            if (cellularElement != null) CellularParser.parse(cellularElement.asJsonObject) else null
        return Connectivity(
            status,
            interfaces,
            effectiveType,
            cellular)
    } catch (e: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Connectivity", e)
    } catch (e: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Connectivity", e)
    } catch (e: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Connectivity", e)
    } catch (e: NoSuchElementException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Connectivity", e)
    }
    return null
}
/**
 * Builds a Display from optional viewport and scroll objects, each null when its key is absent. A
 * present value that is not a JSON object makes asJsonObject throw IllegalStateException, which is
 * caught.
 */
fun parseDisplay(json: JsonObject): Display? {
    try {
        val viewportElement = json.get("viewport")
        val viewport: ViewportInfo? =
            if (viewportElement != null) io.reactivex.internal.observers.o.k(viewportElement.asJsonObject) else null
        val scrollElement = json.get("scroll")
        val scroll: ScrollInfo? =
            if (scrollElement != null) ScrollParser.parse(scrollElement.asJsonObject) else null
        return Display(
            viewport,
            scroll)
    } catch (e: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
    }
    return null
}
/**
 * Unwraps componentHolder until a GeneratedComponent is reached, then casts it to component. A
 * manager whose generatedComponent() returns another manager recurses once more, and any other
 * holder type throws IllegalStateException naming its class.
 */
fun <T> resolveComponent(component: Class<T>, componentHolder: Any): T {
    when (componentHolder) {
        is GeneratedComponent -> {
            // GeneratedComponent is checked first, so an object that is also a GeneratedComponentManager is
            // cast directly. Class.cast throws ClassCastException if the type does not match.
            return component.cast(componentHolder)
        }
        is GeneratedComponentManager<*> -> {
            // Holders may nest; recursion unwraps them until an GeneratedComponent is reached.
            return resolveComponent(component, componentHolder.generatedComponent())
        }
        else -> {
            throw IllegalStateException(
                "Given component holder " + componentHolder.javaClass + " does not implement " +
                    GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java)
        }
    }
}
/**
 * Reads the receiver as a LineSequence from offset 0; a four-space string and a newline separator
 * go to the helpers that produce the returned text.
 */
val String.preserve: String
    get() {
        return kotlin.sequences.l_2.u(
            kotlin.sequences.l_2.w(LineSequence(this, 0), androidx.work.impl.utils.d("    ", 3)),
            "\n", null, 62)
    }
/**
 * Reads class data from the receiver's data and data2, builds a ReadContext from the name
 * resolver, type table and version requirements, and visits functions, properties and type aliases
 * into extensionHolder. Then, for each extension in that context, JVM property extensions are read
 * into the holder's JvmClassExtension.
 */
@Throws(InvalidProtocolBufferException::class)
fun Metadata.parseKotlinMetadata() {
    val (nameResolver, classProto) = ClassDataReader.readClassData(MiscHelpers.readData(this), data2)
    // True when metadataVersion sorts below 1.4.0, so 1.3.70 gives true and 1.4.0 gives false.
    val isPreReleaseInvokeSuspend: Boolean =
        VersionNumber(*metadataVersion).compareWith(VersionNumber(1, 4, 0)) < 0
    val extensionHolder = DispatchHolder(19)
    // requireNonNull throws NullPointerException when the class has no type table.
    val typeTable = TypeTableResolver(Objects.requireNonNull(classProto.getTypeTable()))
    val emptyRequirements = VersionRequirementList.EMPTY
    val versionRequirements = VersionRequirementReader.create(classProto.getVersionRequirementTable())
    val classifier = ReadContext(
        nameResolver,
        typeTable,
        versionRequirements,
        isPreReleaseInvokeSuspend,
        kotlin.collections.a0_2.a,
        16)
    // Runs before the extension loop, which then looks up the JvmClassExtension in this same
    // holder's entries.
    ClassReader.visitDeclarations(
        extensionHolder,
        classProto.getFunctionList(),
        classProto.getPropertyList(),
        classProto.getTypeAliasList(),
        classifier)
    for (extension in classifier.extensions) {
        // The cast throws ClassCastException for any extension that is not a JvmMetadataExtension.
        extension as JvmMetadataExtension
        val classExtension =
            ExtensionLookup.singleOfType(extensionHolder.entries, JvmClassExtension.TYPE) as JvmClassExtension
        @Suppress("UNCHECKED_CAST")
        for (property in classProto.getExtension(JvmExtensions.PROPERTIES_EXTENSION) as List<PropertyProto>) {
            classExtension.properties.add(ClassReader.readProperty(property, classifier))
        }
        // getOrNull yields null when the name-index extension is absent, and in that case the
        // string lookup is skipped.
        val nameIndex = ProtoExtensions.getOrNull(classProto, JvmExtensions.NAME_INDEX_EXTENSION) as Int?
        if (nameIndex != null) {
            classifier.strings.getString(nameIndex)
        }
    }
}
fun Any.simpleNameOf(): QrEncoder = QrEncoder(this::class.java.simpleName)
/**
 * Removes the smallest indent among non-blank lines from every line and drops a blank first or
 * last line. For example, a blank line, then "    a", "      b" and a blank line give indents 4
 * and 6 and a margin of 4, leaving "a" and "  b". A blank interior line stays, shortened by up to
 * the margin.
 */
fun String.trimIndent(): String {
    val lines = lines()
    val nonBlankLines = ArrayList<String>()
    for (line in lines) {
        if (!line.isBlank()) {
            nonBlankLines.add(line)
        }
    }
    val indents = ArrayList<Int>(kotlin.collections.w.v(nonBlankLines, 10))
    for (line in nonBlankLines) {
        // Index of the first non-whitespace character, or the line length if there is none.
        var indent = 0
        while (true) {
            if (indent >= line.length) {
                indent = -1
                break
            }
            if (!MiscHelpers.isWhitespace(line[indent])) {
                break
            }
            indent++
        }
        if (indent == -1) {
            indent = line.length
        }
        indents.add(indent)
    }
    // minIndent stays null when every line is blank, so the margin falls back to 0.
    var minIndent: Int? = null
    for (indent in indents) {
        if (minIndent == null || minIndent > indent) {
            minIndent = indent
        }
    }
    val marginWidth = minIndent ?: 0
    val resultLength = length
    lines.size
    val lastIndex = lines.size - 1
    val result = ArrayList<String>()
    var index = 0
    for (line in lines) {
        val next = index + 1
        if (index < 0) {
            CollectionErrors.indexOverflow()
            throw NullPointerException()
        }
        val trimmed: String? =
            if (index != 0 && index != lastIndex || !line.isBlank()) {
                line.drop(marginWidth)
            } else {
                null
            }
        if (trimmed != null) {
            result.add(trimmed)
        }
        index = next
    }
    val builder = StringBuilder(resultLength)
    kotlin.collections.v.a0(result, builder, "\n", null, null, null, 124)
    return builder.toString()
}
/**
 * Strips leading whitespace plus a "|" from each line that has them, keeps other lines unchanged,
 * and drops a blank first or last line. For example, "  |a" and "  b" give "a" and "  b".
 */
fun String.trimMargin(): String? {
    if (!"|".isBlank()) {
        val lines = lines()
        val resultLength = length
        lines.size
        val lastIndex = lines.size - 1
        val result = ArrayList<String>()
        var index = 0
        for (line in lines) {
            val next = index + 1
            var trimmed: String? = null
            if (index < 0) {
                CollectionErrors.indexOverflow()
                throw NullPointerException()
            }
            if (index != 0 && index != lastIndex || !line.isBlank()) {
                var firstNonWhitespace = 0
                while (true) {
                    // -1 marks an all-whitespace line, which cannot match the prefix and so is
                    // kept unchanged.
                    if (firstNonWhitespace >= line.length) {
                        firstNonWhitespace = -1
                        break
                    }
                    if (!MiscHelpers.isWhitespace(line[firstNonWhitespace])) {
                        break
                    }
                    firstNonWhitespace++
                }
                if (firstNonWhitespace != -1 && StringRegions.startsWith(line, firstNonWhitespace, "|", false)) {
                    // Cuts the whitespace and the prefix together, so a prefix at offset 2 removes
                    // 3 characters.
                    trimmed = line.substring("|".length + firstNonWhitespace)
                }
                if (trimmed == null) {
                    trimmed = line
                }
            }
            if (trimmed != null) {
                result.add(trimmed)
            }
            index = next
        }
        val builder = StringBuilder(resultLength)
        kotlin.collections.v.a0(result, builder, "\n", null, null, null, 124)
        return builder.toString()
    }
    Logger2.fail("marginPrefix must be non-blank string.")
    return null
}
