package uk.co.norralio.material.component.toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The icon a toast shows beside its message. */
data class Icon(@DrawableRes val resId: Int)

/** The kind of a toast, which sets its colours; two types are equal when kind and icon match. */
sealed class ToastType {
    abstract val icon: Icon?

    data class Success(override val icon: Icon? = null) : ToastType()

    data class Warning(override val icon: Icon? = null) : ToastType()

    data class Error(override val icon: Icon? = null) : ToastType()
}

/** The screen area a toast belongs to; a screen's host shows those of its own, the main screen's those without one. */
interface ToastContext

/**
 * A short message over a screen. Callers build it and set its fields; the toast manager orders the
 * queued ones by [priority], refreshes one of the same [type] and [id], and removes it after
 * [autoCloseTimeoutMs] when [autoClose] is set.
 */
class Toast(
    var id: Int = 0,
    var type: ToastType = ToastType.Success(),
    var context: ToastContext? = null,
    var priority: Int = 0,
    @StringRes var message: Int = 0,
    var messageFormatArgs: List<Any> = emptyList(),
    var closeLabel: String? = null,
    var action: Any? = null,
    var autoClose: Boolean = true,
    var autoCloseTimeoutMs: Long = 3000L,
    var lastUpdatedTimestampMs: Long? = null,
)
