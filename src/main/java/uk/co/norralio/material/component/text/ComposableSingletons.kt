/*
 * Holds one shared composable lambda that shows the expandable text component with a long,
 * repeated sample paragraph.
 */
package uk.co.norralio.material.component.text

import androidx.compose.runtime.Composable

object `ComposableSingletons$OsMaterialExpandableTextComponentKt` {
  /**
   * The text is passed with expanded set to false, and the hyperlink handler does nothing when a
   * link is pressed.
   */
  val lambda: @Composable () -> Unit = {
    OsMaterialExpandableTextComponent(
      text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed lobortis neque tellus.. Sed lobortis neque tellus, eu viverra Curabitur mollis sapien eget auctor volutpatum.Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed lobortis neque tellus.. Sed lobortis neque tellus, eu viverra Curabitur mollis sapien eget auctor volutpatum.Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed lobortis neque tellus.. Sed lobortis neque tellus, eu viverra Curabitur mollis sapien eget auctor volutpatum.",
      expanded = false,
      onHyperLinkPress = {}
    )
  }
}
