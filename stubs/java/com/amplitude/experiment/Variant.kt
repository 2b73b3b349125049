// Stand-in for Amplitude Experiment's Variant (the SDK is not served): the value and payload of a flag.
package com.amplitude.experiment

data class Variant(val value: String? = null, val payload: Any? = null)
