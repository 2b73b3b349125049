package uk.co.norralio.material.compose.defaults;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;

import uk.co.norralio.material.theme.OsMaterialTheme;

public abstract class OsMaterialCardDefaults {
    /**
     * Enabled and disabled containers both use the theme's background content color. Each content
     * color is derived from its container through ColorSchemeKt.b.
     */
    public static CardColors cardColors(Composer composer) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-903718793);
        long containerColor = OsMaterialTheme.getColors(gapComposer).background.content;
        long contentColor = ColorSchemeKt.b(containerColor, gapComposer);
        long disabledContainerColor = OsMaterialTheme.getColors(gapComposer).background.content;
        // The disabled content color goes through Color.b with 0.38f.
        long disabledContentColor = Color.b(0.38f, ColorSchemeKt.b(disabledContainerColor, gapComposer));
        CardColors colors = CardDefaults.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, gapComposer, 0, 0);
        // Pairs with the c0 call above. Every c0 here is matched by one r(false) before returning.
        gapComposer.r(false);
        return colors;
    }
}
