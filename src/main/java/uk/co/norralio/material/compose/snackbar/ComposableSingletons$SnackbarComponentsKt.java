package uk.co.norralio.material.compose.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

/**
 * Holds the snackbar's default leading action once, so every composition reuses the same instance:
 * it draws nothing.
 */
public abstract class ComposableSingletons$SnackbarComponentsKt {
    public static final ComposableLambdaImpl defaultLeadingAction = new ComposableLambdaImpl(-1417591302, false,
            (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
