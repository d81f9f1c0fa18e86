/*
 * Function object with two unrelated uses that share only a Context. One use builds story-group
 * styling: a title text size pair and a not-seen icon border color taken from the theme. The other
 * sets a spoken content description taken from a string resource.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.branotra.sm.util.ext.ContextUtils;
import app.resources.AttrResources;
import app.resources.StringResources;

import java.util.List;

/**
 * Mode 0 styles a PeltedorStoryGroupStyling.Builder; any other mode sets semantics on a
 * SemanticsPropertyReceiver. Passing the other type throws ClassCastException.
 */
public final class StoryGroupStylingAction implements kotlin.jvm.functions.Function1
{
    public final int mode;
    public final Context context;

    public StoryGroupStylingAction(Context context, int mode)
    {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input)
    {
    switch (mode) {
      case 0:
        PeltedorStoryGroupStyling.Builder builder = (PeltedorStoryGroupStyling.Builder) input;
        builder.getClass();
        // The pair (2, 10) is passed to setTitleTextSize as given.
        kotlin.Pair titleTextSize = new kotlin.Pair(2, 10);
        Integer[] integers = new Integer[2];
        // The color is resolved against this context's theme, and that one value fills both
        // entries, giving a two-element list that holds the same color twice.
        int borderColor = ContextUtils.getThemeAttrValue(AttrResources.storyBorderColor, this.context);
        integers[0] = borderColor;
        integers[1] = borderColor;
        List list = kotlin.collections.CollectionsKt.listOf(integers);
        // Returns the builder from the chained setters rather than Unit, so the caller gets the
        // configured builder back.
        return builder.setTitleTextSize(titleTextSize).setIconBorderColorNotSeen(list);
      default:
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
        receiver.getClass();
        int product_remind_passive_button_text = StringResources.product_remind_passive_button_text;
        // The text is resolved through this context, so it follows that context's locale and
        // configuration.
        String string = this.context.getString(product_remind_passive_button_text);
        string.getClass();
        SemanticsPropertiesKt.setContentDescription(receiver, string);
        return kotlin.Unit.INSTANCE;
    }
    }
}
