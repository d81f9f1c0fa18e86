/*
 * Implements StringValues over a private copy of the input map. The constructor copies each name's
 * list into a new ArrayList, inside either a CaseInsensitiveMap or a LinkedHashMap. Every lookup
 * reads that copy. entries wraps it in an unmodifiable set, and equals, hashCode and toString are
 * built from the case flag plus that set.
 */
package app.attributes;

import io.ktor.util.CaseInsensitiveMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;


public class StringValuesImpl implements StringValues {

    public final boolean caseSensitive;
    public final Map values;

    public Set entries() {
        Set entrySet = values.entrySet();
        entrySet.getClass();
        // Adding or removing through the returned set throws UnsupportedOperationException; the
        // value lists inside are the stored ArrayLists themselves.
        entrySet = Collections.unmodifiableSet(entrySet);
        entrySet.getClass();

        return entrySet;
    }

    @Override
    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    @Override
    public String get(String name) {
        name.getClass();

        // With a CaseInsensitiveMap, "Accept" and "accept" find the same entry; with a
        // LinkedHashMap only the exact name matches.
        List values = (List) this.values.get(name);
        if (values != null) {
            return (String) CollectionsKt.firstOrNull(values);
        } else {
            return null;
        }
    }

    @Override
    public List getValues(String name) {
        name.getClass();
        return (List) this.values.get(name);
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    public void forEach(Function2 action) {
        // Passes the stored lists themselves to the action, not copies.
        for (var el : this.values.entrySet()) {
            action.invoke(((Map.Entry) el).getKey(), ((Map.Entry) el).getValue());
        }

    }

    public String toString() {
        // Prints the stored flag.
        return "StringValues(case=" + this.caseSensitive + ") " + this.entries();
    }

    public int hashCode() {
        var entries = this.entries();
        var flagHash = Boolean.hashCode(this.caseSensitive);
        // 961 is 31*31; equal flags and equal entry sets give equal hashes, which keeps hashCode
        // consistent with equals.
        return flagHash * 961 + entries.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof StringValues) {
            var otherValues = (StringValues) other;
            // Accepts any StringValues, not only this class. The flags must match, and set
            // equality ignores the order of names, but each value list compares element by element
            // in order.
            if (this.caseSensitive == otherValues.isCaseSensitive()) {
                return this.entries().equals(otherValues.entries());
            }
        }
        return false;
    }

    public StringValuesImpl(Map map, boolean caseInsensitiveName) {
        map.getClass();
        // The flag is stored negated and also picks CaseInsensitiveMap over LinkedHashMap.
        this.caseSensitive = !caseInsensitiveName;
        Map copy;
        if (caseInsensitiveName) {
            copy = new CaseInsensitiveMap();
        } else {
            copy = new LinkedHashMap();
        }

        // Each list is copied element by element, so later changes to the caller's lists do not
        // reach this object. A null list fails at values.size(), and a non-String element throws
        // ClassCastException.
        for (Map.Entry el : (Set<Map.Entry>) map.entrySet()) {
            var name = (String) el.getKey();
            var values = (List) el.getValue();
            var mynewList = new ArrayList(values.size());
            for (int i = 0; i < values.size(); i++) {
                var value = (String) values.get(i);
                mynewList.add(value);
            }

            // In a CaseInsensitiveMap, two input names that differ only in case share one entry,
            // and the later list in iteration order replaces the earlier one.
            copy.put(name, mynewList);
        }

        this.values = copy;
    }
}
