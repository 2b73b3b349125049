/*
 * A single `Function2` that repeats one of nine composable calls, chosen by `kind`, with its
 * captured arguments, a `Composer` and an int. The generic fields `modifier`, `state`, `data`,
 * `extra`, `callback`, `onClick` and `content` hold different types per kind, and `invoke` casts
 * each one back to what that branch's target expects. The kind and the slots a caller fills must
 * therefore agree, or the call fails with a `ClassCastException`. Kinds 1 to 7 forward the
 * incoming int and return their screen function's result; kind 0 and every other kind drop it and
 * return `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.card.OsMaterialCardKt;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.ViewState;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterScreensKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class TabScreenLambda implements Function2 {
    /**
     * Set to 0 and 3 by the two typed constructors. The three generic constructors take the kind
     * from the caller, and any value outside 0 to 7 falls through to `OsMaterialCard`.
     */
    public final int kind;
    /**
     * Typed as `Object` because the reset-password constructor stores a
     * `ResetPasswordDestination.Reset` here. Kind 3 casts it back to that type; every other kind
     * casts it to `Modifier`.
     */
    public final Object modifier;
    /**
     * First flags word. Kind 0 passes it as a plain argument to `SegmentedTabsPager`, kinds 1 to 7
     * forward it unchanged, and the default branch ORs it with 1.
     */
    public final int changed;
    public final Object state;
    public final Object data;
    public final Object extra;
    public final Object callback;
    public final Function onClick;
    public final Object content;
    /**
     * Second flags word. Kind 0 ORs it with 1 for `updateChangedFlags`; every other branch passes
     * it on unchanged.
     */
    public final int changedAlt;

    /**
     * Typed constructor for kind 0 (`SegmentedTabsPager`): `data` holds the padding, `extra` the
     * `OsTabsScope` and `callback` the vertical alignment.
     */
    public TabScreenLambda(Modifier modifier, int changed, PagerState state, PaddingValuesImpl data, OsTabsScope extra,
                           BiasAlignment.Vertical callback, Function1 onClick, ComposableLambdaImpl content, int changedAlt) {
        this.kind = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.onClick = onClick;
        this.content = content;
        this.changedAlt = changedAlt;
    }

    /**
     * Generic constructor that puts its fifth argument in `callback` and its sixth in `onClick`.
     * This slot order matches the default `OsMaterialCard` branch, which reads `state` as
     * `CardColors`, `data` as `CardElevation`, `extra` as `Shape`, `callback` as `BorderStroke`
     * and `onClick` as `Function0`.
     */
    public TabScreenLambda(Modifier modifier, Object state, Object data, Object extra, Object callback, Function onClick,
                           Function content, int changed, int changedAlt, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * Same slots as the constructor above, except that `onClick` and `callback`, both `Function1`
     * here, swap argument positions. The caller must still pass a kind whose casts fit these
     * types.
     */
    public TabScreenLambda(Modifier modifier, Object state, Object data, Object extra, Function1 onClick, Function1 callback,
                           Function content, int changed, int changedAlt, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.onClick = onClick;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * Generic constructor with `onClick` fourth and `extra` fifth, both `Function1`, and an
     * untyped `content`. This is the shape kinds 1 and 4 read, since both cast `onClick` and
     * `extra` to `Function1`, and kind 4 reads `content` as a `Set`.
     */
    public TabScreenLambda(Modifier modifier, Object state, Object data, Function1 onClick, Function1 extra,
                           Function callback, Object content, int changed, int changedAlt, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.data = data;
        this.onClick = onClick;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * Fixes kind 3: the destination goes in `modifier`, the view model in `state`, and four
     * `Function0` callbacks in `data`, `extra`, `callback` and `content`, in the order
     * `resetPasswordRecompose` takes them.
     */
    public TabScreenLambda(ResetPasswordDestination.Reset destination, ResetPasswordViewModel viewModel,
                           Function1 onClick, Function0 data, Function0 extra, Function0 callback,
                           Function0 content, int changed, int changedAlt) {
        this.kind = 3;
        this.modifier = destination;
        this.state = viewModel;
        this.onClick = onClick;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changed;
        int changedAltFlags = this.changedAlt;
        // Each of branches 0 to 7 returns from inside itself, so the code after the switch runs
        // only for other kinds.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike every other branch, the first flags word is an ordinary argument here,
                // and `changedAlt` ORed with 1 becomes the flags; for example, `changedAlt` 6
                // gives `updateChangedFlags(7)`.
                OsSegmentedTabKt.SegmentedTabsPager((Modifier) this.modifier, changedFlags, (PagerState) this.state, (PaddingValuesImpl) this.data, (OsTabsScope) this.extra, (BiasAlignment.Vertical) this.callback, (Function1) this.onClick, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedAltFlags | 1));

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Kinds 1 to 7 pass the incoming int on as their last argument and return the
                // screen function's result rather than `Unit`.
                int changedValue = ((Number) changedArg).intValue();
                return CompassScreenKt.compassScreenRecompose((Modifier) this.modifier, (ViewState) this.state, (CompassStatistics) this.data, (Function1) this.onClick, (Function1) this.extra, (Function1) this.callback, (Function0) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                // `callback` is cast to `Double` here, so for this kind that slot holds a boxed
                // number, not a function.
                return MapLegendsScreensKt.mapLegendsRecompose((Modifier) this.modifier, (LazyListState) this.state, (List) this.data, (LegendMap) this.extra, (Double) this.callback, (Function1) this.onClick, (Function0) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                return ResetPasswordScreensKt.resetPasswordRecompose((ResetPasswordDestination.Reset) this.modifier, (ResetPasswordViewModel) this.state, (Function1) this.onClick, (Function0) this.data, (Function0) this.extra, (Function0) this.callback, (Function0) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                // `state` and `data` are cast to `String` and `content` to `Set`, so for this kind
                // `content` holds a collection, not a composable.
                return RegisterScreensKt.registerFormRecompose((Modifier) this.modifier, (String) this.state, (String) this.data, (Function1) this.onClick, (Function1) this.extra, (Function0) this.callback, (Set) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                return SpeedSettingsScreenKt.speedSettingsRecompose((Modifier) this.modifier, (PaddingValues) this.state, (String) this.data, (List) this.extra, (Function2) this.callback, (Function1) this.onClick, (Function0) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                return EditProfileScreenKt.editScreenRecompose((Modifier) this.modifier, (EditViewState) this.state, (Function0) this.data, (Function0) this.extra, (Function1) this.onClick, (Function1) this.callback, (Function0) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Number) changedArg).intValue();
                // This kind reads `state` as a `WaypointItem` and `content` as a `Function1`.
                return CreateRouteScreenKt.createRouteRecompose((Modifier) this.modifier, (WaypointItem) this.state, (LocationItem) this.data, (CreateRouteViewState) this.extra, (Function1) this.onClick, (Function1) this.callback, (Function1) this.content, changedFlags, changedAltFlags, composer, changedValue);
            }
        }
        // Reached for any kind not matched above, for example 8. The incoming int is unboxed and
        // ignored, and the card receives `updateChangedFlags(changed | 1)` with `changedAlt`
        // unchanged.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        OsMaterialCardKt.OsMaterialCard((Modifier) this.modifier, (CardColors) this.state, (CardElevation) this.data, (Shape) this.extra, (BorderStroke) this.callback, (Function0) this.onClick, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedAltFlags);

        return Unit.INSTANCE;
    }
}
