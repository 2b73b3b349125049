/*
 * Reads a DataMap string, substituting a default (empty unless given) when null.
 */
package uk.co.norralio.cyrilor.wearcommon.extension

import com.google.android.gms.wearable.DataMap

fun DataMap.getStringOrDefault(key: String, default: String = ""): String =
    getString(key) ?: default
