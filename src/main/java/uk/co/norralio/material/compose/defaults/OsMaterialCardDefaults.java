package uk.co.norralio.material.compose.defaults;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import uk.co.norralio.material.compose.ComposeInterop;
import uk.co.norralio.material.theme.OsMaterialTheme;

public abstract class OsMaterialCardDefaults {
    /**
     * Enabled and disabled containers both use the theme's background content color. Each content
     * color is derived from its container through contentColorFor.
     */
    public static CardColors cardColors(Composer composer) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.startReplaceGroup(-903718793);
        long containerColor = OsMaterialTheme.getColors(gapComposer).background.content;
        long contentColor = ComposeInterop.contentColorOf(containerColor, gapComposer, 0);
        long disabledContainerColor = OsMaterialTheme.getColors(gapComposer).background.content;
        // The disabled content color is that content color at alpha 0.38f.
        long disabledContentColor = ComposeInterop.colorWithAlpha(0.38f, ComposeInterop.contentColorOf(disabledContainerColor, gapComposer, 0));
        CardColors colors = ComposeInterop.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, gapComposer, 0);
        // Pairs with the startReplaceGroup call above, before returning.
        gapComposer.endReplaceGroup();
        return colors;
    }
}
