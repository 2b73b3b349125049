/*
 * Creates NewsletterService for Dagger from a single NewsletterApi provider, fetching the API on
 * each get() and passing it to the constructor, which rejects null.
 */
package uk.co.norralio.cyrilor.launch.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;

public final class NewsletterService_Factory implements Factory<NewsletterService> {
  private final Provider<NewsletterApi> newsletterApiProvider;

  public NewsletterService_Factory(Provider<NewsletterApi> newsletterApiProvider) {
    this.newsletterApiProvider = newsletterApiProvider;
  }

  @Override
  public NewsletterService get() {
    // Builds a new service on every call.
    return newInstance(newsletterApiProvider.get());
  }

  public static NewsletterService_Factory create(Provider<NewsletterApi> newsletterApiProvider) {
    return new NewsletterService_Factory(newsletterApiProvider);
  }

  public static NewsletterService newInstance(NewsletterApi api) {
    return new NewsletterService(api);
  }
}
