/*
 * Decides whether two declarations are equivalent, dispatching on their kinds. Value parameters go
 * through their owners and their indexes. Classifier-like declarations are compared by name, Z(),
 * owner and source, then recursively through their owners. Last, an hv.l_2 checker must report 1
 * in both directions.
 */
package app.dispatch2

import cu.e0
import cu.l0_2
import cu.o0_2
import cu.w
import fu.b0
import fu.f0_2
import kotlin.collections.v

object OverridingChecker : vv.c {
    fun areEquivalentValueParameters(
        a: o0_2,
        b: o0_2,
        canCheckParameterNames: Boolean,
        check: Function2<cu.j_2?, cu.j_2?, Boolean>,
    ): Boolean {
        if (a == b) return true
        // Different parameters that share an owner are never equivalent. Different owners must
        // match and indexes must be equal. When either owner is a cu.c, the supplied check decides
        // instead of recursion.
        if (a.f_3() != b.f_3()) {
            return (if (a.f_3() !is cu.c &&
                b.f_3() !is cu.c
            ) {
                areEquivalent(a.f_3(), b.f_3(), canCheckParameterNames)
            } else {
                check.invoke(a.f_3(), b.f_3())
            }) &&
                a.getIndex() == b.getIndex()
        }
        return false
    }

    fun areEquivalent(
        a: cu.j_2?,
        b: cu.j_2?,
        checkIsFromJava: Boolean,
    ): Boolean {
        if (a is b0 && b is b0) return a.h() == b.h()
        if (a is o0_2 && b is o0_2) {
            // Parameters reached here are checked with hv.b_2.a as the check.
            return areEquivalentValueParameters(a, b, checkIsFromJava, hv.b_2.a)
        }
        if (a is cu.b_2 && b is cu.b_2) {
            if (a == b) return true
            if (a.getName() != b.getName()) return false

            if (a is w &&
                b is w &&
                a.Z() != b.Z()
            ) {
                return false
            }
            // A shared owner passes only when checkIsFromJava is true and both sources are equal.
            if (a.f_3() == b.f_3() &&
                (!checkIsFromJava || findSourceOfClassifier(a) != findSourceOfClassifier(b))
            ) {
                return false
            }
            if (hv.f.m(a) ||
                hv.f.m(b)
            ) {
                return false
            }
            val aOwner = a.f_3()
            val bOwner = b.f_3()
            // Owners of kind cu.c end the comparison as not equivalent.
            if (aOwner is cu.c || bOwner is cu.c) {
                return false
            }
            if (!areEquivalent(aOwner, bOwner, checkIsFromJava)) return false
            val checker = hv.l_2(com.airbnb.lottie.h0_2(a, b, checkIsFromJava))
            return checker.m(a, b, null, true).b() == 1 &&
                checker.m(b, a, null, true).b() == 1
        }
        if (a is e0 && b is e0) {
            // e0 values are cast to f0_2 and compared by f_2.
            return (a as f0_2).f_2 == (b as f0_2).f_2
        }
        return a == b
    }

    fun findSourceOfClassifier(classifier: cu.b_2): l0_2? {
        var classifier = classifier
        // Follows members of kind 2 through their overridden member
        while (classifier is cu.c &&
            classifier.getKind() == 2
        ) {
            val overridden = classifier.i()
            // When the cast gives null, no source is found.
            classifier = v.y0(overridden) as cu.c? ?: return null
        }
        return classifier.getSource()
    }

    override fun a(
        a: uv.l0_2,
        b: uv.l0_2,
    ): Boolean = a == b
}
