/*
 * Keeps a CircleIndicator3 in step with its ViewPager2 adapter. Every range notification falls
 * through to onChanged, which compares the item count with the indicator's children.
 */
package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class h_2 extends RecyclerView.AdapterDataObserver {
	public final CircleIndicator3 a;

	public h_2(CircleIndicator3 circleIndicator3) {
		this.a = circleIndicator3;
	}

	public final void onChanged() {
		super.onChanged();
		CircleIndicator3 circleIndicator3 = this.a;
		ViewPager2 viewPager2 = circleIndicator3.k;
		// With no ViewPager2 attached the notification is dropped, and a missing adapter counts as
		// zero items.
		if (viewPager2 != null) {
			RecyclerView.Adapter adapter = viewPager2.getAdapter();
			int i = 0;
			if (adapter != null) {
				i = adapter.getItemCount();
			}
			if (i != circleIndicator3.getChildCount()) {
				// A selection still below the new count is reset to the pager's current item, and
				// any other becomes -1 before e() runs. For example, j=5 with 3 items gives -1.
				if (circleIndicator3.j < i) {
					circleIndicator3.j = circleIndicator3.k.getCurrentItem();
				} else {
					circleIndicator3.j = -1;
				}
				circleIndicator3.e();
			}
		}
	}

	public final void onItemRangeChanged(int i, int i2) {
		super.onItemRangeChanged(i, i2);
		onChanged();
	}

	public final void onItemRangeInserted(int i, int i2) {
		super.onItemRangeInserted(i, i2);
		onChanged();
	}

	public final void onItemRangeMoved(int i, int i2, int i3) {
		super.onItemRangeMoved(i, i2, i3);
		onChanged();
	}

	public final void onItemRangeRemoved(int i, int i2) {
		super.onItemRangeRemoved(i, i2);
		onChanged();
	}

	public final void onItemRangeChanged(int i, int i2, Object obj) {
		super.onItemRangeChanged(i, i2, obj);
		onChanged();
	}
}
