package app.actions3

/** Base of the actions the quick filter sheet reports (e.g. FilterItemClickAction). */
abstract class FilterAction
