package uk.co.norralio.cyrilor.app.feature.main;

/**
 * The activity component implements this; Hilt_MainActivity casts the component to it in inject().
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
