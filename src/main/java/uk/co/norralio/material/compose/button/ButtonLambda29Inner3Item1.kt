/*
 * Provides a single shared Function0<Unit> whose invoke has an empty body and no effects.
 */
package uk.co.norralio.material.compose.button

private class ButtonLambda29Inner3Item1 private constructor() : Function0<Unit> {
  override operator fun invoke() {
  }

  companion object {
    val INSTANCE: ButtonLambda29Inner3Item1 = ButtonLambda29Inner3Item1()
  }
}
