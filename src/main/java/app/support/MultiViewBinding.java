package app.support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A small include's binding held as its root and its first five views in layout order (the quick-buy
 * card: card, image, brand, description, title). layoutKind records which include it binds.
 */
public final class MultiViewBinding implements ViewBinding {
    @NonNull
    private final View root;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    public final View fifthChild;
    public final int layoutKind;

    public MultiViewBinding(@NonNull View root, View firstChild, View secondChild, View thirdChild,
                            View fourthChild, View fifthChild, int layoutKind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.layoutKind = layoutKind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
