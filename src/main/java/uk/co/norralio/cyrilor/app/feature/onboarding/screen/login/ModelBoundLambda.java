/*
 * Binds one captured object to a zero-argument callback and forwards it to a LoginScreensKt
 * function picked by classId.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import kotlin.jvm.functions.Function0;

// classId selects which captured callback this instance runs.
public final class ModelBoundLambda implements Function0 {
    public final int classId;
    public final Object $model;

    public ModelBoundLambda(int classId, Object model) {
        this.classId = classId;
        this.$model = model;
    }

    @Override
    public final Object invoke() {
        // classId 0 and 1 cast $model to LoginViewModel, and any other value casts it to
        // Function0. A mismatched object fails with ClassCastException only when invoke runs, not
        // at construction.
        switch (this.classId) {
            case 0:
                return LoginScreensKt.loginViewModelAction((LoginViewModel) this.$model);
            case 1:
                return LoginScreensKt.loginViewModelSecondaryAction((LoginViewModel) this.$model);
            default:
                return LoginScreensKt.invokeLoginAction((Function0) this.$model);
        }
    }
}
