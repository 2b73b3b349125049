/*
 * Provides a single do-nothing Function0<Unit>, obtainable only via INSTANCE.
 */
package uk.co.norralio.material.compose.button

private class ButtonLambda4Inner2 private constructor() : Function0<Unit> {
  override operator fun invoke() {
  }

  companion object {
    val INSTANCE: ButtonLambda4Inner2 = ButtonLambda4Inner2()
  }
}
