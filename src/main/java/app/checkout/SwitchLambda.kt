/*
 * Dispatches a one-argument function to one of twenty-two branches chosen by kind, each branch
 * reading target and data as different types. Many kinds turn a numeric argument into an index,
 * fetch that element from a list, and forward it, sometimes with the index, to a holder such as
 * ComposableLambdaHolder, SwitchFunction, MappingFunction or SchemaFactory. Kind 2 registers
 * survey question rows with a LazyListScope, and kind 4 clears a visibility flag once a sheet is
 * hidden. Kinds 12 to 16 handle declaration lookup: registering elements, finding nested,
 * synthetic or package-level classes by name, and collecting members by name. Kinds 19 and 20 test
 * annotation applicability and pick type qualifiers by index.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import animation.ScrollAnimator
import annotations.AnnotationEntry
import app.binding2.MultiBinding
import app.classpath.BinaryClass
import app.classpath.JavaSource
import app.coroutines.ComposableLambdaHolder
import app.dispatch2.ClassDataRegistry
import app.productlist3.SchemaFactory
import app.reflect.ClassIdMapper
import app.reflect.JavaMember
import app.reflect.ReflectedClass
import app.sdkutil.ListUtils
import app.util.replaceChar
import branching.Branches
import builtins.BuiltinTypes
import builtins.ReflectionRegistry
import classes.ClassContext
import classes.ClassRequest
import classes.ClassScope
import classes.ContextLambda
import classes.JavaClassDeclaration
import classes.ResolvedValue
import classes.SyntheticValue
import classes.TypeAnnotation
import classes.UnresolvedValue
import com.branotra.sm.compose.screen.campaigns.components.LazyItemContentLambda
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.cart.domain.SwitchFunction
import components.ComponentSet
import core.CompilerFlags
import core.Element
import data.mapping.MappingFunction
import declarations.ClassDeclaration
import declarations.Declaration
import declarations.LazyResolver
import declarations.NamedDeclaration
import deserialized.DeserializedClass
import deserialized.LazyAnnotations
import errors.ErrorReporter
import headers.HeaderKind
import helpers.DeclarationUtils
import lambdas.BoundLambda
import lookup.LookupResult
import names.Key2
import qualifiers.AnnotationArguments
import qualifiers.ApplicabilityKind
import resolution.ResolverComponents
import storage.StoredValue
import typeinfo.QualifierMap
import typeinfo.TypeContext
import typeinfo.TypeQualifiers
import types.TypeRef
import values.LazyValue

/**
 * kind selects the branch. target and data are cast per branch, so a kind paired with values of
 * other types throws ClassCastException on invoke.
 */
