/*
 * Declares the inject call the fragment's component supplies on attach.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d;

public interface Aerial3DPreferenceFragment_GeneratedInjector {
    void inject(Aerial3DPreferenceFragment aerial3DPreferenceFragment);
}
