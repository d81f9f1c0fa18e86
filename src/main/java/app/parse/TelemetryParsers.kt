/*
 * Helpers grouped by use: copying and configuring Android Drawables, Gson parsers for telemetry
 * types that pass exceptions to HomeMapListener.throwJsonParse and return null, lookups that map
 * descriptors to platform-class counterparts, and a supertype search. It also has a colour-alpha
 * scaler and an HTTP-method check. mapToJavaName and findPlatformClass both start from
 * mapToPlatformClass. hasCorrespondingSupertype walks the parents of a class and runs a
 * breadth-first search over supertypes at each level.
 */
package app.parse

import android.graphics.drawable.Drawable
import app.event.parse.EventParsers
import com.google.common.util.concurrent.x
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import cu.CampaignsItemContent
import cu.ClassifierDescriptor
import cu.FunctionDescriptor
import e4.ActionInfo
import e4.CampaignClickAction
import e4.ProfilingErrorReason
import e4.ProfilingInfo
import e4.ProfilingStatus
import fu.ClassDescriptor
import fu.ConstructorDescriptor
import fu.NamedDeclaration
import app.dispatch2.DescriptorUtils
import i7.AnimatedDrawable
import i7.AnimationListener
import i7.DrawableOptions
import ih.DateFormatter
import java.util.ArrayDeque
import kotlin.jvm.internal.CallableReference
import lv.DescriptorHelpers
import qu.BuiltinConstants
import qu.ClassIdConstants
import qu.PlatformClassMappings
import uu.PackageFragmentDescriptor
import uv.InboxPagerAdapter
import uv.SubstitutionFactory
import uv.TypeSubstitutor
import uv.TypeUtils
import uv.UnwrappedType
import uv.Variance
import vv.SearchNode
import vv.TypeCheckErrors
import wt.CallableInfo
import zt.TypeChecks

private const val padA = 0
private const val padB = 0
private const val padC = 0
private const val padD = 0
private const val padE = 0
private const val padF = 0

// Args: Drawable (target), Drawable (source)
fun copyDrawableState(target: Drawable?, source: Drawable?) {
    // Returns early when either drawable is null or both are the same object, so a drawable is
    // never copied onto itself.
    if (source == null || target == null || target === source) {
        return
    }

    target.bounds = source.bounds
    target.changingConfigurations = source.changingConfigurations
    target.setLevel(source.level)
    // Passing false for restart changes visibility without restarting the target's animation.
    target.setVisible(source.isVisible, false)
    target.setState(source.state)
}

// Parses 'count' jsonObject into type Crash
// Args: JsonObject
fun parseCount(json: JsonObject): CampaignClickAction? {
    try {
        // A missing "count" causes a NullPointerException and a non-numeric value a
        // NumberFormatException; both are caught.
        return CampaignClickAction(json["count"].asLong)
    } catch (exception: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Crash", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Crash", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Crash", exception)
    }

    return null
}

// Parses 'id' jsonObject into type Action
// Args: JsonObject
fun parseIdList(json: JsonObject): ActionInfo? {
    try {
        // "id" must be a JSON array. A non-array value makes asJsonArray throw
        // IllegalStateException, and each element is read with asString, so the result keeps the
        // array's order.
        return ActionInfo(json["id"].asJsonArray.map { jsonElement -> jsonElement.asString })
    } catch (exception: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", exception)
    }

    return null
}

// Parses 'status' and 'error_reason' jsonObject into type Profiling
// Args: JsonObject
fun parseProfiling(json: JsonObject): ProfilingInfo? {
    try {
        return ProfilingInfo(
            status = json["status"]?.asString?.let { jsonValue ->
                ProfilingStatus.values().first { it.jsonValue == jsonValue }
            },
            errorReason = json["error_reason"]?.asString?.let { jsonValue ->
                ProfilingErrorReason.values().first { it.jsonValue == jsonValue }
            }
        )
    } catch (exception: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Profiling", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Profiling", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Profiling", exception)
    }

    return null
}

