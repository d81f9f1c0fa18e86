/*
 * Holds predicates over declarations and types. Each predicate casts an owner or classifier to b0
 * and then checks what owner.k0() returns. Type-level helpers first reach the classifier through
 * I().m() and return false or null when there is none. Two annotation names are kept as fv.c
 * constants, and JVM_INLINE_ANNOTATION_ID is derived once from the first of them when the file's
 * class is initialized.
 */
@file:JvmName("InlineClassUtils")

package app.dispatch2

import com.google.common.util.concurrent.w
import cu.a0_2
import cu.r0_2
import cu.u
import fu.b0
import fu.m0_2
import uv.v0_2
import uv.x

const val NONE = 0

private val JVM_INLINE_ANNOTATION_FQ_NAME: fv.c = fv.c("kotlin.jvm.JvmInline")

private val JVM_INLINE_ANNOTATION_ID =
    run {
        JVM_INLINE_ANNOTATION_FQ_NAME.b()
        val shortName: fv.e = JVM_INLINE_ANNOTATION_FQ_NAME.a.g()
        fv.c.c
        w.i(shortName).a.c()
    }

private val JVM_NAME: fv.c = fv.c("kotlin.jvm.JvmName")

/**
 * Returns true only when the descriptor is an m0_2 whose N0() has a null T() and a b0 owner, and
 * that owner's k0() is non-null and accepts the property's name through a(...). Every other case
 * gives false.
 */
fun isPropertyOfInlineClass(descriptor: cu.c): Boolean {
    if (descriptor !is m0_2) return false
    val property = descriptor.N0()

    if (property.T() != null) return false

    val owner = property.f_3() as? b0 ?: return false
    val inlineClass = owner.k0()

    if (inlineClass != null && inlineClass.a(property.getName())) {
        return true
    }

    return false
}

/**
 * A classifier passes if its owner's k0() is either a u or an a0_2.
 */
fun isValueClass(j: cu.j_2): Boolean = isInlineClassType(j) || isMultiFieldValueClassType(j)

fun isInlineClassType(j: cu.j_2): Boolean {
    val owner = j as? b0 ?: return false
    return owner.k0() is u
}

fun isMultiFieldValueClassType(j: cu.j_2): Boolean {
    val owner = j as? b0 ?: return false
    return owner.k0() is a0_2
}

fun isJvmNameMatchingClass(descriptor: r0_2): Boolean {
    // A non-null T() rejects the descriptor before the owner is looked at.
    if (descriptor.T() != null) return false

    val owner = descriptor.f_3()
    val classId =
        if (owner is b0) {
            // Touches lv.d so that its class is initialized first
            lv.d.a
            (owner.k0() as? u)?.a
        } else {
            null
        }

    if (classId == descriptor.getName()) {
        return true
    }

    return false
}

fun isUnboxedInlineType(it: x): Boolean {
    val type = it.I().m() ?: return false
    // A type with no m() classifier is false. Otherwise it needs an a0_2 classifier and v0_2.e(it)
    // returning false.
    return isMultiFieldValueClassType(type) && !v0_2.e(it)
}

// Returns the underlying type when this type's classifier is an inline class, otherwise null
fun x.getInlineClassUnderlyingType(): uv.b0? {
    val type = I().m() ?: return null
    val owner = type as? b0 ?: return null
    lv.d.a
    val inlineClass = owner.k0() as? u ?: return null

    // The nullable cast lets a null b pass through as a null result.
    return inlineClass.b as uv.b0?
}
