package base

import app.ui.misc.ScreenViewViewModel

/** The screens' view-model base under the name these files import; the same class as ScreenViewViewModel. */
typealias BaseViewModel = ScreenViewViewModel
