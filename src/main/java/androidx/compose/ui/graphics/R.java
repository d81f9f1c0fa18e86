package androidx.compose.ui.graphics;

public final class R {
    public static final class ViewIdHolder {
        public static int hide_graphics_layer_in_inspector_tag = 2131428818;
        private ViewIdHolder() {}
    }

    private R() {}
}
