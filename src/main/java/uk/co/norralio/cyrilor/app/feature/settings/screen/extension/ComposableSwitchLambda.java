/*
 * Wraps one of five composable calls in the two-argument Function2 form that Compose uses for
 * content lambdas, so the call can be stored now and run later with a Composer. A constructor
 * stores three arguments as plain Objects together with a case index, and invoke casts them back
 * to the types the chosen composable expects. Case 0 draws settings navigation and case 1
 * report-creation navigation, while the remaining cases draw tracking-statistics cards and boxes.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.extension;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingStatisticsKt;
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 3 each have their own case, and any other value, such as 4
     * or -1, runs the default branch.
     */
    public final int caseIndex;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    /**
     * Note the order: the first parameter goes to secondArg and the second to firstArg. For case 0
     * a caller passes the Navigator, then the StatefulFlowImpl, then the Function1.
     */
    public ComposableSwitchLambda(Object secondArg, Object firstArg, Object thirdArg, int arg, int caseIndex) {
        this.caseIndex = caseIndex;

        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Stores the arguments in the order CreateReportNavigation takes them and fixes the case to 1.
     */
    public ComposableSwitchLambda(StatefulFlowImpl statefulFlowImpl, Navigator navigator, CreateReportViewModel createReportViewModel, int arg) {
        this.firstArg = statefulFlowImpl;
        this.secondArg = navigator;
        this.thirdArg = createReportViewModel;

        this.caseIndex = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) obj;
                NavigationKt.SettingsNavigation((Navigator) secondArg, (StatefulFlowImpl) firstArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                uk.co.norralio.cyrilor.app.feature.tracking.extension.NavigationKt.CreateReportNavigation((StatefulFlowImpl) firstArg, (Navigator) secondArg, (CreateReportViewModel) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                TrackingStatisticsKt.TrackingStatisticsRecordingCard((Modifier) secondArg, (TrackStatistics.Recording) firstArg, (uk.co.norralio.model.unit.Unit) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                TrackingStatisticsKt.TrackingStatisticsFollowingBox((Modifier.Companion) secondArg, (TrackStatistics.Following) firstArg, (uk.co.norralio.model.unit.Unit) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                TrackingStatisticsKt.TrackingStatisticsRecordingBox((Modifier.Companion) secondArg, (TrackStatistics.Recording) firstArg, (uk.co.norralio.model.unit.Unit) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
