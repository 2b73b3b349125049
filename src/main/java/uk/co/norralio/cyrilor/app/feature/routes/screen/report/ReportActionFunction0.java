/*
 * Bundles two no-argument actions into one Function0. The kind set at construction decides which
 * action invoke runs. The first and second fields hold that action's captured arguments and are
 * cast to whatever types the chosen action needs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.route.model.api.v1.moderation.ReportReason;

public final class ReportActionFunction0 implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ReportActionFunction0(int kind2, Object first2, Object second2) {
        this.kind = kind2;
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads a MutableState and a ReportViewModel, and any other kind reads a Function1
        // and a ReportReason. The stored values must therefore match the kind, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ReportScreensKt$lambda$1593399228$1$3$2$1.onSubmitReportClicked$lambda$0((MutableState) this.first, (ReportViewModel) this.second);
            default:
                return ReportScreensKt.selectReason((Function1) this.first, (ReportReason) this.second);
        }
    }
}
