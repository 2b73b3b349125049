/*
 * Five plain thumb states; no data or behaviour attached.
 */
package uk.co.norralio.ui.widgets.range

enum class ThumbState {
    Idle, Normal, Pressed, Disabled, Off
}
