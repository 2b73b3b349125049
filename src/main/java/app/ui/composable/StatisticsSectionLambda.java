/*
 * Repeats a call to StatisticsSection or StatisticsSummary with a captured Modifier and
 * Statistics, taking a fresh Composer each time invoke runs. Both paths derive flags the same way
 * and return Unit, and the Integer second argument is ignored.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.component.StatisticsSectionKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.Statistics;

public final class StatisticsSectionLambda implements Function2 {
    // Selects which statistics composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final Statistics statistics;
    public final int changed;

    public StatisticsSectionLambda(Modifier modifier, Statistics statistics, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.statistics = statistics;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 into changed before updateChangedFlags sets the lowest bit whatever was
                // captured, so changed values 0 and 1 both go in as 1, and 4 goes in as 5.
                int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatisticsSectionKt.StatisticsSection(this.modifier, this.statistics, (Composer) composerArg, sectionFlags);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here.
                int summaryFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatisticsSectionKt.StatisticsSummary(this.modifier, this.statistics, (Composer) composerArg, summaryFlags);
                return Unit.INSTANCE;
        }
    }
}
