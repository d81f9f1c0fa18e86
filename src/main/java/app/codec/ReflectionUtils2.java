/*
 * Connects serialized metadata and descriptors to reflective runtime calls. It unboxes values
 * whose receiver type maps to an inline class through that class's "unbox-impl" method. It decides
 * whether a callable needs a CallableWrapper and builds per-field "unbox-impl-" method names for
 * value classes. It also rebuilds annotation constants through a NameResolver, parses two JSON
 * shapes, computes an image sample size and drains a stream source on the calling thread.
 * getReceiverType feeds both unboxValue and wrapCallable, getInlineClass builds on getJavaClass,
 * and buildAnnotation and readConstantValue call each other for nested annotations and arrays.
 */
package app.codec;

import android.util.Log;

import metadata.AnnotationDescriptor;
import metadata.AnnotationValue;
import metadata.BulletList;
import metadata.ValueKind;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import descriptors.ArgumentHolder;
import descriptors.CallableDescriptor;
import descriptors.ClassId;
import descriptors.ConstructorDescriptor;
import descriptors.ContainerSource;
import descriptors.DeclarationDescriptor;
import descriptors.PropertyAccessor;
import descriptors.VariableDescriptor;

import events.Configuration;
import events.DdAttributes;
import events.Position;
import events.ServicePriceComponent;

import declarations.ClassDescriptor;
import declarations.ReceiverDescriptor;
import declarations.ValueParameterDescriptor;

import names.Key2;

import app.dispatch2.InlineClassUtils;

import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.collections.v;

import constants.AnnotationData;
import constants.ArrayConstant;
import constants.ArrayValue;
import constants.BooleanValue;
import constants.ByteValue;
import constants.CharValue;
import constants.ClassValue;
import constants.ConstantValue;
import constants.DoubleValue;
import constants.EnumEntryValue;
import constants.EnumValue;
import constants.FloatValue;
import constants.IntValue;
import constants.LongValue;
import constants.ShortValue;
import constants.StringValue;
import constants.UnsignedByteValue;
import constants.UnsignedIntValue;
import constants.UnsignedLongValue;
import constants.UnsignedShortValue;

import classids.ClassIdUtils;

import callbacks.Callback;

import errors.Preconditions2;

import types.KotlinType;
import types.SortableItem;
import types.TypeUnwrapper;
import types.TypeUtils;

import runtime.JavaClassResolver;

import tuples.Tuple2;

import callables.AutoCompleteClickListener;
import callables.CallableWrapper;

import reactive.StreamObserver;
import reactive.StreamSource;

import deserialization.Flags;
import deserialization.NameResolver;

import functions.ItemConsumer;
import io.reactivex.functions.Action;
import helpers.Checks;
import builtins.TypeChecks;

import config.ArrayUtils;

import decoding.DecodeOptions;
import sources.ImageSource;
import sampling.SampleMode;
import sampling.SampleModes;

import failures.BranchErrors;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and used only through its static members in the code shown.
 */
abstract public class ReflectionUtils2 {
    public static final int placeholderIntA = 0;
    public static final int placeholderIntB = 0;
    public static final int placeholderIntC = 0;
    /**
     * Process-wide mutable reference, so an assignment is seen by every user of the class.
     */
    public static Callback callback;
    public static final int placeholderIntE = 0;
    public static final int placeholderIntF = 0;
    /**
     * A CopyOnWriteArrayList lets readers iterate a snapshot while others add or remove entries;
     * as a raw type it holds whatever callers store.
     */
    public static CopyOnWriteArrayList listeners;

    /**
     * Prepends a fixed prefix to the tag, so entries from both log helpers share one tag start
     * that can be filtered on; this one logs at error priority.
     */
    public static void logError(String tag, String message) {
        Log.e("SecurityComp10300302: ".concat(tag), message);
    }

