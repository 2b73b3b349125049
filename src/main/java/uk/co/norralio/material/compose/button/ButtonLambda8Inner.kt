/*
 * Keeps one shared Function0<Unit> whose invoke returns Unit without side effects.
 */
package uk.co.norralio.material.compose.button

private class ButtonLambda8Inner private constructor() : Function0<Unit> {
  override operator fun invoke() {
  }

  companion object {
    val INSTANCE: ButtonLambda8Inner = ButtonLambda8Inner()
  }
}
