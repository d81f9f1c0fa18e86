package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class e extends RecyclerView.OnScrollListener {
	public final CircleIndicator2 a;

	public e(CircleIndicator2 circleIndicator2) {
		this.a = circleIndicator2;
	}

	public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
		super.onScrolled(recyclerView, i, i2);
		// With no layout manager attached, or no item snapped, scroll events are ignored.
		if (recyclerView.getLayoutManager() != null) {
			int snapPosition = this.a.getSnapPosition(recyclerView.getLayoutManager());
			if (snapPosition != -1) {
				this.a.animatePageSelected(snapPosition);
			}
		}
	}
}
