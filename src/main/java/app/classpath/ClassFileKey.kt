/*
 * Identifies a class file by its Class alone, with the metadata carried along; classFilePath turns
 * dots in the class name into slashes and adds ".class".
 */
package app.classpath

class ClassFileKey(val javaClass: Class<*>, val metadata: kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader) {
    val classFilePath: String
        get() = javaClass.name.replace('.', '/') + ".class"

    /**
     * Equality and hashing use only javaClass, so two keys for one class with different metadata
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassFileKey && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return ClassFileKey::class.java.name + ": " + javaClass
    }
}
