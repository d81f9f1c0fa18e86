/*
 * Resolves which validator class handles a given constraint class and target class. A static table
 * keys each constraint class to a TypeMapping built from its validator classes; resolveTarget
 * looks up that mapping, tries a catch-all Object validator, then an exact match, then a supertype
 * search, and caches any match found by searching so repeat lookups hit the exact-match step.
 */
package app.constraint;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.helpers.AppHelpers;

import app.util.GeneralUtils;

import io.reactivex.internal.observers.o;

import java.util.concurrent.ConcurrentHashMap;

import app.validation.ByteUtilsConstraint;
import app.validation.CharClassifierConstraint;
import app.validation.CiTestParserConstraint;
import app.validation.CodecUtilsConstraint;
import app.validation.ContainerParserConstraint;
import app.validation.CrashReporterConstraint;
import app.validation.GeneralUtilsConstraint;
import app.validation.JsonParsersConstraint;
import app.validation.MiscUtilsConstraint;
import app.validation.MixpanelLoggerConstraint;
import app.validation.ParsingHelpersConstraint;
import app.validation.SdkUtilsConstraint;

import app.parse.ClassUtils;
import app.parse.ParserUtils;
import app.parse.ParsingHelpers;
import app.parse.ReportBuilder2;
import app.parse.PeltedorUtils;
import app.parse.TelemetryParsers;
import app.parse.ValidatorOne;
import app.parse.ValidatorThree;
import app.parse.ValidatorTwo;

import app.parsing2.JsonParsers;
import app.parsing2.LanguageManager;
import app.parsing2.StringResources;

import app.container.ContainerParser;

import app.codec.CodecUtils;
import app.codec.ReflectionUtils2;
import app.codec.ValidatorFour;

import app.event.parse.EventParsers;
import app.event.parse.OsParser;
import app.event.parse.SystemProps;
import app.event.parse.ValidatorEight;
import app.event.parse.ValidatorFive;
import app.event.parse.ValidatorNine;
import app.event.parse.ValidatorSeven;
import app.event.parse.ValidatorSix;
import app.event.parse.ViewUtils2;

import sdk.utils.CharClassifier;
import sdk.utils.CrashReporter;
import sdk.utils.MixpanelLogger;
import sdk.utils.SdkUtils;

import app.parsing.ByteUtils;
import app.parsing.TargetTypeValidator;
import app.parsing.ValidatorEleven;
import app.parsing.ValidatorTen;

import eventparse.CiTestParser;
import eventparse.EventParsingUtils;

import app.util2.MiscUtils;

public abstract class ValidatorRegistry {
    /**
     * Filled once in the static initializer and read by resolveTarget; its TypeMapping values keep
     * changing afterwards as resolved matches are cached in them.
     */
    public static final ConcurrentHashMap REGISTRY;

    static {
        // Each TypeMapping constructor reads every listed validator's declared target type, so a
        // validator class without the expected generic interface makes this initializer throw and
        // class initialization fails.
        REGISTRY = new ConcurrentHashMap();
        REGISTRY.put(CharClassifierConstraint.class, new TypeMapping(CharClassifier.class));
        REGISTRY.put(JsonParsersConstraint.class, new TypeMapping(
                JsonParsers.class,
                LanguageManager.class,
                StringResources.class,
                ValidatorOne.class,
                ValidatorTwo.class,
                ValidatorThree.class,
                ClassUtils.class,
                PeltedorUtils.class,
                ParsingHelpers.class,
                TelemetryParsers.class,
                ReportBuilder2.class,
                ParserUtils.class));
        REGISTRY.put(ByteUtilsConstraint.class, new TypeMapping(
                ByteUtils.class,
                TargetTypeValidator.class,
                ValidatorTen.class,
                ValidatorEleven.class));
        REGISTRY.put(CodecUtilsConstraint.class, new TypeMapping(
                CodecUtils.class,
                ReflectionUtils2.class,
                ValidatorFour.class,
                ValidatorFive.class,
                ValidatorSix.class,
                ValidatorSeven.class,
                ViewUtils2.class,
                ValidatorEight.class,
                ValidatorNine.class,
                OsParser.class,
                EventParsers.class,
                SystemProps.class));
        REGISTRY.put(MixpanelLoggerConstraint.class, new TypeMapping(MixpanelLogger.class));
        REGISTRY.put(ContainerParserConstraint.class, new TypeMapping(ContainerParser.class, o.class));
        REGISTRY.put(CiTestParserConstraint.class, new TypeMapping(CiTestParser.class, EventParsingUtils.class));
        REGISTRY.put(ParsingHelpersConstraint.class, new TypeMapping(sdk.utils.ParsingHelpers.class));
        REGISTRY.put(SdkUtilsConstraint.class, new TypeMapping(SdkUtils.class));
        REGISTRY.put(CrashReporterConstraint.class, new TypeMapping(CrashReporter.class));
        REGISTRY.put(GeneralUtilsConstraint.class, new TypeMapping(GeneralUtils.class));
        REGISTRY.put(MiscUtilsConstraint.class, new TypeMapping(MiscUtils.class));
    }

    // Finds the validator class for a constraint and target type, caching new matches.
    public static Class resolveTarget(Class constraintClass, Class targetClass) throws KfsValidationException {
        // constraintClass must be a key registered above; otherwise the map returns null and
        // reading directMap throws NullPointerException.
        TypeMapping m = (TypeMapping) REGISTRY.get(constraintClass);
        ConcurrentHashMap directMap = m.directMap;
        Class result = null;

        // A null target skips every lookup, so result stays null and the exception below reports
        // the target as "null".
        if (targetClass != null) {
            ConcurrentHashMap hierarchyResolver = m.hierarchyResolver;
            Class key = targetClass;
            // hierarchyResolver may substitute a different key for the target; the later lookups
            // and the cache entry all use that key.
            if (hierarchyResolver.containsKey(targetClass)) {
                key = (Class) hierarchyResolver.get(targetClass);
            }

            // A validator registered for Object wins for every target, even before an exact match,
            // and is never cached under the target's key.
            if (directMap.containsKey(Object.class)) {
                result = (Class) directMap.get(Object.class);
            } else {
                if (directMap.containsKey(key)) {
                    result = (Class) directMap.get(key);
                } else {
                    // For arrays only the component type is searched, in arrayMap: with Number
                    // mapped there, Integer[] resolves through Integer's superclass Number.
                    if (key.isArray()) {
                        result = TypeMapping.resolveMappedType(key.getComponentType(), m.arrayMap);
                    } else {
                        result = TypeMapping.resolveMappedType(key, directMap);
                    }
                    // Only successful searches are cached, so an unsupported target repeats the
                    // full supertype search on every call.
                    if (result != null) {
                        directMap.put(key, result);
                    }
                }
            }
        }

        // The message joins the target's simple name and the constraint's simple name, e.g. target
        // Foo and constraint BarConstraint give unsupported target class:Foo for
        // constraint:BarConstraint.
        if (result == null) {
            throw new KfsValidationException(AppHelpers.newStringBuilder("unsupported target class:")
                    .append(targetClass == null ? "null" : targetClass.getSimpleName())
                    .append(" for constraint:")
                    .append(constraintClass.getSimpleName())
                    .toString());
        }
        return result;
    }
}
