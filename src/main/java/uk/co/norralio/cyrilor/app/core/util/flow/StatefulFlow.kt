package uk.co.norralio.cyrilor.app.core.util.flow

import kotlinx.coroutines.flow.SharedFlow

/** A view model's one-off event flow, as screens observe it. */
interface StatefulFlow<T> : SharedFlow<T>
