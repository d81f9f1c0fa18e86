package androidx.window.embedding;

import kotlin.jvm.functions.Function0;

public final class r implements Function0 {
    public final int a;
    public final Object b;

    public r(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.w((SafeActivityEmbeddingComponentProvider) this.b);
            case 1:
                return SafeActivityEmbeddingComponentProvider.E((SafeActivityEmbeddingComponentProvider) this.b);
            case 2:
                return SafeActivityEmbeddingComponentProvider.Q((SafeActivityEmbeddingComponentProvider) this.b);
            case 3:
                return SafeActivityEmbeddingComponentProvider.n((SafeActivityEmbeddingComponentProvider) this.b);
            case 4:
                return SafeActivityEmbeddingComponentProvider.K((SafeActivityEmbeddingComponentProvider) this.b);
            case 5:
                return SafeActivityEmbeddingComponentProvider.A((SafeActivityEmbeddingComponentProvider) this.b);
            case 6:
                return SafeActivityEmbeddingComponentProvider.Z((SafeActivityEmbeddingComponentProvider) this.b);
            case 7:
                return SafeActivityEmbeddingComponentProvider.s((SafeActivityEmbeddingComponentProvider) this.b);
            case 8:
                return SafeActivityEmbeddingComponentProvider.d((SafeActivityEmbeddingComponentProvider) this.b);
            case 9:
                return SafeActivityEmbeddingComponentProvider.k0((SafeActivityEmbeddingComponentProvider) this.b);
            case 10:
                return SafeActivityEmbeddingComponentProvider.l((SafeActivityEmbeddingComponentProvider) this.b);
            case 11:
                return SafeActivityEmbeddingComponentProvider.F((SafeActivityEmbeddingComponentProvider) this.b);
            case 12:
                return SafeActivityEmbeddingComponentProvider.U((SafeActivityEmbeddingComponentProvider) this.b);
            case 13:
                return SafeActivityEmbeddingComponentProvider.c0((SafeActivityEmbeddingComponentProvider) this.b);
            case 14:
                return SafeActivityEmbeddingComponentProvider.L((SafeActivityEmbeddingComponentProvider) this.b);
            case 15:
                return SafeActivityEmbeddingComponentProvider.b((SafeActivityEmbeddingComponentProvider) this.b);
            case 16:
                return SafeActivityEmbeddingComponentProvider.j0((SafeActivityEmbeddingComponentProvider) this.b);
            case 17:
                return SafeActivityEmbeddingComponentProvider.e((SafeActivityEmbeddingComponentProvider) this.b);
            case 18:
                return SafeActivityEmbeddingComponentProvider.T((SafeActivityEmbeddingComponentProvider) this.b);
            case 19:
                return SafeActivityEmbeddingComponentProvider.o((SafeActivityEmbeddingComponentProvider) this.b);
            case 20:
                return SafeActivityEmbeddingComponentProvider.C((SafeActivityEmbeddingComponentProvider) this.b);
            default:
                return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) this.b);
        }
    }
}
