package androidx.metrics.performance;

public final class R {
    private R() {
    }

    public static final class Id {
        public static int metricsDelegator = 2131430033;
        public static int metricsStateHolder = 2131430034;

        private Id() {
        }
    }
}
