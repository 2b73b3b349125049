package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory of a composition local, chosen by id. Id 18 serves the theme's locals,
 * which have no value outside the OsMaterialTheme composable.
 */
public final class DefaultValueLambda implements Function0<Object> {
    public final int id;

    public DefaultValueLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            default:
                throw new IllegalStateException("No theme value provided: wrap the content in OsMaterialTheme");
        }
    }
}
