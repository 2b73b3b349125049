/*
 * Holds one static ComposableLambdaImpl around the spinner body's INSTANCE, built once when the
 * class loads.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ToastBuilderKt {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1272456757, false, ComposableSingletons$ToastBuilderKt$1.INSTANCE);
}
