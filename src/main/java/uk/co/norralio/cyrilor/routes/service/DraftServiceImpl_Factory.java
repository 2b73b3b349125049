/*
 * Supplies DraftServiceImpl instances for Dagger by resolving a FlowDraftRepository provider and
 * passing the repository to the service constructor. Each get() call constructs a new
 * DraftServiceImpl, and newInstance does the same with a repository already in hand.
 */
package uk.co.norralio.cyrilor.routes.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository;

public final class DraftServiceImpl_Factory implements Factory<DraftServiceImpl> {
  private final Provider<FlowDraftRepository> flowDraftRepositoryProvider;

  /**
   * Only stores the provider; the repository is not resolved until get() runs.
   */
  public DraftServiceImpl_Factory(Provider<FlowDraftRepository> flowDraftRepositoryProvider) {
    this.flowDraftRepositoryProvider = flowDraftRepositoryProvider;
  }

  @Override
  public DraftServiceImpl get() {
    return newInstance(flowDraftRepositoryProvider.get());
  }

  public static DraftServiceImpl_Factory create(
      Provider<FlowDraftRepository> flowDraftRepositoryProvider) {
    return new DraftServiceImpl_Factory(flowDraftRepositoryProvider);
  }

  public static DraftServiceImpl newInstance(FlowDraftRepository flowDraftRepository) {
    return new DraftServiceImpl(flowDraftRepository);
  }
}
