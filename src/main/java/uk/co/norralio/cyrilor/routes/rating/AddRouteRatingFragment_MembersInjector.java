/*
 * Sets an AddRouteRatingFragment's navigator and presenter from two Dagger providers.
 * injectMembers gets a fresh value from each provider and passes it to a static setter that writes
 * the fragment's package-visible field. The fragment's onCreateView triggers this through the app
 * component before it uses either field.
 */
package uk.co.norralio.cyrilor.routes.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class AddRouteRatingFragment_MembersInjector implements MembersInjector<AddRouteRatingFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Supplies one presenter per injectMembers call; sharing depends on the provider's scope.
   */
  private final Provider<AddRouteRatingPresenter> mPresenterProvider;

  public AddRouteRatingFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AddRouteRatingPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRouteRatingFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AddRouteRatingPresenter> mPresenterProvider) {
    return new AddRouteRatingFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);}

  @Override
  public void injectMembers(AddRouteRatingFragment instance) {
    // Fields are written directly, so the fragment needs no setters and receives no callback.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(AddRouteRatingFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Overwrites any presenter already set on the fragment.
   */
  public static void injectMPresenter(AddRouteRatingFragment instance, AddRouteRatingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
