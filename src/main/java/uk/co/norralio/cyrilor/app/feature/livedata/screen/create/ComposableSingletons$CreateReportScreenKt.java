/*
 * Wraps the empty CreateReportScreenLambda content in one ComposableLambdaImpl when the class
 * loads. The getter then returns that same wrapper to every caller.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CreateReportScreenKt {
    public static final ComposableSingletons$CreateReportScreenKt INSTANCE = new ComposableSingletons$CreateReportScreenKt();
    private static Function2<Composer, Integer, Unit> reportScreenLambda = (Function2) new ComposableLambdaImpl(1601044732, false, CreateReportScreenLambda.INSTANCE);

    /**
     * Returns the instance built at class load, so every caller shares one lambda object and no
     * new wrapper is made per call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1601044732$app_release() {
        return reportScreenLambda;
    }
}
