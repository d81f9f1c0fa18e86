/*
 * Serves two different layouts through one type: each constructor accepts the concrete views of
 * one layout and records which layout it was through variant. Fields use the widest type both
 * layouts share (View, TextView, ViewGroup, even Object), so one field can hold a frame layout in
 * variant 0 and a check box in variant 1. Code that reads a field has to check variant before
 * casting it to a concrete type. getRoot returns the same constraint layout root for both
 * variants.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;

import moneyview.MoneyViewBinding;

public final class FormScreenBinding implements ViewBinding {
    // Layout variant this binding was created for: 0 or 1, set by the constructor used.
    public final int variant;
    public final ConstraintLayout root;
    public final View view1;
    public final View view2;
    public final MaterialButton button;
    public final MaterialCardView card;
    public final CheckBox checkBox;
    public final View view3;
    public final View view4;
    /**
     * Typed Object because variant 0 stores an included layout binding here while variant 1 stores
     * a check box, and the two have no common type below Object.
     */
    public final Object extra;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    /**
     * ViewGroup covers both the linear layout passed by variant 0 and the constraint layout passed
     * by variant 1.
     */
    public final ViewGroup container;
    public final View view5;
    public final View view6;
    public final View view7;
    /**
     * TextView fits both the Material text views of variant 0 and the text input edit texts of
     * variant 1, which are TextView subclasses.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final View view8;
    public final View view9;
    public final View view10;
    public final View view11;
    public final MaterialTextView materialTextView1;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;

    /**
     * Variant 0. The parameter order differs from the field order: view1 comes fourth, view2 last,
     * and the four Material text views come before textView1 to 4. Arguments must be matched to
     * parameter names, not to the field list.
     */
    public FormScreenBinding(ConstraintLayout root, MaterialButton button, MaterialCardView card, View view1, CheckBox checkBox, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, FrameLayout view3, AppCompatImageView view4, MoneyViewBinding extra, LinearLayout container, LinearLayout view5, LinearLayout view6, NumberPickerButton view7, MaterialTextView materialTextView1, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4, MaterialTextView view8, MaterialTextView view9, MaterialTextView view10, MaterialTextView view11, View view2) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.view1 = view1;
        this.checkBox = checkBox;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.view3 = view3;
        this.view4 = view4;
        this.extra = extra;
        this.container = container;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.materialTextView1 = materialTextView1;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view2 = view2;
        this.variant = 0;
    }

    /**
     * Variant 1. Here view1 and view2 are the second and third arguments, and their edit text
     * types differ from variant 0. As in the other constructor, no argument is checked for null.
     */
    public FormScreenBinding(ConstraintLayout root, AutoCompleteTextView view1, AutoCompleteTextView view2, MaterialButton button, MaterialCardView card, AppCompatCheckBox checkBox, MaterialCheckBox view3, MaterialCheckBox view4, MaterialCheckBox extra, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout container, MasterPassEditText view5, MasterPassEditText view6, MaterialRadioButton view7, TextInputEditText textView1, TextInputEditText textView2, TextInputEditText textView3, TextInputEditText textView4, TextInputLayout view8, TextInputLayout view9, TextInputLayout view10, TextInputLayout view11, MaterialTextView materialTextView1, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.root = root;
        this.view1 = view1;
        this.view2 = view2;
        this.button = button;
        this.card = card;
        this.checkBox = checkBox;
        this.view3 = view3;
        this.view4 = view4;
        this.extra = extra;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.container = container;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.materialTextView1 = materialTextView1;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.variant = 1;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same constraint layout, so callers can attach the binding
        // without knowing which variant built it.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
