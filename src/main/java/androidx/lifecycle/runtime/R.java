package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static final class Id {

        private Id() {
        }
        public static int view_tree_lifecycle_owner = 2131432547;
    }
}
