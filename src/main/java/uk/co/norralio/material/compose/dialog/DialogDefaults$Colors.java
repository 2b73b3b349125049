/*
 * Reads the dialog container color from the theme's background content color inside a replace
 * group.
 */
package uk.co.norralio.material.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import uk.co.norralio.material.theme.OsMaterialBackgroundColors;
import uk.co.norralio.material.theme.OsMaterialTheme;

public abstract class DialogDefaults$Colors {

   public static long containerColor(Composer composer) {
      GapComposer gapComposer = (GapComposer) composer;
      gapComposer.startReplaceGroup(-1237177343);
      OsMaterialBackgroundColors backgroundColors = OsMaterialTheme.getColors(gapComposer).background;
      // The group is closed before the return, so each start call has its end call.
      gapComposer.endReplaceGroup();
      return backgroundColors.content;
   }
}
