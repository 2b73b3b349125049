/*
 * Fills the navigator field of an already built BasemapChooserFragment. injectMembers takes a
 * fresh Navigator from the provider on each call and passes it to the static setter, which callers
 * can also use directly with a Navigator they already hold.
 */
package uk.co.norralio.cyrilor.mapchooser.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class BasemapChooserFragment_MembersInjector implements MembersInjector<BasemapChooserFragment> {
  private final Provider<Navigator> navigatorProvider;

  public BasemapChooserFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BasemapChooserFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new BasemapChooserFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BasemapChooserFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BasemapChooserFragment instance, Navigator navigator) {
    // Writes the field directly, so the fragment's navigator field must not be private.
    instance.navigator = navigator;
  }
}
