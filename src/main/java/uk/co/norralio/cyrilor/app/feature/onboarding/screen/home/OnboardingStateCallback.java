/*
 * Pairs a stored target with the incoming value and forwards both to one of three helpers chosen
 * by kind. Kind 0 takes a MutableIntState and an IntSize, kind 1 a MutableState and a Float, and
 * any other kind a Context and a String.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class OnboardingStateCallback implements Function1 {
    public final int kind;
    public final Object target;

    public OnboardingStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return OnboardingScreensKt$OnboardingScreen$3.OnboardingScreenVersion2Content$lambda$15
                        ((MutableIntState) target, (IntSize) value);
            case 1:
                return OnboardingScreensKt$OnboardingScreen$4$1.OnboardingScreen$lambda$5$lambda$4
                        ((MutableState) target, (Float) value);
            // Reached for every kind except 0 and 1.
            default:
                return OnboardingScreensKt.clearCookies$lambda$2
                        ((Context) target, (String) value);
        }
    }
}
