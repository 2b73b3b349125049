/*
 * A single shared no-op action, usable wherever a () -> Unit is expected.
 */
package uk.co.norralio.material.compose.button

internal object CircleButtonEmptyAction1 : Function0<Unit> {
  override fun invoke() {
  }
}
