/*
 * Defines a map key made of a name and a TypeInfo, so two keys with the same name but different
 * types stay distinct. The name and type together drive equality and hashing, and the constructor
 * rejects blank names.
 */
package app.attributes;

import io.ktor.util.reflect.TypeInfo;
import kotlin.text.StringsKt;

import logging.Logger2;

public final class AttributeKey {

    public final String name;
    public final TypeInfo type;

    public String toString() {
        return "AttributeKey: " + name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AttributeKey) {
                AttributeKey otherKey = (AttributeKey) other;
                if (this.name.equals(otherKey.name) && this.type.equals(otherKey.type)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        var nameHash = this.name.hashCode();
        return nameHash * 31 + this.type.hashCode();
    }

    public AttributeKey(String name, TypeInfo type) {
        this.name = name;
        this.type = type;
        // Both fields are set before this check; if Logger2.fail returns, throw null raises a
        // NullPointerException, so a blank-named key is never returned.
        if (StringsKt.isBlank(this.name)) {
            Logger2.fail("Name can't be blank");
            throw null;
        }
    }
}
