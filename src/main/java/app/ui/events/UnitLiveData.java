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

	/** Ends a loading state: observers get the same Unit event as emit(). */
	public final void hide() {
		emit();
	}

	/** The same as emit(), for callers that treat the event as a function. */
	public final void invoke() {
		emit();
	}
}
