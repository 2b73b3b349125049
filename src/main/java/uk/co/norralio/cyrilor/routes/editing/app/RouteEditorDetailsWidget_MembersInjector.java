/*
 * Fills the two @Inject fields of RouteEditorDetailsWidget from providers held since construction,
 * the unit preference first and then the presenter. injectMembers resolves each provider once per
 * call and writes the fields directly, which needs those fields to be non-private. The static
 * inject methods each set a single field from a value already in hand.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class RouteEditorDetailsWidget_MembersInjector implements MembersInjector<RouteEditorDetailsWidget> {
  private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

  private final Provider<EditRouteDetailsPresenter> mPresenterProvider;

  public RouteEditorDetailsWidget_MembersInjector(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<EditRouteDetailsPresenter> mPresenterProvider) {
    this.mUnitPreferenceProvider = mUnitPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteEditorDetailsWidget> create(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<EditRouteDetailsPresenter> mPresenterProvider) {
    return new RouteEditorDetailsWidget_MembersInjector(mUnitPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteEditorDetailsWidget instance) {
    injectMUnitPreference(instance, mUnitPreferenceProvider.get());
    // Each call takes a fresh value from the presenter provider, so widgets share a presenter only
    // if that provider returns the same instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMUnitPreference(RouteEditorDetailsWidget instance,
      UnitPreferenceProvider mUnitPreference) {
    instance.mUnitPreference = mUnitPreference;
  }

  public static void injectMPresenter(RouteEditorDetailsWidget instance,
      EditRouteDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
