/*
 * Adds nothing to BaseViewModel, so showToast calls in this package resolve there.
 */
package com.welrorex.mpfoundation.component.catalog

import com.welrorex.mpfoundation.viewmodel.BaseViewModel

class ComponentsCatalogViewModel: BaseViewModel()
