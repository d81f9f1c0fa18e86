/*
 * Bundles how a type is used, its flexibility, raw and annotation-parameter flags, an optional
 * type-parameter set and an optional default type into an immutable value. equals and hashCode
 * look at only five of these, leaving the type-parameter set out.
 */
package types.attributes

import uv.b0
import uv.t0_2
import types.attributes.b_2

public data class JavaTypeAttributes(
	public val howThisTypeIsUsed: t0_2,
	public val flexibility: b_2 = b_2.INFLEXIBLE,
	public val isRaw: kotlin.Boolean = false,
	public val isForAnnotationParameter: kotlin.Boolean = false,
	public val typeParameterSet: kotlin.collections.Set<*>? = null,
	public val defaultType: b0? = null,
) {
	/**
	 * Mirrors typeParameterSet; like it, it is ignored by equals and hashCode and shows up only in
	 * toString.
	 */
	public val visitedTypeParameters: kotlin.collections.Set<*>? = typeParameterSet

	/**
	 * Instances differing only in typeParameterSet compare equal; any other type gives false.
	 */
	public override operator fun equals(other: Any?): Boolean {
		if (other !is JavaTypeAttributes) return false

		return other?.defaultType == this.defaultType && other?.howThisTypeIsUsed == this.howThisTypeIsUsed &&
		    other?.flexibility == this.flexibility && other?.isRaw == this.isRaw &&
		    other?.isForAnnotationParameter == this.isForAnnotationParameter
	}

	/**
	 * Hashes the same five fields that equals compares, so equal instances hash alike; a null
	 * defaultType starts the value at 0.
	 */
	public override fun hashCode(): Int {
		var result = if (this.defaultType != null) this.defaultType.hashCode() else 0
		result = 31 * result + this.howThisTypeIsUsed.hashCode() + result
		result = 31 * result + this.flexibility.hashCode() + result
		result = 31 * result + (if (this.isRaw) 1 else 0) + result
		result = 31 * result + (if (this.isForAnnotationParameter) 1 else 0) + result
		return result
	}

	public override fun toString(): String =
	    "JavaTypeAttributes(howThisTypeIsUsed=${this.howThisTypeIsUsed}, flexibility=${this.flexibility}, isRaw=${this.isRaw}, isForAnnotationParameter=${this.isForAnnotationParameter}, visitedTypeParameters=${this.visitedTypeParameters}, defaultType=${this.defaultType})"
}
