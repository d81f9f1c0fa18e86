/*
 * Each time it is invoked, it deep-copies the given results map into the held reference, replacing
 * what that reference held.
 */
package com.fentavio.peltedor.data.managers.conditional

import kotlin.jvm.internal.Ref

internal class CopySnapshot(private val snapshot: Ref.ObjectRef<Map<String, ConditionalInteractive>>) :
    (Map<String, ConditionalInteractive>) -> Unit {

    override fun invoke(newSnapshot: Map<String, ConditionalInteractive>) {
        snapshot.element = newSnapshot.mapValues { it.value.deepCopy() }.toMutableMap()
    }
}
