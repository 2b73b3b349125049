/*
 * Carries seven loosely typed values and a Function1, so one class can re-render five different
 * screens, picked by kind, when invoked with a Composer and an int. Each constructor stores its
 * arguments in the shared Object fields under its own mapping. Each branch of invoke casts those
 * fields back to the types that mapping implies, so a constructor and its branch must be changed
 * together. Kinds 0, 1, 2 and 4 forward to a recompose helper and return its result. Kind 3 calls
 * PinDetailsContent itself and returns kotlin.Unit.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.unit.Unit;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewDetails;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.Statistics;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ViewState;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportScreenKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.model.CreateReportViewState;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreenKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.model.EditPinViewState;

public final class MultiScreenContentLambda implements Function2 {
    public final int kind;

    /**
     * The field names fit only the first constructor. For kind 2, for example, callback holds
     * onClose, item onSubmit, point onSelect, statistics onDismiss and elevation onChange.
     */
    public final Object content;
    public final Object callback;
    public final Object item;
    public final Function1 onEvent;
    public final Object point;
    public final Object statistics;
    public final Object elevation;
    public final int changedBits;

    /**
     * Kind comes from the caller: 0 expects item to be a ViewState and 1 an
     * ActivityOverviewDetails. Any other value reaches branches whose casts expect different
     * types, such as a CreateReportViewState in content.
     */
    public MultiScreenContentLambda(Modifier modifier, Object item, SelectedTrailPoint selectedTrailPoint, Statistics statistics, ElevationState elevationState, Function1 onEvent, Function0 callback, int changedBits, int kind) {
        this.kind = kind;
        this.content = modifier;
        this.item = item;
        this.point = selectedTrailPoint;
        this.statistics = statistics;
        this.elevation = elevationState;
        this.onEvent = onEvent;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * For kind 3 the three strings go into point, statistics and elevation in that order, and the
     * Float goes into callback rather than a function field.
     */
    public MultiScreenContentLambda(String title, Unit unit, Function1 onEvent, String first, String second, String third, Float value, int changedBits) {
        this.kind = 3;
        this.content = title;
        this.item = unit;
        this.onEvent = onEvent;
        this.point = first;
        this.statistics = second;
        this.elevation = third;
        this.callback = value;
        this.changedBits = changedBits;
    }

    public MultiScreenContentLambda(CreateReportViewState createReportViewState, Function0 onClose, Function0 onSubmit, Function1 onEvent, Function1 onSelect, Function0 onDismiss, Function1 onChange, int changedBits) {
        this.kind = 2;
        this.content = createReportViewState;
        this.callback = onClose;
        this.item = onSubmit;
        this.onEvent = onEvent;
        this.point = onSelect;
        this.statistics = onDismiss;
        this.elevation = onChange;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 puts onSelect into item and onSave, onDelete and onDismiss into point, statistics and
     * elevation.
     */
    public MultiScreenContentLambda(EditPinViewState editPinViewState, Function1 onEvent, Function0 onClose, Function1 onSelect, Function0 onSave, Function0 onDelete, Function0 onDismiss, int changedBits) {
        this.kind = 4;
        this.content = editPinViewState;
        this.onEvent = onEvent;
        this.callback = onClose;
        this.item = onSelect;
        this.point = onSave;
        this.statistics = onDelete;
        this.elevation = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Function0 overviewCallback = (Function0) this.callback;
                int overviewChanged = this.changedBits;
                // Kinds 0 and 1 share one field layout and differ only in the cast of item and in
                // the helper called: recomposeViewStateContent for a ViewState,
                // recomposeDetailsContent for ActivityOverviewDetails.
                return ActivityOverviewMapScreenKt.recomposeViewStateContent((Modifier) this.content, (ViewState) this.item, (SelectedTrailPoint) this.point, (Statistics) this.statistics, (ElevationState) this.elevation, this.onEvent, overviewCallback, overviewChanged, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Function0 detailsCallback = (Function0) this.callback;
                int detailsChanged = this.changedBits;
                return ActivityOverviewMapScreenKt.recomposeDetailsContent((Modifier) this.content, (ActivityOverviewDetails) this.item, (SelectedTrailPoint) this.point, (Statistics) this.statistics, (ElevationState) this.elevation, this.onEvent, detailsCallback, detailsChanged, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                Function1 reportCallback = (Function1) this.elevation;
                int reportChanged = this.changedBits;
                // Every field except onEvent is cast back from Object here; onEvent is the only
                // one already typed as Function1.
                return CreateReportScreenKt.recomposeCreateReportContent((CreateReportViewState) this.content, (Function0) this.callback, (Function0) this.item, this.onEvent, (Function1) this.point, (Function0) this.statistics, reportCallback, reportChanged, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the saved mask before updateChangedFlags. The int argument is
                // unboxed but plays no part in the call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String title = (String) this.content;
                PinDetailsBottomSheetKt.PinDetailsContent(title, (Unit) this.item, this.onEvent, (String) this.point, (String) this.statistics, (String) this.elevation, (Float) this.callback, composer4, changedFlags);
                // kotlin.Unit is written out in full because the imported Unit in this file is
                // uk.co.norralio.model.unit.Unit, which is passed to PinDetailsContent above.
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // elevation holds the last callback from the kind 4 constructor and is passed
                // after point and statistics, in the order that constructor stored them.
                Function0 editCallback = (Function0) this.elevation;
                int editChanged = this.changedBits;
                return EditPinScreenKt.recomposeEditPinContent((EditPinViewState) this.content, this.onEvent, (Function0) this.callback, (Function1) this.item, (Function0) this.point, (Function0) this.statistics, editCallback, editChanged, composer5, intValue4);
        }
    }
}
