/*
 * Routes six one-argument callbacks through a single Function1, with the kind fixed at
 * construction. Kinds 0 to 2 forward a ReportReason or a String, kind 3 forwards an
 * AnimatedContentTransitionScope, and the remaining kinds forward an Integer to an offset
 * function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.route.model.api.v1.moderation.ReportReason;

public final class ReportDispatchFunction1 implements Function1 {
    public final int kind;

    public ReportDispatchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 4 goes to enterOffset. Kind 5, and any other value not listed, falls to the default
        // branch and reaches exitOffset. An input of the wrong type for the kind throws
        // ClassCastException at its cast.
        switch (this.kind) {
            case 0:
                ReportReason it = (ReportReason) input;
                return ComposableSingletons$ReportScreensKt$1.ignoreReasonSelected(it);
            case 1:
                String it2 = (String) input;
                return ComposableSingletons$ReportScreensKt$2.ignoreReportTitleChange(it2);
            case 2:
                String it3 = (String) input;
                return ComposableSingletons$ReportScreensKt$2.ignoreReportTextChange(it3);
            case 3:
                return ComposableSingletons$ReportScreensKt$lambda$1593399228$1$3$3.reasonContentTransform((AnimatedContentTransitionScope<ReportReason>) input);
            case 4:
                Integer it4 = (Integer) input;
                return ReportScreensKt.enterOffset(it4);
            default:
                Integer it5 = (Integer) input;
                return ReportScreensKt.exitOffset(it5);
        }
    }
}
