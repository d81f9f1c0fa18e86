package com.branotra.sm.util

/**
 * A singleton of the graph (index 72); no reader calls a member of it.
 */
class SharedUtils
