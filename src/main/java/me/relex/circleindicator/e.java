package me.relex.circleindicator;

import androidx.recyclerview.widget.RecyclerView;

public final class e extends RecyclerView.OnScrollListener {
	public e(CircleIndicator2 circleIndicator2) {
	}

	public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
		super.onScrolled(recyclerView, i, i2);
		// With no layout manager attached, scroll events are ignored.
		if (recyclerView.getLayoutManager() != null) {
			throw null;
		}
	}
}
