/*
 * Emits a column whose measure policy takes its gap from the OsMaterialTheme itemSpacing, then
 * calls PhotosButton twice inside it, first with true and then with false as the second argument.
 * Each call gets two Function0 callbacks that are stored in the composer on the first pass and
 * read back afterwards, so later passes hand over the same objects. The callbacks call private
 * static methods of this class that return Unit. ComposableSingletons$RouteDetailsScreenKt keeps
 * this INSTANCE in photosButtonsLambda, which the Surface body in $3 uses as its content.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import outlined.ComposerGroups;

import uk.co.norralio.material.theme.OsMaterialTheme;

final class ComposableSingletons$RouteDetailsScreenKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RouteDetailsScreenKt$1 INSTANCE = new ComposableSingletons$RouteDetailsScreenKt$1();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and D() returns true, only V() runs; otherwise
        // the whole column is built.
        if ((changed & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
        } else {
            Arrangement$Start$1 start = Arrangement.a;

            Modifier.Companion companion = Modifier.Companion.a;
            // The theme spacing is read through the composer and handed to Arrangement.g, so the
            // value reaching the measure policy follows whatever OsMaterialTheme is in scope.
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.g(OsMaterialTheme.getSpacings(composer).itemSpacing), Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            // This hash of the composer's T field is the value that Updater.a writes with
            // ComposeUiNode.Companion.j further down.
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMap = gapComposer.m();
            Modifier modifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.L.getClass();
            Function0 node = ComposeUiNode.Companion.b;


            // The node is set up in a fixed order: g0() first, then l(node) when the S flag is set
            // or q0() when it is not, then the Updater writes for policy, locals, hash and
            // modifier.
            gapComposer.g0();
            if (gapComposer.S) {
                gapComposer.l(node);
            } else {
                gapComposer.q0();
            }
            Updater.d(composer, policy, ComposeUiNode.Companion.g);
            Updater.d(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.f);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.j);



            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            gapComposer.c0(1849434622);
            // The composer's stored value is compared with the Composer.Companion empty marker. A
            // new Function0 is built and passed to n0 only on a match, so on later passes the
            // earlier object comes back instead.
            Object rememberedOne = gapComposer.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (rememberedOne == empty) {
                rememberedOne = new Function0() {

                    @Override
                    public Object invoke() {
                        ComposableSingletons$RouteDetailsScreenKt$1.photosActionOne();
                        return Unit.a;
                    }


                };
                gapComposer.n0(rememberedOne);
            }
            Function0 actionOne = (Function0) rememberedOne;
            // The second callback is read through ComposerGroups.nextRememberedValue with the same
            // 1849434622 key and goes through the same empty-marker check.
            Object rememberedTwo = ComposerGroups.nextRememberedValue(1849434622, gapComposer, false);
            if (rememberedTwo == empty) {
                rememberedTwo = new Function0() {

                    @Override
                    public Object invoke() {
                        ComposableSingletons$RouteDetailsScreenKt$1.photosActionTwo();
                        return Unit.a;
                    }


                };
                gapComposer.n0(rememberedTwo);
            }
            Function0 actionTwo = (Function0) rememberedTwo;
            // This r(false) comes after both remembered reads and before PhotosButton, pairing
            // with the c0(1849434622) call that began them.
            gapComposer.r(false);
            // The first button gets true and callbacks one and two. The second button, below, gets
            // false and callbacks three and four. Both pass null first and 3504 and 1 last.
            RouteDetailsScreenKt.PhotosButton(null, true, actionOne, actionTwo, composer, 3504, 1);

            // The second button repeats the same key, reads and empty-marker checks, so its two
            // callbacks are stored and reused the same way as the first pair.
            gapComposer.c0(1849434622);
            Object rememberedThree = gapComposer.P();
            if (rememberedThree == empty) {
                rememberedThree = new Function0() {

                    @Override
                    public Object invoke() {
                        ComposableSingletons$RouteDetailsScreenKt$1.photosActionThree();
                        return Unit.a;
                    }


                };
                gapComposer.n0(rememberedThree);
            }
            Function0 actionThree = (Function0) rememberedThree;
            Object rememberedFour = ComposerGroups.nextRememberedValue(1849434622, gapComposer, false);
            if (rememberedFour == empty) {
                rememberedFour = new Function0() {

                    @Override
                    public Object invoke() {
                        ComposableSingletons$RouteDetailsScreenKt$1.photosActionFour();
                        return Unit.a;
                    }


                };
                gapComposer.n0(rememberedFour);
            }
            Function0 actionFour = (Function0) rememberedFour;
            gapComposer.r(false);
            RouteDetailsScreenKt.PhotosButton(null, false, actionThree, actionFour, composer, 3504, 1);

            gapComposer.r(true);
        }
    }

    public ComposableSingletons$RouteDetailsScreenKt$1() {
    }
    private static final Unit photosActionOne() {
        return Unit.a;
    }
    private static final Unit photosActionTwo() {
        return Unit.a;
    }
    private static final Unit photosActionThree() {
        return Unit.a;
    }

    private static final Unit photosActionFour() {
        return Unit.a;
    }
}
