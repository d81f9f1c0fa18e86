/*
 * Gives typed access to every view of one form layout: a linear layout root holding two cards,
 * four check boxes, one button, ten constraint groups, a space, two plain views and thirty text
 * views. Nothing is looked up here. The caller resolves each view and passes it to the
 * constructor, and the binding only stores the references. getRoot returns the outer linear layout
 * handed in as root, so that is the view to attach.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CardFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final MaterialCardView card1;
    public final MaterialCheckBox checkBox1;
    public final MaterialCheckBox checkBox2;
    public final MaterialCheckBox checkBox3;
    public final MaterialCheckBox checkBox4;
    public final MaterialCardView card2;
    public final View view1;
    /**
     * Constraint layout groups: setting visibility on a group applies it to every view the group
     * references, so a whole block of the form can be shown or hidden by changing one group.
     */
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final Group group4;
    public final Group group5;
    public final Group group6;
    public final Group group7;
    public final Group group8;
    public final Group group9;
    public final Group group10;
    public final LinearLayout linearLayout;
    /**
     * A Space draws nothing; its only effect on screen is the room it takes in the layout.
     */
    public final Space space;
    public final MaterialTextView textView1;
    /**
     * Unlike the other twenty-nine text fields, this one is typed as a plain TextView, so Material
     * text view methods need a cast before they can be called on it.
     */
    public final TextView textView2;
    public final MaterialTextView textView3;
    public final MaterialTextView textView4;
    public final MaterialTextView textView5;
    public final MaterialTextView textView6;
    public final MaterialTextView textView7;
    public final MaterialTextView textView8;
    public final MaterialTextView textView9;
    public final MaterialTextView textView10;
    public final MaterialTextView textView11;
    public final MaterialTextView textView12;
    public final MaterialTextView textView13;
    public final MaterialTextView textView14;
    public final MaterialTextView textView15;
    public final MaterialTextView textView16;
    public final MaterialTextView textView17;
    public final MaterialTextView textView18;
    public final MaterialTextView textView19;
    public final MaterialTextView textView20;
    public final MaterialTextView textView21;
    public final MaterialTextView textView22;
    public final MaterialTextView textView23;
    public final MaterialTextView textView24;
    public final MaterialTextView textView25;
    public final MaterialTextView textView26;
    public final MaterialTextView textView27;
    public final MaterialTextView textView28;
    public final MaterialTextView textView29;
    public final MaterialTextView textView30;
    public final View view2;

    /**
     * Takes fifty-two arguments matched only by position. Many share a type (ten Group,
     * twenty-nine MaterialTextView, four MaterialCheckBox, two MaterialCardView), so swapping two
     * of them still compiles but binds the wrong view. Call sites must follow the parameter order
     * exactly.
     */
    public CardFormBinding(LinearLayout root, MaterialButton button, MaterialCardView card1, MaterialCheckBox checkBox1, MaterialCheckBox checkBox2, MaterialCheckBox checkBox3, MaterialCheckBox checkBox4, MaterialCardView card2, View view1, Group group1, Group group2, Group group3, Group group4, Group group5, Group group6, Group group7, Group group8, Group group9, Group group10, LinearLayout linearLayout, Space space, MaterialTextView textView1, TextView textView2, MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5, MaterialTextView textView6, MaterialTextView textView7, MaterialTextView textView8, MaterialTextView textView9, MaterialTextView textView10, MaterialTextView textView11, MaterialTextView textView12, MaterialTextView textView13, MaterialTextView textView14, MaterialTextView textView15, MaterialTextView textView16, MaterialTextView textView17, MaterialTextView textView18, MaterialTextView textView19, MaterialTextView textView20, MaterialTextView textView21, MaterialTextView textView22, MaterialTextView textView23, MaterialTextView textView24, MaterialTextView textView25, MaterialTextView textView26, MaterialTextView textView27, MaterialTextView textView28, MaterialTextView textView29, MaterialTextView textView30, View view2) {
        // Each field is copied straight from its parameter with no null check, so a null argument
        // leaves that field null for every reader.
        this.root = root;
        this.button = button;
        this.card1 = card1;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.card2 = card2;
        this.view1 = view1;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.group7 = group7;
        this.group8 = group8;
        this.group9 = group9;
        this.group10 = group10;
        this.linearLayout = linearLayout;
        this.space = space;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.view2 = view2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
