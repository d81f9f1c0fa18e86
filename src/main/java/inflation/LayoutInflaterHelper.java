package inflation;

import android.view.LayoutInflater;
import android.view.View;

/** The LayoutInflater of a parent view's context, for adapters inflating their item layouts. */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static LayoutInflater from(View parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater getInflater(View parent) {
        return from(parent);
    }
}