// Looks up the mapped name of the descriptor's special built-in counterpart, if any
fun mapToJavaName(t: CampaignsItemContent): String? {
    // Only platform classes are looked up; any other descriptor gives null straight away.
    val f: ClassifierDescriptor? = if (TypeChecks.isPlatformClass(t)) {
        mapToPlatformClass(t)
    } else {
        null
    }

    return f?.let {
        val f1 = DescriptorHelpers.getOriginalDescriptor(it)
        when (f1) {
            is FunctionDescriptor -> {
                TypeChecks.isPlatformClass(f1)
                // For functions, the mapped class is found under TYPE_ID and its fully qualified
                // name is looked up in platformMap; the entry's name, if present, is the result.
                val fj = DescriptorHelpers.findMappedClass(
                    DescriptorHelpers.getOriginalDescriptor(f1),
                    ClassIdConstants.TYPE_ID
                )

                fj?.let { f2 -> PlatformClassMappings.platformMap[DescriptorHelpers.getFqName(f2)] }?.name
            }
            is NamedDeclaration -> x.i(f1)?.let { key -> BuiltinConstants.nameToKey[key] }?.name
            else -> null
        }
    }
}

// Args: ClassifierDescriptor
fun mapToPlatformClass(t: ClassifierDescriptor): ClassifierDescriptor? {
    // A descriptor qualifies if its own name is in excludedNames or its original descriptor's name
    // is in platformNames. The kind of descriptor then chooses which ClassIdConstants entry is
    // used for the lookup.
    return t.takeIf {
        BuiltinConstants.excludedNames.contains(it.name) ||
                PlatformClassMappings.platformNames.contains(DescriptorHelpers.getOriginalDescriptor(it).name)
    }?.let { f ->
        when (f) {
            is FunctionDescriptor, is ConstructorDescriptor -> DescriptorHelpers.findMappedClass(f, ClassIdConstants.CLASS_ID)
            is NamedDeclaration -> DescriptorHelpers.findMappedClass(f, ClassIdConstants.NAMED_ID)
            else -> null
        }
    }
}

// Args: ClassifierDescriptor
fun findPlatformClass(t: ClassifierDescriptor): ClassifierDescriptor? {
    // Tries the main mapping first, and falls back to FALLBACK_ID only for names listed in
    // excludedKeys.
    return mapToPlatformClass(t)
            ?: t.takeIf { BuiltinConstants.excludedKeys.contains(it.name) }
                ?.let { f -> DescriptorHelpers.findMappedClass(f, ClassIdConstants.FALLBACK_ID) }
}

// Args: ClassDescriptor (subtype) | ClassifierDescriptor (supertype)
fun hasCorrespondingSupertype(subtype: ClassDescriptor, classifier: ClassifierDescriptor): Boolean {
    // The target is the default type of the class that contains the classifier. The cast throws
    // ClassCastException if that container is not a ClassDescriptor.
    val cl = (classifier.containingDeclaration as ClassDescriptor).defaultType
    // The parents of the subtype are visited from nearest outward until getParent yields null. The
    // method returns at the first parent whose supertypes include the target, true only if that
    // parent is not a platform class.
    generateSequence(DescriptorUtils.getParent(subtype)) { DescriptorUtils.getParent(it) }.forEach { superClass ->
        if (superClass !is PackageFragmentDescriptor) {
            val kType = superClass.defaultType

            // Breadth-first search through the supertypes of kType for the one with cl's type constructor
            val queue = ArrayDeque<SearchNode>()
            var corresponding: UnwrappedType? = null
            queue.add(SearchNode(kType, null))
            val constructor = cl.typeConstructor

            while (!queue.isEmpty()) {
                val node = queue.poll()
                var type: InboxPagerAdapter = node.type
                val nodeConstructor = type.typeConstructor

                // A node whose constructor differs from the target's adds all its direct
                // supertypes to the queue, each linked to this node, so a match can later be
                // traced back to kType.
                if (nodeConstructor != constructor) {
                    for (supertype in nodeConstructor.supertypes) {
                        queue.add(SearchNode(supertype, node))
                    }
                    continue
                }

                // Substitute the found type back along the path to kType
                var nullable = type.isMarkedNullable
                var parent = node.parent
                while (parent != null) {
                    val parentType = parent.type
                    val arguments = parentType.arguments
                    val substitutionFactory = SubstitutionFactory.instance

                    // When any argument of a parent type is a non-invariant projection, the
                    // substitution is wrapped for capturing and the upper bound of the
                    // approximated result is used. Otherwise the parent's arguments are
                    // substituted directly.
                    type = if (arguments.any { it.projectionKind != Variance.INVARIANT }) {
                        val substitution = EventParsers.wrapCapturing(
                            substitutionFactory.create(parentType.typeConstructor, parentType.arguments)
                        )
                        DateFormatter.approximate(
                            TypeSubstitutor(substitution).substitute(type, Variance.INVARIANT)
                        ).upper as InboxPagerAdapter
                    } else {
                        val substitution = substitutionFactory.create(parentType.typeConstructor, parentType.arguments)
                        TypeSubstitutor(substitution).substitute(type, Variance.INVARIANT)
                    }

                    // The result becomes nullable if the matched type or any type on the path to
                    // it is marked nullable.
                    nullable = nullable || parentType.isMarkedNullable
                    parent = parent.parent
                }

                val substitutedConstructor = type.typeConstructor
                // Substitution must keep the type constructor the search matched on; if it does
                // not, this is reported as an AssertionError with debug text for both
                // constructors.
                if (substitutedConstructor != constructor) {
                    throw AssertionError(
                        "Type constructors should be equals!\n" +
                                "substitutedSuperType: " + TypeCheckErrors.debugInfo(substitutedConstructor) + ", \n\n" +
                                "supertype: " + TypeCheckErrors.debugInfo(constructor) + " \n" +
                                substitutedConstructor.equals(constructor)
                    )
                }

                corresponding = TypeUtils.withNullability(type, nullable)
                break
            }

            if (corresponding != null) {
                return !TypeChecks.isPlatformClass(superClass)
            }
        }
    }

    return false
}

