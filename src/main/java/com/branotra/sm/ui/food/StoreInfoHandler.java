/*
 * Two-argument callback bound to the food fragment, whose kind chooses between forwarding a store
 * info to the view model and recolouring the header. Kinds 0 to 6 cast the arguments to StoreInfos
 * and Boolean and pass them to bannerRepository unchanged. Any other kind treats the first
 * argument as a View and, only when it is the binding's header layout, paints the header and
 * second divider with the action bar colour when the flag is true or the background colour when it
 * is false. Every path returns Unit.
 */
package com.branotra.sm.ui.food;

import android.content.Context;
import android.view.View;

import app.binding2.FoodHomeBinding;
import app.resources.AttrResources;
import com.branotra.sm.data.food.placeholders.StoreInfos;
import com.branotra.sm.util.ext.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreInfoHandler implements Function2 {
    /**
     * Values 0 to 6 share one behaviour, and any other value selects the header colour path.
     */
    public final int kind;
    public final FoodFragment fragment;

    public StoreInfoHandler(FoodFragment foodFragment, int i) {
        this.kind = i;
        this.fragment = foodFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StoreInfos kitchen = (StoreInfos) obj;
                // Unboxing throws NullPointerException for a null second argument, and an argument
                // of the wrong type throws ClassCastException at the cast.
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen, zBooleanValue);
                break;
            case 1:
                StoreInfos kitchen2 = (StoreInfos) obj;
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen2, zBooleanValue2);
                break;
            case 2:
                StoreInfos kitchen3 = (StoreInfos) obj;
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen3, zBooleanValue3);
                break;
            case 3:
                StoreInfos kitchen4 = (StoreInfos) obj;
                boolean zBooleanValue4 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen4, zBooleanValue4);
                break;
            case 4:
                StoreInfos kitchen5 = (StoreInfos) obj;
                boolean zBooleanValue5 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen5, zBooleanValue5);
                break;
            case 5:
                StoreInfos kitchen6 = (StoreInfos) obj;
                boolean zBooleanValue6 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen6, zBooleanValue6);
                break;
            case 6:
                StoreInfos kitchen7 = (StoreInfos) obj;
                boolean zBooleanValue7 = ((Boolean) obj2).booleanValue();
                this.fragment.getFoodViewModel().bannerRepository(kitchen7, zBooleanValue7);
                break;
            default:
                View header = (View) obj;
                boolean zBooleanValue8 = ((Boolean) obj2).booleanValue();
                FoodFragment foodFragment = this.fragment;
                // A View uses identity for equals, so only the exact header view from the current
                // binding triggers the recolour.
                if (header.equals(((FoodHomeBinding) foodFragment.getBinding()).headerLayout)) {
                    Context context = foodFragment.getContext();
                    // A null context from getContext skips the recolour and leaves both colours as
                    // they are.
                    if (context != null) {
                        // Example: true takes colorActionBar from the theme, and false takes the
                        // platform colorBackground attribute. The one resolved colour goes to both
                        // views, so the header and divider always match.
                        int colorActionBar = zBooleanValue8 ? ContextUtils.getThemeAttrValue(AttrResources.colorActionBar, context) : ContextUtils.getThemeAttrValue(android.R.attr.colorBackground, context);
                        ((FoodHomeBinding) foodFragment.getBinding()).headerLayout.setBackgroundColor(colorActionBar);
                        ((FoodHomeBinding) foodFragment.getBinding()).secondDivider.setBackgroundColor(colorActionBar);
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
