/*
 * Read-only view of names mapped to string lists, with a case-sensitivity flag. The default get
 * and forEach bodies are built on getValues and entries. The static initialized field forces
 * StringValuesDefaults to load when this interface initializes.
 */
package app.attributes;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;


public interface StringValues {

    public static final boolean initialized = computeInitialized();

    public boolean isCaseSensitive();

    public Set entries();

    public boolean isEmpty();

    public default String get(String name) {
        name.getClass();

        var values = this.getValues(name);
        if (values != null) {
            // Returns the first value, or null when the name is absent or its list is empty.
            return (String) CollectionsKt.firstOrNull(values);
        }

        return null;
    }


    public List getValues(String name);

    public default void forEach(Function2 action) {
        for (Map.Entry el : (Set<Map.Entry>) this.entries()) {
            action.invoke((String) el.getKey(), (List) el.getValue());
        }
    }

    static boolean computeInitialized() {
        // Reading the field makes StringValuesDefaults initialize
        int flag = StringValuesDefaults.DEFAULT_FLAG;
        return true;
    }

}
