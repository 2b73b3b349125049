// Stand-in for Amplitude Experiment's ExperimentClient (the SDK is not served): fetches and holds the user's variants.
package com.amplitude.experiment

import java.util.concurrent.Future

interface ExperimentClient {
    fun fetch(user: ExperimentUser? = null): Future<ExperimentClient>

    fun all(): Map<String, Variant>
}
