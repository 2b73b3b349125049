package uk.co.norralio.trail.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

/** The values of this LiveData as a flow. */
val <T> LiveData<T>.flow: Flow<T>
    get() = asFlow()

/** Whether any of these works is still waiting to run or running. */
val List<WorkInfo>.isUploading: Boolean
    get() = any { !it.state.isFinished }
