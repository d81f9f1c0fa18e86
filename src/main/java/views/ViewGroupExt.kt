package views

import android.view.LayoutInflater
import android.view.ViewGroup

/** The inflater of this view group's context (item adapters inflate their rows with it). */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
