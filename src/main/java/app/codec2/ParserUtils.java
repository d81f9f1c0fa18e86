/*
 * Collects unrelated static helpers. The trimming helpers split a "name=value" segment and pass
 * the pieces to a ParamWriter. The Retrofit helpers map a Response or a Throwable to a
 * NetworkResponse variant. The reflection helpers turn a Java Class into a JavaArrayType and walk
 * an annotation's argument values, reporting each one to visitor callbacks and recursing into
 * nested annotations. The Gson parsers build small model objects and return null after logging
 * when required keys are missing. saveEphData writes a string to an app-private file.
 */
package app.codec2;

import android.content.Context;

import com.branotra.sm.ui.home.activity.HomeMapListener;

import com.branotra.sm.ui.gartaro.results.SharedCallbackDispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.event.parse.EventParsers;

import app.net.urlbuilder.ParamWriter;

import app.parse.ClassUtils;

import app.reflect.ClassIdMapper;

import app.classpath.AnnotationValueAdapter;
import app.classpath.SupportedValueTypes;

import mapping.JavaToKotlinMap;

import model.CiTestInfo;
import model.LongTaskInfo;
import model.OsInfo;

import names.ClassId;
import names.FqName;
import names.Key2;

import http.ResponseBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import kotlin.collections.t_2;

import jvm.JvmPrimitives;

import logging.Log2;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.Unit;

import sdk.utils.CharClassifier;

import value.holder.JavaArrayType;

import visitors.AnnotationArgsVisitor;
import visitors.AnnotationVisitor;
import visitors.ArrayArgsVisitor;

import types.PrimitiveType;
import types.ReflectionRegistry;
import kotlin.collections.CollectionsKt;

public abstract class ParserUtils {

    public static final int flagA = 0;
    public static final int flagB = 0;
    public static final int flagC = 0;
    public static final int flagD = 0;

    public static SharedCallbackDispatcher primaryCache;
    public static SharedCallbackDispatcher secondaryCache;
    public static SharedCallbackDispatcher tertiaryCache;
    public static SharedCallbackDispatcher quaternaryCache;

    /**
     * Takes the segment text[startIndex, endIndex) with the delimiter at delimiterIndex. For
     * example, " a = b " with delimiter 3 and end 7 trims the name range [0,3) to "a" and the
     * value range [4,7) to "b", then appends ("a", "b").
     */
    public static final void writeTrimmedField(ParamWriter writer, String text, int startIndex, int delimiterIndex, int endIndex) {
        // With no delimiter, the whole trimmed segment is appended as a bare name with an empty
        // value list. A segment that is all whitespace is dropped.
        if (delimiterIndex == -1) {
            startIndex = trimStart(startIndex, endIndex, text);
            endIndex = trimEnd(startIndex, endIndex, text);

            if (endIndex > startIndex) {
                writer.appendAll(text.substring(startIndex, endIndex), CollectionsKt.emptyList());
            }
            return;
        }

        int nameStart = trimStart(startIndex, delimiterIndex, text);
        int nameEnd = trimEnd(nameStart, delimiterIndex, text);

        // A name that is empty after trimming drops the whole pair, value included. An empty value
        // is still written, as "".
        if (nameEnd > nameStart) {
            String key = text.substring(nameStart, nameEnd);
            int valueStart = trimStart(delimiterIndex + 1, endIndex, text);
            int valueEnd = trimEnd(valueStart, endIndex, text);
            writer.append(key, text.substring(valueStart, valueEnd));
        }
    }

    /**
     * IOException is tested before HttpException, and any other throwable is wrapped as is. An
     * HttpException that carries no response yields ServerError with both arguments null.
     */
    public static final com.haroldadmin.cnradapter.NetworkResponse errorToResult(Throwable throwable, Type responseType, Converter converter) {
        // Dereferences responseType so that a null type fails here with a NullPointerException
        // before any branch runs.
        responseType.getClass();

        if (throwable instanceof IOException) {
            return new com.haroldadmin.cnradapter.NetworkResponse.NetworkError((IOException) throwable);
        }

        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            return (response == null)
                    ? new com.haroldadmin.cnradapter.NetworkResponse.ServerError(null, null)
                    : responseToResult(response, responseType, converter);
        }

