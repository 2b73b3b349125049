package uk.co.norralio.cyrilor.app.core.screen.application;

/**
 * The singleton component implements this; Hilt_CyriLorApplication casts the component to it in
 * hiltInternalInject().
 */
public interface CyriLorApplication_GeneratedInjector {
  void injectCyriLorApplication(CyriLorApplication application);
}
