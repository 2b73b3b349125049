// Stand-in for Amplitude Experiment's DefaultExperimentClient (the SDK is not served): variants come from a local source per user.
package com.amplitude.experiment

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class DefaultExperimentClient(
    private val variantSource: (ExperimentUser?) -> Map<String, Variant> = { emptyMap() }
) : ExperimentClient {

    private var user: ExperimentUser? = null
    private var variants: Map<String, Variant> = emptyMap()

    fun setUser(user: ExperimentUser) {
        this.user = user
    }

    fun getUser(): ExperimentUser? = user

    override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
        user?.let { this.user = it }
        variants = variantSource(this.user)
        return CompletableFuture.completedFuture(this)
    }

    override fun all(): Map<String, Variant> = variants
}
