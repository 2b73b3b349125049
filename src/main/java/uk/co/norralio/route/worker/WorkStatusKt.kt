/*
 * Converts a WorkManager WorkInfo into a WorkStatus, reading success results from output data and
 * progress from progress data.
 */
@file:JvmName("WorkStatusKt")

package uk.co.norralio.route.worker

import androidx.work.WorkInfo
import uk.co.norralio.route.extension.DataExtensions

internal fun WorkInfo.toWorkStatus(): WorkStatus {
    return when (state) {
        WorkInfo.State.SUCCEEDED -> {
            when {
                // Checked before the server id, so output carrying both ids yields only
                // RouteIdResult.
                DataExtensions.isRouteIdAvailable(outputData) -> {
                    WorkStatus.Succeeded.RouteIdResult(DataExtensions.getRouteId(outputData))
                }
                DataExtensions.isServerIdAvailable(outputData) -> {
                    WorkStatus.Succeeded.ServerIdResult(DataExtensions.getServerId(outputData))
                }
                else -> {
                    // A success whose output has neither id still maps to a succeeded state.
                    WorkStatus.Succeeded.WithoutResult
                }
            }
        }
        // Reads the worker's progress data rather than its output data.
        WorkInfo.State.RUNNING -> WorkStatus.Running(progress = DataExtensions.getProgress(this.progress))
        WorkInfo.State.ENQUEUED -> WorkStatus.Enqueued
        WorkInfo.State.FAILED -> WorkStatus.Failed
        WorkInfo.State.BLOCKED -> WorkStatus.Blocked
        WorkInfo.State.CANCELLED -> WorkStatus.Cancelled
    }
}
