/*
 * Fills the fragment's two injected fields from providers: injectMembers asks each provider for an
 * instance, the analytics service first and then the presenter, and assigns them directly. The
 * static inject methods set one field each and can be used without an injector instance, while
 * create and the constructor only store the providers.
 */
package uk.co.norralio.cyrilor.routes.style;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;

@SuppressWarnings("WeakerAccess")
public final class UserRouteStylingFragment_MembersInjector implements MembersInjector<UserRouteStylingFragment> {

    private final Provider<AnalyticsService> mAnalyticsServiceProvider;

    private final Provider<UserRouteStylingPresenter> mPresenterProvider;

    @SuppressWarnings("WeakerAccess")
    public UserRouteStylingFragment_MembersInjector(Provider<AnalyticsService> mAnalyticsServiceProvider,
                                                    Provider<UserRouteStylingPresenter> mPresenterProvider) {
        this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserRouteStylingFragment> create(Provider<AnalyticsService> mAnalyticsServiceProvider,
                                                                   Provider<UserRouteStylingPresenter> mPresenterProvider) {
        return new UserRouteStylingFragment_MembersInjector(mAnalyticsServiceProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(UserRouteStylingFragment instance) {
        // A provider's get runs on every injectMembers call, so each fragment receives whatever
        // that provider hands out at that time.
        injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMAnalyticsService(UserRouteStylingFragment instance, AnalyticsService mAnalyticsService) {
        // Direct field assignment works because both fields are package-private and this class is
        // in the fragment's package.
        instance.mAnalyticsService = mAnalyticsService;
    }

    public static void injectMPresenter(UserRouteStylingFragment instance, UserRouteStylingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
