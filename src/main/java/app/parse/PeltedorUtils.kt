/*
 * Companion helpers with no shared state cover three areas. One area checks header names and
 * values character by character and appends name/value pairs to a builder. Another decides which
 * JVM type a method parameter gets. hasInlineParamMismatch calls resolveParamType once per paired
 * parameter to tell whether a Java override and the function it overrides disagree on
 * primitiveness. JSON parsers for ContainerView2, Viewport and PreviousRect report caught
 * exceptions and return null. A composable hosts a PeltedorView in Compose through AndroidView.
 */
package app.parse

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import builtins.BuiltIns
import builtins.ReflectionRegistry
import checks.Requirements
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import declarations.CallableDescriptor
import declarations.CampaignsItemContent
import descriptors.CheckoutPaymentSyncCoroutine
import descriptors.ClassDescriptor
import functions.FunctionClass
import headers.HeaderRules
import javadescriptor.JavaMethodDescriptor
import jvmtypes.JvmType
import jvmtypes.ObjectJvmType
import jvmtypes.PrimitiveJvmType
import jvmtypes.TypeMappingMode
import mapping.TypeFactory
import model.ContainerView2
import model.PreviousRect
import model.Viewport
import naming.DescriptorNames
import overrides.BuiltinOverrides
import primitives.JvmPrimitiveType
import resolve.DescriptorUtils
import support.ActivityViewModelStoreProvider
import support.ErrorReporter
import typeutils.TypeNullability

public abstract class PeltedorUtils {
    /**
     * Subclasses supply describe; none of the helpers here call it.
     */
    public abstract fun describe(): String

