/*
 * Preview content for the path-condition details sheet. Unless its group can be skipped, it builds
 * one sample PathConditionDetails and five remembered callbacks, then renders
 * PathConditionDetailsSheet with them. Each callback sits in its own replace group in the
 * composer's slot table, so it is created on the first composition and reused on later ones. The
 * groups must open in the same order on every run so that each slot lines up with the same
 * callback.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.livedata.PathConditionCategory;
import uk.co.norralio.model.map.Coordinates;
import uk.co.norralio.cyrilor.app.feature.account.di.IndexedSwitchLambda;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails;

import groups.ComposerGroups;
import app.route.filters.DefaultValueSupplier;

final class PathConditionDetailsPreviewLambda implements Function2<Composer, Integer, Unit> {
    public static final PathConditionDetailsPreviewLambda INSTANCE = new PathConditionDetailsPreviewLambda();

    public PathConditionDetailsPreviewLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer $composer;
        if ((changed.intValue() & 3) == 2 && ($composer = (GapComposer) composer).getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The sample data is fixed: both coordinate values are zero, the category is ANIMALS,
            // and there are two grid-reference strings and a status line. No caller input flows
            // into it.
            Coordinates coordinates = new Coordinates(0.0, 0.0);
            PathConditionCategory category = PathConditionCategory.ANIMALS;
            List<String> gridRefs = CollectionsKt.L(new String[]{"SU 67649 41449", "40.74866, -77.87865"});
            PathConditionDetails details = new PathConditionDetails("", coordinates, false, category, gridRefs, "Confirmed 25 min ago by Trailbook member", true, true, false, false, false, 2);
            GapComposer previewComposer = (GapComposer) composer;
            previewComposer.startReplaceGroup(1849434622);
            // On the first composition the slot still holds the empty value, so a new
            // IndexedSwitchLambda is made and stored. On recomposition the stored instance comes
            // back, and the sheet gets the same callback object as before.
            Object remembered = previewComposer.rememberedValue();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = new IndexedSwitchLambda(9);
                previewComposer.updateRememberedValue(remembered);
            }
            Function1<? super String, Unit> function1 = (Function1) remembered;
            // closes the previous replace group and opens a new one with the same key
            Object rememberedSecond = ComposerGroups.nextRememberedValue(1849434622, previewComposer, false);
            // The same empty check repeats for each later slot. Only the index given to the
            // constructor changes, and the fifth slot holds a DefaultValueSupplier instead.
            if (rememberedSecond == empty) {
                rememberedSecond = new IndexedSwitchLambda(10);
                previewComposer.updateRememberedValue(rememberedSecond);
            }
            Function1<? super String, Unit> function12 = (Function1) rememberedSecond;
            Object rememberedThird = ComposerGroups.nextRememberedValue(1849434622, previewComposer, false);
            if (rememberedThird == empty) {
                rememberedThird = new IndexedSwitchLambda(11);
                previewComposer.updateRememberedValue(rememberedThird);
            }
            Function1<? super String, Unit> function13 = (Function1) rememberedThird;
            Object rememberedFourth = ComposerGroups.nextRememberedValue(1849434622, previewComposer, false);
            if (rememberedFourth == empty) {
                rememberedFourth = new IndexedSwitchLambda(12);
                previewComposer.updateRememberedValue(rememberedFourth);
            }
            Function1<? super String, Unit> function14 = (Function1) rememberedFourth;
            Object rememberedFifth = ComposerGroups.nextRememberedValue(1849434622, previewComposer, false);
            if (rememberedFifth == empty) {
                rememberedFifth = new DefaultValueSupplier(19);
                previewComposer.updateRememberedValue(rememberedFifth);
            }
            // The fifth slot is cast to Function0, so this callback takes no argument, unlike the
            // four string callbacks before it.
            Function0<Unit> function0 = (Function0) rememberedFifth;
            previewComposer.r(false);
            // The callbacks reach the sheet in the order their slots were read: four Function1
            // string callbacks, then the Function0. The final int is passed through as the sheet's
            // changed-flags argument.
            PathConditionDetailsSheetKt.PathConditionDetailsSheet(details, function1, function12, function13, function14, function0, composer, 224688);
        }
        return Unit.INSTANCE;
    }
}
