/*
 * Function1 that ignores its argument and returns a ViewState singleton chosen by the
 * constructor's selector: Loading for 0, Error for any other value.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews;

import kotlin.jvm.functions.Function1;

public final class ViewStateMapper implements Function1 {
    public final int selector;

    public ViewStateMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (selector) {
            case 0 -> ViewState.Loading.INSTANCE;
            default -> ViewState.Error.INSTANCE;
        };
    }
}
