/*
 * Fills the three injected fields of ManualActivityFragment (unit preference provider, navigator
 * and presenter) from providers held since construction. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers. That method calls get on each provider
 * once and hands each result to the matching static setter. The static setters write the
 * fragment's fields directly, so those fields must stay visible to this package. Each setter can
 * also be called on its own to set a single field.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class ManualActivityFragment_MembersInjector implements MembersInjector<ManualActivityFragment> {
  private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ManualActivityAddPresenter> mPresenterProvider;

  public ManualActivityFragment_MembersInjector(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ManualActivityAddPresenter> mPresenterProvider) {
    this.mUnitPreferenceProvider = mUnitPreferenceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManualActivityFragment> create(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider, Provider<Navigator> mNavigatorProvider, Provider<ManualActivityAddPresenter> mPresenterProvider) {
    return new ManualActivityFragment_MembersInjector(mUnitPreferenceProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ManualActivityFragment instance) {
    injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMUnitPreferenceProvider(ManualActivityFragment instance, UnitPreferenceProvider mUnitPreferenceProvider) {
    instance.mUnitPreferenceProvider = mUnitPreferenceProvider;
  }

  public static void injectMNavigator(ManualActivityFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(ManualActivityFragment instance, ManualActivityAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
