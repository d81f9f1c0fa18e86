/*
 * Holder without a binding, made for view types other than header and task.
 */
package app.tasks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

	public PlaceholderViewHolder(View view) {

		super(view);
	}
}
