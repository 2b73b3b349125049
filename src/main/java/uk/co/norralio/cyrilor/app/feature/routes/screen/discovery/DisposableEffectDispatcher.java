/*
 * Serves as the body of a disposable effect. When invoked with the effect scope, it casts its two
 * stored objects according to kind and passes them, with the scope, to a helper that builds the
 * effect's result. Kind 0 expects a main-activity view model and a map-control view model. Any
 * other kind expects a map manager and a no-argument callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.MapManager;

import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;

public final class DisposableEffectDispatcher implements Function1 {
    public final int kind;
    /**
     * Both fields are typed as Object, so a mismatch with kind only shows up as ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object model;
    public final Object secondary;

    public DisposableEffectDispatcher(int kind, Object model, Object secondary) {
        this.kind = kind;
        this.model = model;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    MapControlViewModel mapControlViewModel = (MapControlViewModel) this.secondary;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return ComposableSingletons$RoutesScreensKt$4.createMainActivityEffect((MainActivityViewModel) model,
                            mapControlViewModel, scope);
                }
            default:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return ComposableSingletons$RoutesScreensKt$4$20.createMapManagerEffect((MapManager) model,
                            (Function0) this.secondary, scope);
                }
        }
    }
}
