/*
 * Sets the fragment's two @Inject fields, mNavigator and mPresenter, from Dagger providers when
 * injectMembers is called, which the fragment triggers from onCreateView through the app
 * component. The static inject methods write one field each, so they can also be called directly
 * with values already in hand.
 */
package uk.co.norralio.cyrilor.mypreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyPreferencesFragment_MembersInjector implements MembersInjector<MyPreferencesFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MyPreferencesPresenter> mPresenterProvider;

  public MyPreferencesFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<MyPreferencesPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPreferencesFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<MyPreferencesPresenter> mPresenterProvider) {
    return new MyPreferencesFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPreferencesFragment instance) {
    // Each provider is asked once per injection, so injecting the same fragment twice replaces
    // both fields with whatever the providers return at that time.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(MyPreferencesFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(MyPreferencesFragment instance,
      MyPreferencesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
