/*
 * Defers one of three calls on a stored BrazeConfig behind a Function0, chosen by kind; nothing
 * runs at construction, and each invoke repeats the chosen call.
 */
package app.delegates;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ConfigDispatcher implements Function0 {

    public final BrazeConfig config;
    public final int kind;

    public ConfigDispatcher(BrazeConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are matched explicitly; any other value, negatives included, takes the
        // default branch.
        return switch (kind) {
            case 0 -> RuntimeAppConfigurationProvider.a(config);
            case 1 -> Braze.w2(config);
            default -> Braze.Companion.j(config);
        };
    }
}
