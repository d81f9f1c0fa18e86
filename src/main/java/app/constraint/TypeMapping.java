/*
 * Indexes validator classes by the target type each declares and finds one for a class by exact
 * key or by searching its supertypes. The constructor fills directMap with target-to-validator
 * entries and arrayMap with component-to-validator entries; findMappedClass and resolveMappedType
 * call each other to search the superclass branch depth-first before the class's own interfaces in
 * declaration order, returning null when nothing matches.
 */
package app.constraint;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeMapping {
    public final ConcurrentHashMap directMap = new ConcurrentHashMap();
    public final ConcurrentHashMap arrayMap = new ConcurrentHashMap();
    public final TypeResolver hierarchyResolver = new TypeResolver(this);
    public final PrimitiveArrayMap primitiveArrays = new PrimitiveArrayMap(this);

    // Each validator's target type is the second type argument of its first generic interface.
    public TypeMapping(Class... validatorClasses) {
        for (Class validator : validatorClasses) {
            PrimitiveArrayMap primitiveArrays = this.primitiveArrays;
            ConcurrentHashMap directMap = this.directMap;
            // The first generic interface must be parameterized with at least two type arguments,
            // or the cast or index throws.
            Type t = ((ParameterizedType) validator.getGenericInterfaces()[0]).getActualTypeArguments()[1];
            if (t instanceof Class) {
                Class target = (Class) t;
                // Array targets go in both maps: a String[] validator is stored under String in
                // arrayMap and under String[] in directMap; a later validator for the same target
                // replaces an earlier one.
                if (target.isArray()) {
                    arrayMap.put(target.getComponentType(), validator);
                }
                directMap.put(t, validator);
            } else if (t instanceof GenericArrayType) {
                Class cls = (Class) ((GenericArrayType) t).getGenericComponentType();
                // Only primitive components are kept, e.g. int becomes int[]; other components are
                // skipped.
                if (primitiveArrays.containsKey(cls)) {
                    directMap.put(primitiveArrays.get(cls), validator);
                }
            }
        }
    }

    public static Class findMappedClass(Class c, Map map) {
        if (map.containsKey(c)) {
            return (Class) map.get(c);
        }

        Class result = resolveMappedType(c.getGenericSuperclass(), map);
        if (result != null) {
            return result;
        }

        Type[] interfaces = c.getGenericInterfaces();
        for (Type iface : interfaces) {
            result = resolveMappedType(iface, map);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static Class resolveMappedType(Type t, Map map) {
        if (t != null) {
            Class result;
            if ((t instanceof Class) && (result = findMappedClass((Class) t, map)) != null) {
                return result;
            }
            // Parameterized supertypes such as List<String> are matched through their raw class;
            // other kinds of type yield null.
            if (t instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) t;
                if (pt.getRawType() instanceof Class) {
                    return findMappedClass((Class) pt.getRawType(), map);
                }
            }
        }
        return null;
    }
}