class SwitchLambda(
    val kind: Int,
    val target: Any?,
    val data: Any?
) : (Any?) -> Any? {

    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Number inside data's bounds; the holder receives both the
                // index and the element at that index.
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            // Kinds 1, 3, 6, 8 and 9 behave like kind 0, each with its own holder and list.
            1 -> {
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            2 -> {
                val scope = arg1 as LazyListScope
                val uiState = target as SurveyUiState
                val questions = uiState.questions
                val onAnswer = data as Function1<*, *>
                // Registers questions.size rows and passes ListIndexLambda instances of kinds 5
                // and 6 over the same list as the next two arguments. Row content is
                // LazyItemContentLambda kind 1, wrapped by composableLambdaInstance.
                scope.items(
                    questions.size,
                    ListIndexLambda(questions, 5),
                    ListIndexLambda(questions, 6),
                    composableLambdaInstance(802480018, true, LazyItemContentLambda(questions, uiState, onAnswer, 1))
                )
                return Unit
            }
            3 -> {
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            4 -> {
                val sheetState = target as SheetState
                // The flag is cleared only once the sheet is no longer visible; calls made while
                // it is still visible leave the flag as it is.
                if (!sheetState.isVisible) {
                    val show = data as MutableState<Boolean>
                    show.value = false
                }
                return Unit
            }
            5 -> {
                val index = (arg1 as Number).toInt()
                // Unlike the holder kinds, SwitchFunction receives only the element and not the
                // index.
                return (target as SwitchFunction).invoke((data as List<*>)[index])
            }
            6 -> {
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            7 -> {
                val index = (arg1 as Number).toInt()
                return (target as SwitchFunction).invoke((data as List<*>)[index])
            }
            8 -> {
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            9 -> {
                val index = (arg1 as Number).toInt()
                return (target as ComposableLambdaHolder).invoke(index, (data as List<*>)[index])
            }
            10 -> {
                val index = (arg1 as Number).toInt()
                return (target as com.welrorex.qrpaymentlib.core.manager.a_2).invoke((data as List<*>)[index])
            }
            11 -> {
                val index = (arg1 as Number).toInt()
                return (target as com.welrorex.qrpaymentlib.core.manager.a_2).invoke((data as List<*>)[index])
            }
            12 -> {
                val element = arg1 as Element
                val registry = target as ClassDataRegistry
                val owner = data as Element
                // The element given at call time is registered against the owner fixed at
                // construction.
                registry.register(owner, element)
                return Unit
            }
            13 -> {
                val binding = target as MultiBinding
                val classData = data as DeserializedClass
                val context = classData.context
                val name = arg1 as Key2
                // binding.state must be a LinkedHashMap keyed by name. A missing name or a null
                // entry makes this return null instead of creating a class.
                val value = (binding.state as LinkedHashMap<Any?, Any?>)[name] as LazyValue?
                return if (value != null)
                    // The class is built with the storage manager from the class data's components
                    // and with LazyAnnotations over BoundLambda kind 13, which carries the class
                    // data and the value that was found.
                    LazyResolver.createClass(
                        (context.components as ComponentSet).storageManager,
                        classData,
                        name,
                        binding.holder as StoredValue,
                        LazyAnnotations((context.components as ComponentSet).storageManager, BoundLambda(13, classData, value)),
                        CompilerFlags.DEFAULT
                    )
                else null
            }
            14 -> {
                val classContext = target as ClassContext
                val binding = data as MultiBinding
                val name = arg1 as Key2
                val innerNames = classContext.innerClassNames
                val owner = classContext.ownerDescriptor
                var result: ClassDeclaration? = null
                // Three sources are tried in a fixed order: inner class names, then synthetic
                // names, then declared classes. A name found in the first set never reaches the
                // others, even when loading it fails.
                if ((innerNames.invoke() as Set<Any?>).contains(name)) {
                    val classFinder = (binding.state as ResolverComponents).classFinder
                    val ownerKey = DeclarationUtils.classKeyOf(owner)
                    val nestedKey = ownerKey.createNestedKey(name)
                    val packageName = nestedKey.packageName
                    // Nested parts of the relative name are joined with $, and the package prefix
                    // is added only when the package is not root. For example, package a.b with
                    // relative name Outer.Inner gives a.b.Outer$Inner.
                    var className = nestedKey.relativeName.raw.value.replaceChar('.', '$')
                    if (!packageName.raw.isRoot()) {
                        className = packageName.raw.value + "." + className
                    }
                    val classLoader = classFinder.loader as ClassLoader
                    var loaded: Class<*>? = null
                    try {
                        // Loads through the finder's class loader without initialising the class.
                        // A missing class leaves loaded null, and the result then stays null.
                        loaded = Class.forName(className, false, classLoader)
                    } catch (e: ClassNotFoundException) {
                        // not on the class path
                    }
                    val reflected = if (loaded != null) ReflectedClass(loaded) else null
                    if (reflected != null) {
                        result = JavaClassDeclaration(binding, owner, reflected, null)
                    }
                } else if ((classContext.syntheticClassNames.invoke() as Set<Any?>).contains(name)) {
                    val builder = ListUtils.newListBuilder()
                    val list = builder.build()
                    val size = list.size
                    // An empty list leaves the result null, a single entry becomes the result, and
                    // two or more are passed to ErrorReporter.fail together with the list.
                    if (size != 0) {
                        if (size == 1) {
                            result = kotlin.collections.v.x0(list) as ClassDeclaration
                        } else {
                            ErrorReporter.fail(list, "Multiple classes with same name are generated: ")
                        }
                    }
                } else {
                    // declaredClasses maps names to JavaMember; a name that is not in the map
                    // leaves the result null.
                    val member = (classContext.declaredClasses.invoke() as Map<Any?, Any?>)[name] as JavaMember?
                    if (member != null) {
                        val components = binding.state as ResolverComponents
                        val storageManager = components.storageManager
                        // The created class gets a StoredValue built from ContextLambda kind 2
                        // over this class context, a Session built from the binding and member,
                        // and JavaSource as its source.
                        val lambda = ContextLambda(classContext, 2)
                        val value = StoredValue(storageManager, lambda)
                        val ownerStorage = components.storageManager
                        val ownerDescriptor = classContext.ownerDescriptor
                        val annotations = app.session.Session(binding, member, false)
                        result = LazyResolver.createClass(ownerStorage, ownerDescriptor, name, value, annotations, JavaSource(member))
                    }
                }
                // The result is null whenever none of the three sources yields a class.
                return result
            }
            15 -> {
                val named: Declaration = target as NamedDeclaration
                val classContext = data as ClassContext
                val name = arg1 as Key2
                // If the name matches the named declaration itself, the result is a list holding
                // only that declaration. Otherwise the inherited and declared members for the name
                // are combined, with the inherited members passed first.
                return if (named.name == name) {
                    listOf(named)
                } else {
                    val declared = classContext.declaredMembers(name)
                    kotlin.collections.v.m0(classContext.inheritedMembers(name), declared)
                }
            }
            16 -> {
                val classScope = target as ClassScope
                val scopeBinding = classScope.binding
                val binding = data as MultiBinding
                val request = arg1 as ClassRequest
                val owner = classScope.owner
                val packageName = owner.packageName
                val name = request.name
                val packageRaw = packageName.raw
                val nameRaw = names.FqName(names.FqNameImpl(name.asString(), names.FqName.ROOT.fqName, name)).raw
                nameRaw.isRoot()
                val simpleName = nameRaw.value
                var reflected = request.reflectedClass
                val components = binding.state as ResolverComponents
                // With a reflected class in the request, the binary lookup uses its qualified name
                // and yields null when that name or its value is missing. Without one, the name is
                // built from the package and the simple name, with $ joining nested parts.
                val found = if (reflected != null) {
                    val finder = components.binaryFinder
                    (scopeBinding.state as ResolverComponents).deserializer.components()
                    val qualified = reflected.qualifiedName()
                    if (qualified != null) {
                        val value = qualified.raw.value
                        if (value != null) finder.o(value) else null
                    } else {
                        null
                    }
                } else {
                    val finder = components.binaryFinder
                    (scopeBinding.state as ResolverComponents).deserializer.components()
                    val className = simpleName.replaceChar('.', '$')
                    finder.o(if (!packageRaw.isRoot()) "$packageName.$className" else className)
                }
                // A missing lookup result leaves both binaryClass and classKey null, which still
                // passes the nested and local check below.
                val binaryClass = if (found != null) found.binaryClass as BinaryClass? else null
                val classKey = if (binaryClass != null) ClassIdMapper.toClassKey(binaryClass.jvmClass) else null
                var result: ClassDeclaration? = null
                // nested and local classes are not looked up here
                if (classKey == null || !classKey.isNestedClass() && !classKey.isLocal) {
                    // The outcome starts as unresolved. A binary class with header kind CLASS
                    // becomes resolved only when its data reads and deserializes, any other header
                    // kind becomes synthetic, and an absent binary class stays unresolved.
                    var outcome: LookupResult = UnresolvedValue.INSTANCE
                    if (binaryClass != null) {
                        if (binaryClass.header.kind == HeaderKind.CLASS) {
                            val deserializer = (scopeBinding.state as ResolverComponents).deserializer
                            val classData = deserializer.readClassData(binaryClass)
                            // Class data that cannot be read leaves the outcome unresolved, so the
                            // reflection path below is still tried even though a binary class
                            // exists.
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                deserializer.components().classDeserializer.deserialize(ClassIdMapper.toClassKey(binaryClass.jvmClass), classData)
                            }
                            if (descriptor != null) {
                                outcome = ResolvedValue(descriptor)
                            }
                        } else {
                            outcome = SyntheticValue.INSTANCE
                        }
                    }
                    // A resolved outcome gives its descriptor and a synthetic one gives null with
                    // no fallback. An unresolved outcome tries reflection, and any other outcome
                    // goes to Branches.unreachable.
                    if (outcome is ResolvedValue) {
                        result = outcome.descriptor
                    } else if (outcome !is SyntheticValue) {
                        if (outcome is UnresolvedValue) {
                            // fall back to loading the class by reflection
                            if (reflected == null) {
                                // Reflection loading happens only when the request carried no
                                // reflected class; the name is built the same way as in kind 14.
                                val classFinder = components.classFinder
                                var className = simpleName.replaceChar('.', '$')
                                if (!packageRaw.isRoot()) {
                                    className = packageRaw.value + "." + className
                                }
                                val classLoader = classFinder.loader as ClassLoader
                                var loaded: Class<*>? = null
                                try {
                                    loaded = Class.forName(className, false, classLoader)
                                } catch (e: ClassNotFoundException) {
                                    // not on the class path
                                }
                                reflected = if (loaded != null) ReflectedClass(loaded) else null
                            }
                            val current = reflected
                            val qualified = if (current != null) current.qualifiedName() else null
                            // The reflected class is accepted only when its qualified name is
                            // non-root and its parent equals the owner's package, so a class from
                            // another package yields null.
                            if (current != null && qualified != null && !qualified.raw.isRoot() && qualified.parent() == owner.packageName) {
                                result = JavaClassDeclaration(binding, owner, current, null)
                            }
                        } else {
                            Branches.unreachable()
                        }
                    }
                }
                return result
            }
            17 -> {
                val index = (arg1 as Number).toInt()
                // MappingFunction receives only the element; data must be a List and the index
                // must lie within its bounds.
                return (target as MappingFunction).invoke((data as List<*>)[index])
            }
            18 -> {
                val index = (arg1 as Number).toInt()
                return (target as kotlinx.coroutines.flow.w).invoke(index, (data as ArrayList<*>)[index])
            }
            19 -> {
                val animator = target as ScrollAnimator
                val typeContext = data as TypeContext
                val type = typeContext.type
                val annotation = arg1 as AnnotationEntry
                if (annotation is TypeAnnotation) {
                    // A TypeAnnotation is accepted at once when it applies to the type, or when
                    // the animator's scroller is TYPE_PARAMETER_BOUNDS.
                    if (annotation.appliesToType || animator.scroller as ApplicabilityKind == ApplicabilityKind.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null) {
                    val typeRef = type as TypeRef
                    val classifier = typeRef.typeConstructor().declaration()
                    // Otherwise the type must be present and BuiltinTypes.lookup must find its
                    // classifier, and the argument under ReflectionRegistry.TARGET must list TYPE
                    // among its enum names. For example, names [FIELD, TYPE] return true while
                    // [FIELD] returns false.
                    if (classifier != null && BuiltinTypes.lookup(classifier) != null) {
                        val argument = AnnotationArguments.argumentOf(annotation, ReflectionRegistry.TARGET)
                        if (argument != null) {
                            val targetNames = AnnotationArguments.enumNames(argument, false)
                            if (!targetNames.isEmpty()) {
                                for (targetName in targetNames) {
                                    if (targetName as String == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                // A null type, an unknown classifier, a missing argument or a list of names
                // without TYPE all end here with false.
                return false
            }
            20 -> {
                val qualifierMap = target as QualifierMap?
                val values = data as Array<TypeQualifiers>
                val index = (arg1 as Number).toInt()
                // An entry in qualifierMap.byIndex takes precedence over the array. Without a map
                // or a matching entry, an index inside the array's bounds reads from it, and any
                // other index, including a negative one, gives TypeQualifiers.NONE. For example,
                // with two values, index 2 yields NONE.
                if (qualifierMap != null) {
                    val fromMap = qualifierMap.byIndex.get(index) as TypeQualifiers?
                    if (fromMap != null) {
                        return fromMap
                    }
                }
                return if (index >= 0 && index < values.size) values[index] else TypeQualifiers.NONE
            }
            else -> {
                // Every kind below 0 or above 20 lands here, reading data as an ArrayList and
                // passing only the element to SchemaFactory.
                val index = (arg1 as Number).toInt()
                return (target as SchemaFactory).invoke((data as ArrayList<*>)[index])
            }
        }
    }
}