// Boolean representing if callable has a receiver
// Args: CallableInfo
fun hasReceiver(callable: CallableInfo): Boolean {
    // Uses identity comparison against the NO_RECEIVER sentinel, so only that exact object counts
    // as having no receiver.
    return callable.receiver !== CallableReference.NO_RECEIVER
}

// Take a color and apply alpha (from 0 to 255) to it.
// Args: @ColorInt Int (color), Int (alpha)
fun applyAlpha(color: Int, alpha: Int): Int {
    if (alpha == 255) {
        return color
    }

    if (alpha == 0) {
        // Alpha 0 clears the top byte and keeps the RGB bits.
        return color and 0xFFFFFF
    }

    // Scales the colour's own alpha by the given alpha over 256. Adding alpha shr 7 raises values
    // of 128 and above by one, so 255 would scale to full. For example, 0xFF112233 with alpha 128
    // gives 255 * 129 = 32895, and 32895 shr 8 = 128, so the result is 0x80112233.
    val polyHue = (color ushr 24) * (alpha + (alpha shr 7))
    return ((polyHue shr 8 shl 24) or (color and 0xFFFFFF))
}

// True unless the method is GET or HEAD
// Args: String (method)
fun allowsRequestBody(method: String): Boolean {
    // The comparison is case-sensitive, so "get" returns true.
    return method != "GET" && method != "HEAD"
}

// Args: Drawable, Callback, AnimationListener
fun attachCallback(drawable: Drawable?, callback: Drawable.Callback?, animationListener: AnimationListener?) {
    if (drawable != null) {
        // A null callback is assigned as well, which detaches any earlier one. The listener is
        // applied only when the drawable is an AnimatedDrawable.
        drawable.callback = callback
        (drawable as? AnimatedDrawable)?.setAnimationListener(animationListener)
    }
}

// Apply DrawableOptions to the Drawable.
// Args: Drawable, DrawableOptions
fun applyDrawableOptions(drawable: Drawable?, drawableOptions: DrawableOptions?) {
    if (drawable != null && drawableOptions != null) {
        // A value of -1 means the option is unset and the drawable keeps its current setting. For
        // dither and filterBitmap, 0 means false and any other value means true.
        if (drawableOptions.alpha != -1) {
            drawable.alpha = drawableOptions.alpha
        }

        if (drawableOptions.hasColorFilter) {
            drawable.colorFilter = drawableOptions.colorFilter
        }

        if (drawableOptions.dither != -1) {
            drawable.setDither(drawableOptions.dither != 0)
        }

        if (drawableOptions.filterBitmap != -1) {
            drawable.setFilterBitmap(drawableOptions.filterBitmap != 0)
        }
    }
}