    public companion object {
        public const val FIRST_STABLE: Int = 0
        public const val SECOND_STABLE: Int = 0
        public const val THIRD_STABLE: Int = 0
        public const val FOURTH_STABLE: Int = 0
        public const val FIFTH_STABLE: Int = 0

        @JvmStatic
        public fun validateHeaderValue(value: String, name: String) {
            // Allowed characters are tab and 0x20 through 0x7e; control characters and everything
            // from DEL (0x7f) up are rejected. Only the first bad character is reported, and then
            // the method returns.
            for (i in 0 until value.length) {
                val c = value[i]
                if (c != '\t' && (' ' > c || c >= '\u007f')) {
                    val builder = StringBuilder("Unexpected char 0x")
                    val hex = c.code.toString(16)
                    // Hex is padded to two digits, so in "a\nb" the newline gives "Unexpected char
                    // 0x0a at 1 in <name> value". Characters above 0xff print with more digits.
                    builder.append(if (hex.length < 2) "0$hex" else hex).append(" at ").append(i).append(" in ")
                    ErrorReporter.invalidHeader(
                        builder.append(name).append(" value"),
                        if (HeaderRules.isOrdinaryFlow(name)) "" else ": $value"
                    )
                    return
                }
            }
        }

        @JvmStatic
        public fun validateHeaderName(name: String) {
            // A name must be non-empty and may use only '!' (0x21) through '~' (0x7e). Unlike
            // values, names reject spaces and tabs, so "X Foo" reports 0x20 at 1. The loop stops
            // after the first report.
            if (name.length > 0) {
                for (i in 0 until name.length) {
                    val c = name[i]
                    if ('!' <= c && c < '\u007f') {
                        continue
                    }
                    val builder = StringBuilder("Unexpected char 0x")
                    val hex = c.code.toString(16)
                    builder.append(if (hex.length < 2) "0$hex" else hex).append(" at ").append(i).append(" in header name: ")
                    ErrorReporter.invalidHeader(builder, name)
                    break
                }
                return
            }
            Requirements.illegalArgument("name is empty")
        }

        @JvmStatic
        public fun hasInlineParamMismatch(superDescriptor: CallableDescriptor, overridingDescriptor: CallableDescriptor): Boolean {
            // Only a Java method overriding a CampaignsItemContent is examined, and any other pair
            // returns false. Parameters of the original descriptors are paired by position, and
            // zip stops at the shorter list, so extra parameters are ignored. The result is true
            // as soon as exactly one side of a pair resolves to a PrimitiveJvmType.
            if (overridingDescriptor is JavaMethodDescriptor && superDescriptor is CampaignsItemContent) {
                overridingDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val overridingParameters = overridingDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((overridingParameter, superParameter) in overridingParameters.zip(superParameters)) {
                    val overridingAsFunction = overridingDescriptor as CampaignsItemContent
                    val overridingIsPrimitive = resolveParamType(overridingAsFunction, overridingParameter) is PrimitiveJvmType
                    if (overridingIsPrimitive != resolveParamType(superDescriptor, superParameter) is PrimitiveJvmType) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        public fun resolveParamType(descriptor: CampaignsItemContent, param: CheckoutPaymentSyncCoroutine): JvmType {
            // Three outcomes: the remove case below; a nullable conversion when the single
            // parameter's class is its own primitive builtin container; otherwise the declared
            // type. Every path goes through the same conversion call with TypeMappingMode.DEFAULT
            // and TypeFactory.INSTANCE.
            val isRemove = descriptor.name.asString() == "remove"
            val typeContext = TypeFactory.INSTANCE
            // A single-parameter "remove" taking a primitive int may override a builtin taking an Object and then maps boxed
            if (isRemove && descriptor.valueParameters.size == 1 &&
                DescriptorUtils.firstOverridden(descriptor).containingDeclaration !is FunctionClass &&
                !BuiltIns.isBuiltIn(descriptor)
            ) {
                val parameterType = descriptor.original.valueParameters.single().type
                val mode = TypeMappingMode.DEFAULT
                val mapped = com.facebook.appevents.cloudbridge.c.g(parameterType, mode, typeContext) as JvmType
                val primitive = if (mapped is PrimitiveJvmType) mapped else null
                // Only an INT parameter goes on. A failed test anywhere in this block falls
                // through to the general rules below instead of returning.
                if ((if (primitive != null) primitive.primitiveType else null) == JvmPrimitiveType.INT) {
                    val overridden = BuiltinOverrides.overriddenBuiltin(descriptor)
                    if (overridden != null) {
                        val overriddenType = overridden.original.valueParameters.single().type
                        val overriddenMapped = com.facebook.appevents.cloudbridge.c.g(overriddenType, mode, typeContext) as JvmType
                        val container = overridden.containingDeclaration
                        val fqNameSafe = DescriptorNames.fqNameUnsafe(container)
                        // The nullable form is chosen only when the overridden builtin is owned by
                        // ReflectionRegistry.REMOVE_OWNER and its own parameter converts to
                        // java/lang/Object.
                        if (fqNameSafe == ReflectionRegistry.REMOVE_OWNER.fqName &&
                            overriddenMapped is ObjectJvmType && overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            return com.facebook.appevents.cloudbridge.c.g(
                                TypeNullability.makeNullable(param.type), TypeMappingMode.DEFAULT, typeContext
                            ) as JvmType
                        }
                    }
                }
            }
            // Outside the remove case, methods with zero or several parameters, and
            // single-parameter methods not declared in a class, keep their declared type.
            if (descriptor.valueParameters.size != 1) {
                return com.facebook.appevents.cloudbridge.c.g(param.type, TypeMappingMode.DEFAULT, typeContext) as JvmType
            }
            val container = descriptor.containingDeclaration as? ClassDescriptor
            if (container == null) {
                return com.facebook.appevents.cloudbridge.c.g(param.type, TypeMappingMode.DEFAULT, typeContext) as JvmType
            }
            val parameterClass = descriptor.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
            // Any of these tests failing keeps the declared type. The nullable form needs a
            // container that has a builtin primitive type and a single parameter whose class has
            // the same fully qualified name as that container.
            if (parameterClass == null || BuiltIns.primitiveTypeOf(container) == null ||
                DescriptorUtils.fqNameOf(container) != DescriptorUtils.fqNameOf(parameterClass)
            ) {
                return com.facebook.appevents.cloudbridge.c.g(param.type, TypeMappingMode.DEFAULT, typeContext) as JvmType
            }
            return com.facebook.appevents.cloudbridge.c.g(
                TypeNullability.makeNullable(param.type), TypeMappingMode.DEFAULT, typeContext
            ) as JvmType
        }

        @JvmStatic
        @Composable
        public fun composableHelper(modifier: Modifier, peltedorListener: PeltedorListener, peltedorInit: PeltedorInit) {
            // Keyed on both arguments, so the factory lambda is rebuilt only when one of them
            // changes. AndroidView calls it only when it creates the view, so init and listener
            // are set once per PeltedorView.
            val factory = remember(peltedorListener, peltedorInit) {
                { context: Context ->
                    PeltedorView(context).apply {
                        this.peltedorInit = peltedorInit
                        this.peltedorListener = peltedorListener
                    }
                }
            }
            // fillMaxWidth goes at the end of the caller's chain, so the view always asks for the
            // full available width.
            val fillModifier = modifier.fillMaxWidth()
            // Remembered without keys and doing nothing, this update lambda never writes to an
            // existing PeltedorView on recomposition.
            val update = remember { { _: PeltedorView -> } }
            AndroidView(factory = factory, modifier = fillModifier, update = update)
        }

        @JvmStatic
        public fun addHeader(headerBuilder: ActivityViewModelStoreProvider, key: String, value: String) {
            // The name goes in as given and the value trimmed of surrounding whitespace, as two
            // consecutive entries. Neither header check runs here, and an earlier entry with the
            // same name is not replaced.
            val namesAndValues = headerBuilder.namesAndValues
            namesAndValues.add(key)
            namesAndValues.add(value.trim())
        }

        @JvmStatic
        public fun parseContainerView(jsonObject: JsonObject): ContainerView2? {
            try {
                // id is the only field read. A missing id throws NullPointerException inside the
                // try and ends in null after the report.
                val id = jsonObject.get("id").asString
                return ContainerView2(id)
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type ContainerView", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type ContainerView", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type ContainerView", e)
            }
            return null
        }

        @JvmStatic
        public fun parseViewport(jsonObject: JsonObject): Viewport? {
            try {
                // Both keys are required and kept as Gson Number values without conversion. A
                // missing one yields null, never a partial Viewport.
                val width = jsonObject.get("width").asNumber
                val height = jsonObject.get("height").asNumber
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type Viewport", e)
            }
            return null
        }

        @JvmStatic
        public fun parsePreviousRect(jsonObject: JsonObject): PreviousRect? {
            try {
                // All four of x, y, width and height must be present. The first missing one aborts
                // with null, so a PreviousRect is never built from partial data.
                val x = jsonObject.get("x").asNumber
                val y = jsonObject.get("y").asNumber
                val width = jsonObject.get("width").asNumber
                val height = jsonObject.get("height").asNumber
                return PreviousRect(x, y, width, height)
            } catch (e: IllegalStateException) {
                HomeMapListener.reportParseError("Unable to parse json into type PreviousRect", e)
            } catch (e: NumberFormatException) {
                HomeMapListener.reportParseError("Unable to parse json into type PreviousRect", e)
            } catch (e: NullPointerException) {
                HomeMapListener.reportParseError("Unable to parse json into type PreviousRect", e)
            }
            return null
        }
    }
}
