package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static int compose_prefetch_scheduler = 2131428139;

        private id_2() {
        }
    }

    public static final class string {
        public static int androidx_compose_foundation_autofill = 2131951781;
        public static int tooltip_description = 2131954484;
        public static int tooltip_label = 2131954485;

        private string() {
        }
    }
}
