/*
 * Clickable text span that runs a supplied action when tapped. It draws its text in the theme
 * color primaryCompatibilityColor, resolved from the context of the given text view.
 */
package com.branotra.sm.util.ext;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import app.resources.AttrResources;

import com.google.android.material.textview.MaterialTextView;

public final class ClickableTextSpan extends ClickableSpan {
    public final Function0 action;
    public final MaterialTextView textView;

    public ClickableTextSpan(Function0 function0, MaterialTextView materialTextView) {
        this.action = function0;
        this.textView = materialTextView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // getClass is a null check, so a null view throws before the action runs.
        view.getClass();
        this.action.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        // ClickableSpan's default styling sets the link color and underline; the color set below
        // overrides the link color and keeps the underline.
        super.updateDrawState(textPaint);
        Context context = this.textView.getContext();
        context.getClass();
        textPaint.setColor(ContextUtils.getThemeAttrValue(AttrResources.primaryCompatibilityColor, context));
    }
}
