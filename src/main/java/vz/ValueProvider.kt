package vz

/** The provider kind AppUtils.putDefaultProvider stores per key (18 is the default kind). */
class ValueProvider(val kind: Int)
