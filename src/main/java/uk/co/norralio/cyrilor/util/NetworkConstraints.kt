package uk.co.norralio.cyrilor.util

import androidx.work.Constraints

/**
 * Work that needs any working network.
 */
val networkConstraints: Constraints = getNetworkConstraints()