    /**
     * Same tag prefixing as logError, but at info priority.
     */
    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10300302: ".concat(tag), message);
    }


    /**
     * Finds the receiver type with getReceiverType and lets getInlineClass decide whether it maps
     * to an inline Java class. Only then does it call that class's "unbox-impl" on value; when
     * there is no receiver or no inline class, value comes back untouched.
     */
    public static final Object unboxValue(Object value, CallableDescriptor descriptor) {
        try {
            // Property accessors for which isJvmNameMatchingClass holds skip all unboxing and fall
            // through to returning value unchanged.
            if (!(descriptor instanceof PropertyAccessor) || !InlineClassUtils.isJvmNameMatchingClass((VariableDescriptor) descriptor)) {
                SortableItem receiverType = getReceiverType(descriptor);
                if (receiverType != null) {
                    Class inlineClass = getInlineClass(receiverType);
                    if (inlineClass != null) {
                        // invoke calls the no-argument instance method on value; a null value or
                        // one of another class makes invoke throw, and the catch below rethrows
                        // that.
                        return findUnboxMethod(inlineClass, descriptor).invoke(value, new Object[0]);
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped; the throw keyword here only
            // tells the compiler that this path never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Wraps the callable when a receiver, a parameter or the return type involves an inline class.
    public static final AutoCompleteClickListener wrapCallable(CallableDescriptor callable, AutoCompleteClickListener autoCompleteClickListener, boolean isContainer) {
        // The checks run in a fixed order and the first hit wins; every hit returns the same kind
        // of wrapper, so the order only decides which lookups run.
        if (InlineClassUtils.isPropertyOfInlineClass(callable)) {
            return new CallableWrapper(callable, autoCompleteClickListener, isContainer);
        }

        List<ReceiverDescriptor> contextReceivers = callable.getContextReceiverParameters();
        for (ReceiverDescriptor receiver : contextReceivers) {
            // A null declaration descriptor counts as not being a value class, so that receiver is
            // passed over.
            ClassId parameterType = receiver.getType().getConstructor().getDeclarationDescriptor();
            if (parameterType != null && InlineClassUtils.isValueClass(parameterType)) {
                return new CallableWrapper(callable, autoCompleteClickListener, isContainer);
            }
        }

        List<ValueParameterDescriptor> valueParameters = callable.getValueParameters();
        for (ValueParameterDescriptor parameter : valueParameters) {
            SortableItem type = parameter.getType();
            ClassId parameterType = type.getConstructor().getDeclarationDescriptor();
            if (parameterType != null && InlineClassUtils.isValueClass(parameterType)) {
                return new CallableWrapper(callable, autoCompleteClickListener, isContainer);
            }
        }

        SortableItem returnType = callable.getReturnType();
        if (returnType != null) {
            ClassId parameterType = returnType.getConstructor().getDeclarationDescriptor();
            // The return type is tested with isInlineClassType, while receivers and parameters use
            // isValueClass.
            if (parameterType != null && InlineClassUtils.isInlineClassType(parameterType)) {
                return new CallableWrapper(callable, autoCompleteClickListener, isContainer);
            }
        }

        // Last check: the receiver from getReceiverType, which is the extension receiver first,
        // else one derived from the dispatch receiver.
        SortableItem unboxReceiver = getReceiverType(callable);
        if (unboxReceiver == null) {
            // Nothing involved an inline or value class, so the caller's listener is returned as
            // is.
            return autoCompleteClickListener;
        }

        ClassId parameterType = unboxReceiver.getConstructor().getDeclarationDescriptor();
        if (parameterType == null || !InlineClassUtils.isValueClass(parameterType)) {
            return autoCompleteClickListener;
        }

        return new CallableWrapper(callable, autoCompleteClickListener, isContainer);
    }


    /**
     * Returns a divisor that brings the larger side of preview down to at most size. It doubles in
     * POWER_OF_TWO mode and steps by one otherwise; a preview without dimensions gives 1.
     */
    public static final int calculateInSampleSize(DecodeOptions options, ImageSource preview, int size) {
        // Without dimensions no downsampling is possible, so 1 means decode at full size.
        boolean canScale = ImageSource.hasDimensions(preview);
        if (!canScale) {
            return 1;
        }

        int sampleSize = 1;

        // Compute the dimension of the image based on the given scale type.
        if (ImageSource.hasDimensions(preview)) {
            preview.ensureMeasured();
            SampleMode scaleType = SampleModes.POWER_OF_TWO;

            preview.ensureMeasured();
            int width = preview.width;

            preview.ensureMeasured();
            int height = preview.height;

            int largerSide = Math.max(width, height);
            float maxDimension = size;

            // Integer division truncates before the float comparison. Example with 3000x2000 and
            // size 1000 in POWER_OF_TWO mode: 3000/1 > 1000 gives 2, then 1500 > 1000 gives 4,
            // then 750 stops at 4. In the other mode it goes 1, then 2, then 1000 is not above
            // 1000, so it stops at 3. With size 0 the loop ends only once sampleSize exceeds
            // largerSide.
            while (((largerSide / sampleSize) > maxDimension)) {
                preview.ensureMeasured();
                // sampleMode is read again on every pass, after ensureMeasured.
                if (preview.sampleMode == SampleModes.POWER_OF_TWO) {
                    sampleSize *= 2;
                } else sampleSize += 1;
            }
        } else {
            HomeMapListener.throwIllegalState("Check failed.");
            return 0;
        }

        return sampleSize;
    }


    /**
     * Reads x and y as longs. IllegalStateException, NumberFormatException and
     * NullPointerException each go to HomeMapListener.throwJsonParse with one shared message and
     * the cause; other exceptions propagate, and null comes back only if that call returns.
     */
    public static Position parsePosition(JsonObject jsonObject) {
        try {
            // getAsLong on a string primitive such as "abc" raises NumberFormatException, which
            // the second catch handles.
            long x = jsonObject.q("x").getAsLong();
            long y = jsonObject.q("y").getAsLong();
            return new Position(x, y);
        } catch (IllegalStateException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Position", (Throwable) exception);
        } catch (NumberFormatException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Position", (Throwable) exception);
        } catch (NullPointerException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Position", (Throwable) exception);
        }
        return null;
    }

    /**
     * format_version is read unconditionally; every other field is optional and becomes null when
     * its element is null. The version is checked only after all fields are read, so a malformed
     * optional field is reported before a wrong version. formatVersion is not passed to the
     * result.
     */
    public static DdAttributes parseSessionRecord(JsonObject jsonObject) {
        try {
            long formatVersion = jsonObject.q("format_version").getAsLong();

            JsonElement sessionElement = jsonObject.q("session");
            // The nested session and configuration elements are parsed by their own helpers, and
            // any of the three caught exception types from inside them lands in the catches below.
            ServicePriceComponent session = (sessionElement != null) ? BannerBadgeKt.parseSession(sessionElement.g()) : null;

            JsonElement configurationElement = jsonObject.q("configuration");
            Configuration configuration = (configurationElement != null) ? ArrayUtils.parseConfiguration(configurationElement.g()) : null;

            JsonElement browserSdkVersionElement = jsonObject.q("browser_sdk_version");
            String browserSdkVersion = (browserSdkVersionElement != null) ? browserSdkVersionElement.getAsString() : null;

            JsonElement sdkNameElement = jsonObject.q("sdk_name");
            String sdkName = (sdkNameElement != null) ? sdkNameElement.getAsString() : null;

            JsonElement spanIdElement = jsonObject.q("span_id");
            String spanId = (spanIdElement != null) ? spanIdElement.getAsString() : null;

            JsonElement parentSpanIdElement = jsonObject.q("parent_span_id");
            String parentSpanId = (parentSpanIdElement != null) ? parentSpanIdElement.getAsString() : null;

            JsonElement traceIdElement = jsonObject.q("trace_id");
            String traceId = (traceIdElement != null) ? traceIdElement.getAsString() : null;

            JsonElement rulePsrElement = jsonObject.q("rule_psr");
            // Kept as Number, so integral and fractional values both pass through without being
            // narrowed.
            Number rulePsr = (rulePsrElement != null) ? rulePsrElement.getAsNumber() : null;

            JsonElement discardedElement = jsonObject.q("discarded");
            // Boxed so that absence stays null; in Gson a string primitive is read with
            // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
            Boolean discarded = (discardedElement != null) ? discardedElement.getAsBoolean() : null;

            // Any version other than 2 throws IllegalStateException, which the first catch turns
            // into the same parse error as malformed JSON.
            if (formatVersion != 2L) {
                throw new IllegalStateException("Check failed.");
            }

            return new DdAttributes(session, configuration, browserSdkVersion, sdkName, spanId, parentSpanId, traceId, rulePsr, discarded);
        } catch (IllegalStateException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Dd", (Throwable) exception);
        } catch (NumberFormatException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Dd", (Throwable) exception);
        } catch (NullPointerException exception) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Dd", (Throwable) exception);
        }
        return null;
    }

    /**
     * Local class names get a leading dot, so a name "Foo" flagged local at index becomes ".Foo";
     * other names come back unchanged.
     */
    public static final String getQualifiedName(NameResolver nameResolver, int index) {
        String className = nameResolver.getClassName(index);

        if (nameResolver.isLocalClassName(index)) {
            return ".".concat(className);
        }

        return className;
    }


    /**
     * Prefers the extension receiver's type. For a constructor it uses the dispatch receiver's
     * type; for other callables with a dispatch receiver it uses the containing class's default
     * type. The result is null when there is no receiver or the container is not a
     * ClassDescriptor.
     */
    public static final SortableItem getReceiverType(CallableDescriptor callable) {
        ReceiverDescriptor extensionReceiver = callable.getExtensionReceiverParameter();
        ReceiverDescriptor dispatchReceiver = callable.getDispatchReceiverParameter();

        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }

        if (dispatchReceiver != null) {
            if (callable instanceof ConstructorDescriptor) {
                return dispatchReceiver.getType();
            }

            DeclarationDescriptor containingDeclaration = callable.getContainingDeclaration();
            // Turning non-class containers into null lets the cast below succeed, since casting
            // null never fails.
            if (!(containingDeclaration instanceof ClassDescriptor)) {
                containingDeclaration = null;
            }

            ClassDescriptor classifier = (ClassDescriptor) containingDeclaration;
            if (classifier != null) {
                return classifier.getDefaultType();
            }
        }

        return null;
    }

    /**
     * getDeclaredMethod looks only at methods declared on cls itself, not inherited ones, and
     * needs a no-argument "unbox-impl".
     */
    public static final Method findUnboxMethod(Class cls, CallableDescriptor callable) {
        try {
            Method unboxMethodResult = cls.getDeclaredMethod("unbox-impl", new Class[0]);
            Method unboxMethod = unboxMethodResult;
            return unboxMethod;
        } catch (NoSuchMethodException exception) {
            // When the method is absent, Preconditions2.failWithMessage gets the class and the
            // calling descriptor; null comes back only if that call returns.
            Preconditions2.failWithMessage("No unbox method found in inline class: ", cls, " (calling ", callable);
            return null;
        }
    }


    /**
     * Builds the reflective unboxers for every field of a value type, in the order
     * collectUnboxNames yields them. Names ["a", "b-c"] become "unbox-impl-a" and
     * "unbox-impl-b-c", each looked up as a declared no-argument method on the type's Java class.
     */
    public static final ArrayList getUnboxMethods(KotlinType type) {
        try {
            // Names come from the unwrapped type, while the class lookup below uses the original
            // type's classifier.
            ArrayList unboxNames = collectUnboxNames(TypeUnwrapper.unwrap(type));

            if (unboxNames != null) {
                // collectionSizeOrDefault presizes the list to the source's size when it is a
                // Collection, else to 10.
                ArrayList<String> unboxMethodNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unboxNames, 10));
                Iterator iterator = unboxNames.iterator();

                while (iterator.hasNext()) {
                    String unboxName = (String) iterator.next();
                    unboxMethodNames.add("unbox-impl-" + unboxName);
                }

                ClassId classId = type.getConstructor().getDeclarationDescriptor();

                Class requiredCls = JavaClassResolver.toJavaClass((ClassDescriptor) classId);
                ArrayList unboxMethods = new ArrayList(CollectionsKt.collectionSizeOrDefault(unboxMethodNames, 10));

                for (String methodName : unboxMethodNames) {
                    // A missing method raises NoSuchMethodException, which the catch rethrows
                    // unchanged through sneakyThrow.
                    Method declaredMethod = requiredCls.getDeclaredMethod(methodName, new Class[0]);
                    unboxMethods.add(declaredMethod);
                }

                return unboxMethods;
            }

            // null means the type did not pass isUnboxedInlineType, which differs from an empty
            // list.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Recursively names the leaf fields of a value class. Each (name, type) property whose type is
     * itself unboxed contributes its inner names prefixed with "name-"; any other property
     * contributes just its name.
     */
    public static final ArrayList collectUnboxNames(KotlinType kotlinType) {
        boolean isUnboxedType = InlineClassUtils.isUnboxedInlineType(kotlinType);
        // Types that fail isUnboxedInlineType give null, which the caller uses to stop recursing.
        if (isUnboxedType) {
            ClassId classId = kotlinType.getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDescriptor = (ClassDescriptor) classId;

            int defaultFlags = ClassIdUtils.DEFAULT_FLAGS;

            ContainerSource containerSource = classDescriptor.getValueClassRepresentation();
            if (!(containerSource instanceof ArgumentHolder)) {
                containerSource = null;
            }

            ArgumentHolder argumentHolder = (ArgumentHolder) containerSource;

            // Properties are (name id, KotlinType) pairs, walked in stored order, so the output
            // order follows declaration order.
            ArrayList parameters = argumentHolder.properties;
            ArrayList unboxedNames = new ArrayList();

            Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                Tuple2 param = (Tuple2) iterator.next();
                Key2 parameterNameId = (Key2) param.first();

                // Recursion depth equals how deeply value classes nest, since each level descends
                // into one property's type.
                ArrayList innerNames = collectUnboxNames((KotlinType) param.second());

                List methodNames;
                // Example: property p whose type yields inner names ["a", "b"] gives ["p-a",
                // "p-b"], while a plain property x gives ["x"].
                if (innerNames != null) {
                    ArrayList prefixedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(innerNames, 10));
                    methodNames = prefixedNames;
                    for (String innerName : (ArrayList<String>) innerNames) {
                        prefixedNames.add(parameterNameId.asString() + "-" + innerName);
                    }
                } else {
                    methodNames = CollectionsKt.listOf(parameterNameId.asString());
                }
                v.C(methodNames, unboxedNames);
            }

            return unboxedNames;
        }

        return null;
    }


    /**
     * Resolves the annotation class name and converts each argument with readConstantValue.
     * Arguments whose value cannot be read are dropped rather than failing the whole annotation.
     * The kept (name, value) pairs go to j0_2.v, whose Map is stored with the class name.
     */
    public static final AnnotationData buildAnnotation(AnnotationDescriptor annotation, NameResolver nameResolver) {
        String className = getQualifiedName(nameResolver, annotation.getId());
        List<BulletList> arguments = annotation.getArgumentList();
        ArrayList pairs = androidx.compose.ui.node.Outlines.sizedListFor(arguments);

        for (BulletList argument : arguments) {
            AnnotationValue value = argument.getValue();

            ConstantValue constantValue = readConstantValue(value, nameResolver);
            Tuple2 pair = null;

            if (constantValue != null) {
                // Argument names are indices into the resolver's string table, resolved only for
                // kept arguments.
                String itemName = nameResolver.getString(argument.getNameId());
                pair = new Tuple2(itemName, constantValue);
            }

            if (pair != null) {
                pairs.add(pair);
            }
        }

        Map mapValues = kotlin.collections.j0_2.v(pairs);
        return new AnnotationData(className, mapValues);
    }

    /**
     * The IS_UNSIGNED flag picks which switch is used. Every integer kind is read from the same
     * long getIntValue and narrowed by a cast, so a stored 300 read as a byte becomes 44. An
     * unsigned byte stored as 200 becomes (byte) -56, keeping the same bits inside
     * UnsignedByteValue.
     */
    public static final ConstantValue readConstantValue(AnnotationValue annotationValue, NameResolver resolver) {
        ConstantValue constantValue;
        boolean isUnsigned = Flags.IS_UNSIGNED.get(annotationValue.getFlags());
        if (isUnsigned) {
            ValueKind unsignedKind = annotationValue.getType();
            // A null type maps to -1; in unsigned mode that and every non-integer kind reach the
            // default branch, which returns null after the a_2.r call.
            switch (unsignedKind == null ? -1 : mu.j_2.$SwitchMap$av$d[unsignedKind.ordinal()]) {
                case 1:
                    constantValue = new UnsignedByteValue((byte) annotationValue.getIntValue());
                    break;
                case 2:
                    constantValue = new UnsignedShortValue((short) annotationValue.getIntValue());
                    break;
                case 3:
                    constantValue = new UnsignedIntValue((int) annotationValue.getIntValue());
                    break;
                case 4:
                    constantValue = new UnsignedLongValue(annotationValue.getIntValue());
                    break;
                default:
                    androidx.core.util.a_2.r(annotationValue.getType(), "Cannot read value of unsigned type: ");
                    return null;
            }
        } else {
            ValueKind kind = annotationValue.getType();

            switch (kind == null ? -1 : mu.j_2.$SwitchMap$av$d[kind.ordinal()]) {
                // In signed mode a null type returns null at once, so buildAnnotation drops that
                // argument.
                case -1:
                    return null;
                case 1:
                    constantValue = new ByteValue((byte) annotationValue.getIntValue());
                    break;
                case 2:
                    constantValue = new ShortValue((short) annotationValue.getIntValue());
                    break;
                case 3:
                    constantValue = new IntValue((int) annotationValue.getIntValue());
                    break;
                case 4:
                    constantValue = new LongValue(annotationValue.getIntValue());
                    break;
                case 5:
                    constantValue = new CharValue((char) annotationValue.getIntValue());
                    break;
                case 6:
                    constantValue = new FloatValue(annotationValue.getFloatValue());
                    break;
                case 7:
                    constantValue = new DoubleValue(annotationValue.getDoubleValue());
                    break;
                case 8:
                    // Any nonzero stored integer, such as 2, reads as true.
                    boolean hex = (annotationValue.getIntValue() != 0L);
                    constantValue = new BooleanValue(hex);
                    break;
                case 9:
                    // Strings are stored as resolver indices, not inline text.
                    String javaStringValue = resolver.getString(annotationValue.getStringValue());
                    constantValue = new StringValue(javaStringValue);
                    break;
                case 10:
                    String javaClassValue = getQualifiedName(resolver, annotationValue.getClassId());
                    // Dimension 0 is a plain class literal returned at once; a count of 2, for
                    // example, becomes an ArrayValue carrying that count.
                    if (annotationValue.getArrayDimensionCount() == 0) {
                        return new ClassValue(javaClassValue);
                    } else {
                        constantValue = new ArrayValue(javaClassValue, annotationValue.getArrayDimensionCount());
                    }
                    break;
                case 11:
                    // The enum class and entry name are resolved separately: one through
                    // getQualifiedName, the other from the string table.
                    String enumClassId = getQualifiedName(resolver, annotationValue.getClassId());
                    String enumEntryName = resolver.getString(annotationValue.getEnumValueId());
                    constantValue = new EnumEntryValue(enumClassId, enumEntryName);
                    break;
                case 12:
                    AnnotationDescriptor annotationArgument = annotationValue.getAnnotation();
                    // Nested annotations recurse into buildAnnotation, which calls back here for
                    // their own arguments.
                    constantValue = new EnumValue(buildAnnotation(annotationArgument, resolver));
                    break;
                case 13:
                    // Elements are converted one by one and unreadable ones are dropped, so three
                    // stored elements with one unreadable give an ArrayConstant of two.
                    List arguments = annotationValue.getArrayElementList();
                    ArrayList arrayValues = androidx.compose.ui.node.Outlines.sizedListFor(arguments);
                    for (AnnotationValue annotationExpression : (List<AnnotationValue>) arguments) {
                        ConstantValue someValue = readConstantValue(annotationExpression, resolver);
                        if (someValue != null) {
                            arrayValues.add(someValue);
                        }
                    }

                    constantValue = new ArrayConstant(arrayValues);
                    break;
                default:
                    // Kinds outside the known cases go to BranchErrors.noWhenBranchMatched, and
                    // null comes back if that returns.
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
        }

        return constantValue;
    }




    public static void subscribeCallbacks(StreamSource source, ItemConsumer onNext, ItemConsumer onError, Action onComplete)
    {
        // The null checks run before any subscription, so a bad argument fails before the source
        // does any work.
        Checks.requireNonNull(onNext, "onNext is null");
        Checks.requireNonNull(onError, "onError is null");
        Checks.requireNonNull(onComplete, "onComplete is null");
        // In RxJava the fourth LambdaObserver argument is the onSubscribe consumer, here
        // Checks.EMPTY_CONSUMER; the call blocks the current thread until blockingSubscribe
        // returns.
        blockingSubscribe(source, new LambdaObserver(onNext, onError, onComplete, Checks.EMPTY_CONSUMER));
    }

    /**
     * Runs every callback on the calling thread. The BlockingObserver queues notifications, and
     * this loop drains them until disposal, the TERMINATED marker, or NotificationLite.b returning
     * true for an item.
     */
    public static void blockingSubscribe(StreamSource source, StreamObserver observer)
    {
        final LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        // The observer gets the blocking observer before the source is subscribed, so it can
        // dispose the stream before any event arrives.
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed())
        {
            // A non-blocking poll comes first, and take blocks only when the queue is empty.
            Object obj = queue.poll();
            if (obj == null)
            {
                try
                {
                    obj = queue.take();
                }
                catch (InterruptedException exception)
                {
                    // On interrupt the upstream is disposed first, so no further items are queued,
                    // and then the InterruptedException goes to onError.
                    blockingObserver.dispose();
                    observer.onError(exception);
                    return;
                }
            }
            if (blockingObserver.isDisposed() || obj == BlockingObserver.TERMINATED || NotificationLite.b(obj, observer))
                break;
        }
    }


    /**
     * If this is an inline class, gets the Java class for it.
     *
     * @return Class
     */
    public static final Class getJavaClass(DeclarationDescriptor descriptor) {
        // Only ClassDescriptors passing isInlineClassType resolve; anything else, including null,
        // gives null.
        if ((descriptor instanceof ClassDescriptor) && InlineClassUtils.isInlineClassType(descriptor)) {
            ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
            Class<?> javaClass = JavaClassResolver.toJavaClass(classDescriptor);
            if (javaClass != null) {
                return javaClass;
            }

            // The failure message carries the class name and its ClassId; null comes back only if
            // failWithBuilder returns.
            Preconditions2.failWithBuilder(new StringBuilder("Class object for the class ").append(classDescriptor.getName()), " cannot be found (classId=", ClassIdUtils.getClassId((ClassId) descriptor));
            return null;
        }

        return null;
    }

    /**
     * Gets the unboxed inline class, if the value is inline.
     *
     * @return Class
     */
    public static final Class getInlineClass(SortableItem type) {
        // A type whose classifier does not resolve through getJavaClass gives null.
        Class<?> cls = getJavaClass(type.getConstructor().getDeclarationDescriptor());
        if (cls == null) {
            return null;
        }

        // For a nullable type the class is kept only when the underlying type exists, is itself
        // non-nullable and is not a special type; a non-nullable inline type skips this check.
        if (TypeUtils.isMarkedNullable(type)) {
            KotlinType unboxedType = InlineClassUtils.getInlineClassUnderlyingType(type);
            if (unboxedType == null || TypeUtils.isMarkedNullable(unboxedType) || TypeChecks.isSpecialType(unboxedType)) {
                return null;
            }
        }

        return cls;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable escapes unwrapped, and checked
        // exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
