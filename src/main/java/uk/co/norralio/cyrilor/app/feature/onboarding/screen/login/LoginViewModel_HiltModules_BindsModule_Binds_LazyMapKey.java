/*
 * Holds only the constant index 0 and, being abstract, is never instantiated directly.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

public abstract class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
