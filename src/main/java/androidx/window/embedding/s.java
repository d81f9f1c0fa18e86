/*
 * Supplies, through one no-argument invoke, whichever value its integer tag selects. Tags 0–23
 * call static SafeActivityEmbeddingComponentProvider methods, 24 calls the WindowInfoTracker
 * companion, and 25 returns Unit. Tag 26 builds a serial descriptor, 27 and 28 call other library
 * factories, and any higher tag calls ImageLoader.Builder.h. The instance holds no state beyond
 * the tag, so one object always takes the same branch.
 */
package androidx.window.embedding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.window.layout.WindowInfoTracker;

import app.galneto.ui.ComposableLambdas;

import serializers.UnitSerializer;

import logging.Logger2;

import coil3.ImageLoader;

import kotlin.text.StringsKt;

import kotlin.collections.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import descriptors.DescriptorBuilder;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import descriptors.StructureKind;
import kotlin.collections.CollectionsKt;

public final class s implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0–28 reaches the default case.
     */
    public final int a;

    public s(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no branch falls through to the next.
        switch (this.a) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.y();
            case 1:
                return SafeActivityEmbeddingComponentProvider.c();
            case 2:
                return SafeActivityEmbeddingComponentProvider.u();
            case 3:
                return SafeActivityEmbeddingComponentProvider.g0();
            case 4:
                return SafeActivityEmbeddingComponentProvider.M();
            case 5:
                return SafeActivityEmbeddingComponentProvider.P();
            case 6:
                return SafeActivityEmbeddingComponentProvider.a();
            case 7:
                return SafeActivityEmbeddingComponentProvider.p();
            case 8:
                return SafeActivityEmbeddingComponentProvider.z();
            case 9:
                return SafeActivityEmbeddingComponentProvider.i0();
            case 10:
                return SafeActivityEmbeddingComponentProvider.G();
            case 11:
                return SafeActivityEmbeddingComponentProvider.r();
            case 12:
                return SafeActivityEmbeddingComponentProvider.Y();
            case 13:
                return SafeActivityEmbeddingComponentProvider.m();
            case 14:
                return SafeActivityEmbeddingComponentProvider.X();
            case 15:
                return SafeActivityEmbeddingComponentProvider.D();
            case 16:
                return SafeActivityEmbeddingComponentProvider.q();
            case 17:
                return SafeActivityEmbeddingComponentProvider.B();
            case 18:
                return SafeActivityEmbeddingComponentProvider.h0();
            case 19:
                return SafeActivityEmbeddingComponentProvider.J();
            case 20:
                return SafeActivityEmbeddingComponentProvider.f();
            case 21:
                return SafeActivityEmbeddingComponentProvider.v();
            case 22:
                return SafeActivityEmbeddingComponentProvider.W();
            case 23:
                return SafeActivityEmbeddingComponentProvider.a0();
            case 24:
                return WindowInfoTracker.Companion.a();
            case 25:
                ComposableLambda composableLambda = ComposableLambdas.composableLambda;
                return Unit.INSTANCE;
            case 26:
                // Builds the serial descriptor for "kotlin.Unit"
                StructureKind kind = StructureKind.OBJECT;
                // The descriptor has no type parameters, so an empty array is passed on through
                // t_2.t0.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                SerialDescriptorImpl serialDescriptor = null;
                // The serial name must be non-blank; if it is blank, an error is logged and null
                // is returned.
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    // The CLASS kind is refused and sent to a separate builder function, while the
                    // OBJECT kind used here takes the building path.
                    if (!kind.equals(StructureKind.CLASS)) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        // Annotations are set to an empty list before the builder is handed to the
                        // descriptor.
                        builder.annotations = CollectionsKt.emptyList();
                        // The element count is read from the builder's elementNames list, and this
                        // branch adds no elements to it before reading.
                        serialDescriptor = new SerialDescriptorImpl("kotlin.Unit", kind, builder.elementNames.size(), t_2.t0(typeParameters), builder);
                    } else {
                        Logger2.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Logger2.error("Blank serial names are prohibited");
                }
                // Callers must allow for null, because both error branches only log and leave
                // serialDescriptor at its initial null.
                return serialDescriptor;
            case 27:
                return LocalSavedStateRegistryOwnerKt.a();
            case 28:
                return ImageLoader.Builder.f();
            default:
                return ImageLoader.Builder.h();
        }
    }

    /**
     * Lets a UnitSerializer create this supplier; the argument is not stored, and the instance
     * always uses tag 26.
     */
    public s(UnitSerializer param) {
        this(26);
    }
}
