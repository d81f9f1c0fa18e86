package app.support

import app.ui.textinput.TextInputWatcherBase

/**
 * Gathers the identity form's field watchers, so their input states can be read together.
 */
class FoodFlowCollector(initialCapacity: Int) {
    val listeners = ArrayList<TextInputWatcherBase>(initialCapacity)
}
