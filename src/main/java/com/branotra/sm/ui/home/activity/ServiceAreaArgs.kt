package com.branotra.sm.ui.home.activity

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.branotra.sm.data.model.ServiceArea

/** The ServiceArea passed under "ARG_SERVICE_AREA" (SaveRegion and the screens opening it). */
fun Bundle.getServiceArea(): ServiceArea? =
    BundleCompat.getSerializable(this, "ARG_SERVICE_AREA", ServiceArea::class.java)
