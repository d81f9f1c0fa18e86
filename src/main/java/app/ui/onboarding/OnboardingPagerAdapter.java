/*
 * Feeds a ViewPager with onboarding pages, one per CompanyTutorialItem in items, each showing an
 * image, a title and a description. Each page view is inflated on demand and added to the
 * container. The view itself is returned as the page key, so isViewFromObject can match it by
 * identity and destroyItem can remove that same view.
 */
package app.ui.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import app.company.tutorial.CompanyTutorialItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;

public final class OnboardingPagerAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    public final ArrayList items;

    public OnboardingPagerAdapter(Context context, ArrayList list) {
        this.items = list;
        // "layout_inflater" is the platform's layout inflater service name; a missing service
        // fails the null check below.
        Object systemService = context.getSystemService("layout_inflater");
        systemService.getClass();
        this.inflater = (LayoutInflater) systemService;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.getClass();
        obj.getClass();
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflating with attachToRoot false and then calling addView attaches the page exactly
        // once. Each field is read from items at index i, so a position outside the list throws.
        View inflate = this.inflater.inflate(LayoutIds.item_money_wallet_onboarding, viewGroup, false);
        ((AppCompatImageView) inflate.findViewById(ViewIds.imageViewOnboarding)).setImageResource(((CompanyTutorialItem) this.items.get(i)).getImageRes());
        ((TextView) inflate.findViewById(ViewIds.textViewTitle)).setText(((CompanyTutorialItem) this.items.get(i)).getTitle());
        ((TextView) inflate.findViewById(ViewIds.textViewDescription)).setText(((CompanyTutorialItem) this.items.get(i)).getDescription());
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        view.getClass();
        obj.getClass();
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return (obj instanceof View) && view == obj;
    }
}
