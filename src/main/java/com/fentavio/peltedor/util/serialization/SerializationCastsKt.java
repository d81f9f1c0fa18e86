package com.fentavio.peltedor.util.serialization;

import elements.BasketFlowCollector;
import elements.BulletList;
import elements.EventDataMap;
import elements.EventValue;
import elements.ReflectionUtil;

/**
 * Each helper returns the value cast to the target type, or null for any other type or for null.
 */
public final class SerializationCastsKt {
    public static final BasketFlowCollector asBasketFlowCollectorOrNull(EventValue eventValue) {
        // A ReflectionUtil yields null even if it is also a BasketFlowCollector, so this check
        // must stay before the cast.
        if (eventValue instanceof ReflectionUtil) {
            return null;
        }
        if (eventValue instanceof BasketFlowCollector) {
            return (BasketFlowCollector) eventValue;
        }
        return null;
    }

    public static final BulletList asBulletListOrNull(EventValue eventValue) {
        if (eventValue instanceof BulletList) {
            return (BulletList) eventValue;
        }
        return null;
    }

    public static final EventDataMap asEventDataMapOrNull(EventValue eventValue) {
        if (eventValue instanceof EventDataMap) {
            return (EventDataMap) eventValue;
        }
        return null;
    }
}