        // Any other throwable becomes UnknownError with no response attached.
        return new com.haroldadmin.cnradapter.NetworkResponse.UnknownError(throwable, null);
    }

    /**
     * A successful response with a body yields Success. With no body, a Unit response type still yields
     * Success with Unit.INSTANCE, while any other type yields ServerError.
     */
    public static final com.haroldadmin.cnradapter.NetworkResponse responseToResult(Response response, Type responseType, Converter converter) {
        // Same early null check on responseType as in errorToResult.
        responseType.getClass();

        if (response.isSuccessful()) {
            Object body = response.body();

            return (body == null)
                    ? (responseType == Unit.class)
                    ? new com.haroldadmin.cnradapter.NetworkResponse.Success(Unit.INSTANCE, response)
                    : new com.haroldadmin.cnradapter.NetworkResponse.ServerError(null, response)
                    : new com.haroldadmin.cnradapter.NetworkResponse.Success(body, response);
        }

        ResponseBody errorBody = response.errorBody();

        // An error response without an error body yields ServerError with null, and the converter is never
        // called.
        if (errorBody == null) {
            return new com.haroldadmin.cnradapter.NetworkResponse.ServerError(null, response);
        }

        // A converter that throws anything, including an Error, yields UnknownError carrying both
        // the failure and the response.
        try {
            Object convertedError = converter.convert(errorBody);
            return new com.haroldadmin.cnradapter.NetworkResponse.ServerError(convertedError, response);
        } catch (Throwable conversionException) {
            return new com.haroldadmin.cnradapter.NetworkResponse.UnknownError(conversionException, response);
        }
    }

    /**
     * Strips every array level, then names the element type. Non-primitive classes map through
     * JavaToKotlinMap when a mapping exists and keep all dimensions. void uses the registry's void
     * type. A primitive with dimensions uses its array type and counts one level fewer. For
     * example, int[][] gives the array type of int with dimension 1, and String[] gives the mapped
     * String id with dimension 1.
     */
    public static JavaArrayType toClassId(Class clazz) {
        int arrayDimensions = 0;
        while (clazz.isArray()) {
            ++arrayDimensions;
            clazz = clazz.getComponentType();
            clazz.getClass();
        }

        // classIdOf gives the class's own id, and the Kotlin mapping replaces it only when
        // mapToKotlin returns non-null.
        if (!clazz.isPrimitive()) {
            ClassId classId = ClassIdMapper.classIdOf(clazz);
            ClassId mapped = JavaToKotlinMap.mapToKotlin(classId.asFqName());
            if (mapped != null) {
                classId = mapped;
            }
            return new JavaArrayType(classId, arrayDimensions);
        }

        if (clazz.equals(void.class)) {
            FqName rootFqName = ReflectionRegistry.voidType.fqName();
            FqName parentFqName = rootFqName.parent();
            Key2 lastKey = rootFqName.path.shortName();
            // The ClassId is rebuilt from the parent package and short name of the registry's
            // fully qualified name.
            ClassId parentClassId = new ClassId(parentFqName, lastKey);
            return new JavaArrayType(parentClassId, arrayDimensions);
        }

        PrimitiveType primitiveType = JvmPrimitives.get(clazz.getName()).primitiveType();
        FqName resolvedFqName;
        if (arrayDimensions > 0) {
            resolvedFqName = primitiveType.arrayTypeFqName();
            resolvedFqName.getClass();
        } else {
            resolvedFqName = primitiveType.typeFqName();
            resolvedFqName.getClass();
        }
        FqName parentFqName = resolvedFqName.parent();
        Key2 lastKey = resolvedFqName.path.shortName();
        ClassId parentClassId = new ClassId(parentFqName, lastKey);
        return new JavaArrayType(parentClassId, arrayDimensions > 0 ? arrayDimensions - 1 : arrayDimensions);
    }

    /**
     * A missing "test_execution_id" key makes get return null, and the resulting
     * NullPointerException is caught, logged, and turned into a null result.
     */
    public static CiTestInfo parseCiTest(JsonObject json) {
        CiTestInfo ciTestInfo;
        try {
            String testExecutionId = json.get("test_execution_id").getAsString();
            ciTestInfo = new CiTestInfo(Objects.requireNonNull(testExecutionId));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            HomeMapListener.logError("Unable to parse json into type CiTest", e);
            ciTestInfo = null;
        }
        return ciTestInfo;
    }

    public static OsInfo parseOs(JsonObject json) {
        OsInfo osInfo;
        try {
            String name = json.get("name").getAsString();
            String version = json.get("version").getAsString();
            JsonElement buildElement = json.get("build");
            // "build" is the only optional key: when it is absent, the field is null. name,
            // version and version_major are required.
            String build = buildElement != null ? buildElement.getAsString() : null;
            String version_major = json.get("version_major").getAsString();
            osInfo = new OsInfo(Objects.requireNonNull(name), Objects.requireNonNull(version), build, Objects.requireNonNull(version_major));
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            HomeMapListener.logError("Unable to parse json into type Os", e);
            osInfo = null;
        }
        return osInfo;
    }

    /**
     * "count" must be present and convertible to a long; otherwise the method logs and returns
     * null.
     */
    public static LongTaskInfo parseLongTask(JsonObject json) {
        LongTaskInfo longTaskInfo;
        try {
            long count = json.get("count").getAsLong();
            longTaskInfo = new LongTaskInfo(count);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            HomeMapListener.logError("Unable to parse json into type LongTask", e);
            longTaskInfo = null;
        }
        return longTaskInfo;
    }

    /**
     * Reports the annotation's type to the visitor. The arguments are walked only when the visitor
     * returns a non-null argument visitor, so a null return skips them.
     */
    public static void visitAnnotation(AnnotationVisitor visitor, Annotation annotation) {
        Class<? extends Annotation> annotationClass = ClassUtils.javaClass(ClassUtils.annotationClass(annotation));
        AnnotationArgsVisitor args = visitor.visitAnnotation(ClassIdMapper.classIdOf(annotationClass), new AnnotationValueAdapter(annotation));
        if (args != null) {
            visitAnnotationArguments(args, annotation, annotationClass);
        }
    }

    /**
     * Invokes each declared method of klass on the annotation and routes the value by its class in
     * a fixed order: Class literal, supported simple type, enum, nested annotation, array. Any
     * other value throws UnsupportedOperationException. visitEnd is called once, after every
     * method.
     */
    public static void visitAnnotationArguments(AnnotationArgsVisitor visitor, Annotation annotation, Class<?> klass) {
        for (Method method : klass.getDeclaredMethods()) {
            Object value;
            try {
                value = method.invoke(annotation);
                value.getClass();
            } catch (IllegalAccessException e) {
                // A method that cannot be accessed is skipped, and the walk goes on with the next
                // one.
                continue;
            } catch (InvocationTargetException e) {
                // Propagated unchanged without being declared
                throw sneakyThrow(e);
            }

            Key2 name = Key2.of(method.getName());
            Class<?> valueClass = value.getClass();

            if (valueClass.equals(Class.class)) {
                visitor.visitClassLiteral(name, toClassId((Class) value));
            } else if (SupportedValueTypes.TYPES.contains(valueClass)) {
                visitor.visit(name, value);
            } else {
                if (Enum.class.isAssignableFrom(valueClass)) {
                    // An enum constant with its own body has an anonymous subclass for which
                    // isEnum is false, so the enclosing enum class supplies the ClassId.
                    Class enclosingClass = !valueClass.isEnum() ? valueClass.getEnclosingClass() : valueClass;
                    enclosingClass.getClass();
                    ClassId classId = ClassIdMapper.classIdOf(enclosingClass);

                    Enum enumValue = (Enum) value;
                    Key2 entryName = Key2.of(enumValue.name());
                    visitor.visitEnum(name, classId, entryName);
                } else if (Annotation.class.isAssignableFrom(valueClass)) {
                    // A nested annotation value is a proxy object, so its annotation type is taken
                    // from the interfaces it implements, not from its own class.
                    Class[] interfaces = valueClass.getInterfaces();
                    interfaces.getClass();
                    Class targetAnnClass = (Class) t_2.k0(interfaces);
                    targetAnnClass.getClass();

                    ClassId targetClassId = ClassIdMapper.classIdOf(targetAnnClass);
                    AnnotationArgsVisitor nestedVisitor = visitor.visitAnnotation(targetClassId, name);
                    if (nestedVisitor != null) {
                        visitAnnotationArguments(nestedVisitor, (Annotation) value, targetAnnClass);
                    }
                } else {
                    if (!valueClass.isArray()) {
                        throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass + "): " + value);
                    }

                    // A null array visitor skips the array's elements and its visitEnd entirely.
                    ArrayArgsVisitor arrayVisitor = visitor.visitArray(name);
                    if (arrayVisitor != null) {
                        Class componentClass = valueClass.getComponentType();
                        if (componentClass.isEnum()) {
                            ClassId componentClassId = ClassIdMapper.classIdOf(componentClass);

                            Object[] array = (Object[]) value;
                            for (Object elem : array) {
                                elem.getClass();
                                Enum enumElem = (Enum) elem;
                                Key2 enumName = Key2.of(enumElem.name());
                                arrayVisitor.visitEnum(componentClassId, enumName);
                            }
                        } else if (componentClass.equals(Class.class)) {
                            Object[] array = (Object[]) value;
                            for (Object elem : array) {
                                elem.getClass();
                                arrayVisitor.visitClassLiteral(toClassId((Class) elem));
                            }
                        } else if (Annotation.class.isAssignableFrom(componentClass)) {
                            Object[] array = (Object[]) value;
                            for (Object annElem : array) {
                                // A nested argument visitor is requested for each element of an
                                // annotation array. Elements whose visitor comes back null are
                                // skipped.
                                AnnotationArgsVisitor annArgsVisitor = arrayVisitor.visitAnnotation(ClassIdMapper.classIdOf(componentClass));
                                if (annArgsVisitor != null) {
                                    annElem.getClass();
                                    visitAnnotationArguments(annArgsVisitor, (Annotation) annElem, componentClass);
                                }
                            }
                        } else {
                            Object[] array = (Object[]) value;
                            for (Object primitiveElem : array) {
                                arrayVisitor.visit(primitiveElem);
                            }
                        }
                        // Closes the array visitor after all its elements, before the outer loop
                        // moves on to the next method.
                        arrayVisitor.visitEnd();
                    }
                }
            }
        }
        visitor.visitEnd();
    }

    /**
     * Moves endIndex back past trailing whitespace but never below startIndex. For example, "ab  "
     * with range 0 to 4 returns 2.
     */
    public static final int trimEnd(int startIndex, int endIndex, String string) {
        while (endIndex > startIndex && CharClassifier.isWhitespace(string.charAt(endIndex - 1))) {
            endIndex--;
        }
        return endIndex;
    }

    /**
     * Moves startIndex forward past leading whitespace but never beyond endIndex. A range that is
     * all whitespace returns endIndex.
     */
    public static final int trimStart(int startIndex, int endIndex, String string) {
        while (startIndex < endIndex && CharClassifier.isWhitespace(string.charAt(startIndex))) {
            startIndex++;
        }
        return startIndex;
    }

    /**
     * MODE_PRIVATE without append replaces any earlier "ephData" file. A write failure is only
     * logged, so callers cannot tell that the save failed.
     */
    public static void saveEphData(String ephData) {
        Context context = EventParsers.getContext();
        try (FileOutputStream fos = context.openFileOutput("ephData", Context.MODE_PRIVATE)) {
            fos.write(ephData.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log2.error("FileUtil", "save to file failed");
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception is thrown
     * without being declared. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
