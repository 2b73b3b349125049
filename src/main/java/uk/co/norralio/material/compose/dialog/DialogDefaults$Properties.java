/*
 * Builds dialog window properties with all three constructor flags set to true.
 */
package uk.co.norralio.material.compose.dialog;

import androidx.compose.ui.window.DialogProperties;

public abstract class DialogDefaults$Properties {

   public static DialogProperties dialogProperties() {
      return new DialogProperties(true, true, true);
   }
}
