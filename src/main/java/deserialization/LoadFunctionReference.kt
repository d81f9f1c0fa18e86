/*
 * Builds one shared function-reference object taking an r and a b0. invoke passes both to p0.f,
 * and the superclass carries the owner, name and signature metadata.
 */
package deserialization

import av.b0
import kotlin.jvm.internal.FunctionReferenceImpl
import qv.r

public class LoadFunctionReference(
	arity: kotlin.Int,
	owner: Class<*>,
	name: kotlin.String,
	signature: kotlin.String,
	flags: kotlin.Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<r, b0, Any> {
	public override fun invoke(p0: r, p1: b0): Any = p0.f(p1)

	public companion object {
		// JvmField exposes INSTANCE as a static field, so Java callers share this reference
		// without a getter.
		@JvmField
		public val INSTANCE: LoadFunctionReference = LoadFunctionReference(
			arity = 2,
			owner = r::class.java,
			name = "loadFunction",
			signature =
			    "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
			flags = 0
		)
	}
}
