package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.BusEvent9

// Home bus events EventCollectionLauncher reacts to (declared nowhere else in this version; nothing posts them yet).

/** The app was opened from the launcher: the home starts the location service. */
object AppLauncherEvent : BusEvent9()

/** An order's detail (as mapped by its sender) to keep as the home's cart detail. */
class BusOrderDetail(val order: Any?) : BusEvent9()

/** The home search input should take the focus. */
object BusFocusRegister : BusEvent9()

/** The home inputs should drop the focus and the keyboard. */
object BusFocusUnregister : BusEvent9()
