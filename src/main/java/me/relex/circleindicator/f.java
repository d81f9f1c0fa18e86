/*
 * Watches a RecyclerView adapter for CircleIndicator2 and sends every range notification into
 * onChanged, so all data changes share one handler. The constructor keeps no reference to the
 * indicator.
 */
package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class f extends RecyclerView.AdapterDataObserver {
	public f(CircleIndicator2 circleIndicator2) {
	}

	public final void onChanged() {
		super.onChanged();
		int i = CircleIndicator2.k;
	}

	/**
	 * Each range override first calls its superclass and then onChanged, dropping the positions
	 * and counts.
	 */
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

	/**
	 * The payload variant is handled the same way, and the payload is never read.
	 */
	public final void onItemRangeChanged(int i, int i2, Object obj) {
		super.onItemRangeChanged(i, i2, obj);
		onChanged();
	}
}
