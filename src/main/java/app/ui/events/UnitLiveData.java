package app.ui.events;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class UnitLiveData extends MutableLiveData {

	/**
	 * Each call notifies active observers, even though the value is always Unit.INSTANCE.
	 */
	public final void emit() {

		setValue(Unit.INSTANCE);
	}

	/** The name most screens use: the same as emit(). */
	public final void call() {
		emit();
	}
}
