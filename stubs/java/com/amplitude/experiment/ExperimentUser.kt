// Stand-in for Amplitude Experiment's ExperimentUser (the SDK is not served): who the variants are for.
package com.amplitude.experiment

data class ExperimentUser(val userId: String? = null, val deviceId: String? = null) {

    class Builder {
        private var userId: String? = null
        private var deviceId: String? = null

        fun userId(userId: String?) = apply { this.userId = userId }

        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        fun build() = ExperimentUser(userId, deviceId)
    }
}
