package com.branotra.sm.ui.infinitescroll.list

/** A value the list screen handles once (a page of items, an error text, a cart or favourite change). */
class Event<out T>(val content: T)
