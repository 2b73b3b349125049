/*
 * Packs the arguments of one of four composable calls so that a Function2 taking a Composer and an
 * Integer can call it again with the same modifier, payload, two flags, callback and masks.
 * classId picks the target: 0 SwitchComponents, 1 OsMaterialPullToRefresh, 2
 * recomposeActivityItem, 3 recomposeSurveyStep. Branches 0 and 1 rebuild the changed mask
 * themselves and return Unit. Branches 2 and 3 forward the raw masks and the Integer and return
 * the helper's result.
 */
package app.compose.screens;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uk.co.norralio.material.compose.loading.OsMaterialPullToRefreshKt;
import uk.co.norralio.material.switch_.OsMaterialSwitchColors;
import uk.co.norralio.material.switch_.SwitchComponentsKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesScreenKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyStep;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreensKt;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    public final boolean firstFlag;
    /**
     * The meaning of payload and callback depends on the id. Payload is switch colors, a
     * PullRefreshState, a String or a SurveyStep, and callback is cast to Function1, Function3 or
     * Function0 to match.
     */
    public final Object payload;
    public final boolean secondFlag;
    public final Function callback;
    /**
     * changed and defaults are bit masks forwarded to the target. defaults passes through
     * untouched in all four branches.
     */
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public ScreenContentLambda(Modifier modifier, Object payload, boolean firstFlag, boolean secondFlag, Function callback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.payload = payload;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 of the stored mask before updateChangedFlags, so a stored 6 goes in
                // as 7. The Integer argument is read but ignored in this branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.callback;
                int defaultMask = this.defaults;
                SwitchComponentsKt.SwitchComponents(this.modifier, this.firstFlag, (OsMaterialSwitchColors) this.payload, this.secondFlag, function1, composer, updatedFlags, defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 function3 = (Function3) this.callback;
                int defaultMask2 = this.defaults;
                OsMaterialPullToRefreshKt.OsMaterialPullToRefresh(this.modifier, (PullRefreshState) this.payload, this.firstFlag, this.secondFlag, function3, composer2, updatedFlags2, defaultMask2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                // Here the Integer argument is kept and handed on together with the untouched
                // stored masks, leaving all flag handling to recomposeActivityItem.
                int intValue = ((Integer) changedArg).intValue();
                int changedMask3 = this.changed;
                int defaultMask3 = this.defaults;
                return MyActivitiesScreenKt.recomposeActivityItem(this.modifier, (String) this.payload, this.firstFlag, this.secondFlag, (Function0) this.callback, changedMask3, defaultMask3, composer3, intValue);
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int changedMask4 = this.changed;
                int defaultMask4 = this.defaults;
                return UserMetadataScreensKt.recomposeSurveyStep(this.modifier, (SurveyStep) this.payload, this.firstFlag, this.secondFlag, (Function0) this.callback, changedMask4, defaultMask4, composer4, intValue2);
        }
    }

    /**
     * Typed shortcut for id 0, with the switch colors placed between the two flags in the argument
     * list. It fixes classId to 0, so invoke always reaches SwitchComponents.
     */
    public ScreenContentLambda(Modifier modifier, boolean firstFlag, OsMaterialSwitchColors osMaterialSwitchColors, boolean secondFlag, Function1 function1, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.payload = osMaterialSwitchColors;
        this.secondFlag = secondFlag;
        this.callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }
}
