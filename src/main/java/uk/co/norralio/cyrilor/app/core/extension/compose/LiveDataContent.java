/*
 * Adapts a LiveData and a callback into a two-argument function that, given the current Composer,
 * hands both to collectAsEffect and returns Unit.
 */
package uk.co.norralio.cyrilor.app.core.extension.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveDataContent implements Function2 {
    public final LiveData liveData;
    public final Function1 callback;

    public LiveDataContent(LiveData liveData, Function1 callback, int changed) {
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).getClass();

        LiveDataKt.collectAsEffect(liveData, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
