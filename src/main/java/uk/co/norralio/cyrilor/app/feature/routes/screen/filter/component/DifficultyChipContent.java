/*
 * Holds the arguments of one DifficultyFilterChip call and replays them whenever it is invoked
 * with a composer, so a chip can be drawn again from the same values. Every field is set once in
 * the constructor and is only read in invoke.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Difficulty;

public final class DifficultyChipContent implements Function2 {
    public final CornerBasedShape shape;
    public final BorderStroke border;
    public final SelectableChipColors colors;
    public final Difficulty difficulty;
    public final boolean enabled;
    public final Function1 onClick;
    public final boolean selected;

    /**
     * Parameters arrive as difficulty, selected, enabled, callback, shape, border, colors; the
     * field declaration order differs, so match them by name.
     */
    public DifficultyChipContent(Difficulty difficulty, boolean selected, boolean enabled, Function1 function1, CornerBasedShape cornerBasedShape, BorderStroke borderStroke, SelectableChipColors selectableChipColors, int i) {
        this.difficulty = difficulty;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = function1;
        this.shape = cornerBasedShape;
        this.border = borderStroke;
        this.colors = selectableChipColors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        FilterComponentsKt.DifficultyFilterChip(this.difficulty, this.selected, this.enabled, this.onClick, this.shape, this.border, this.colors, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
