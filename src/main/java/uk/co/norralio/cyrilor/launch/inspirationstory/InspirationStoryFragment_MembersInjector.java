/*
 * Dagger members injector that fills the story fragment's three @Inject fields from providers.
 * injectMembers calls get on each provider in the order storage, navigator, presenter. Whether
 * each call yields a new or shared object depends on how the provider was bound. The static inject
 * methods let a component set one field at a time; they write the fragment's package-level fields
 * directly, so this class must share its package.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.storage.ImageStorageService;

public final class InspirationStoryFragment_MembersInjector
        implements MembersInjector<InspirationStoryFragment> {
  private final Provider<ImageStorageService> mStorageProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<InspirationStoryPresenter> mPresenterProvider;

  /**
   * Providers are only stored here, and nothing is fetched from them until injectMembers runs.
   */
  public InspirationStoryFragment_MembersInjector(
      Provider<ImageStorageService> mStorageProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InspirationStoryPresenter> mPresenterProvider) {
    this.mStorageProvider = mStorageProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationStoryFragment> create(
      Provider<ImageStorageService> mStorageProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<InspirationStoryPresenter> mPresenterProvider) {
    return new InspirationStoryFragment_MembersInjector(
        mStorageProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationStoryFragment instance) {
    // Every injectMembers call asks each provider again, so injecting the same fragment twice can
    // replace its fields with other instances.
    injectMStorage(instance, mStorageProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMStorage(
      InspirationStoryFragment instance, ImageStorageService mStorage) {
    instance.mStorage = mStorage;
  }

  public static void injectMNavigator(
      InspirationStoryFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(
      InspirationStoryFragment instance, InspirationStoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
