package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a small included layout: its root and two child views. kind is the layout variant the
 * caller builds it for: 27 is the cart insurance card (root = card, first = price, second = title),
 * 18 the digital shopping code row (root, apply button, code input), 23 the installment-info card
 * (card, bank logo, price list).
 */
public final class BaseBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View first;
    @NonNull
    public final View second;
    public final int kind;

    public BaseBinding(@NonNull View root, @NonNull View first, @NonNull View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** The first child (kind 23: the bank logo of the installment-info card). */
    @NonNull
    public View getFirstChild() {
        return first;
    }

    /** The second child (kind 23: the installment price list). */
    @NonNull
    public View getSecondChild() {
        return second;
    }

    /** The insurance card (kind 27). */
    @NonNull
    public View getCard() {
        return root;
    }

    /** The insurance price text (kind 27). */
    @NonNull
    public View getPrice() {
        return first;
    }

    /** The insurance title text (kind 27). */
    @NonNull
    public View getTitle() {
        return second;
    }
}
