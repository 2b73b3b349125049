/*
 * Supplies a BoundsRepository built by the module from an Envelope geometry obtained through a
 * provider. The Envelope is fetched on each get call and passed to providesBoundsRepository, and a
 * null repository is rejected by the not-null check.
 */
package uk.co.norralio.cyrilor.di;

import com.esri.core.geometry.Envelope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;

public final class Module_ProvidesBoundsRepositoryFactory implements Factory<BoundsRepository> {
  private final Module module;

  /**
   * Supplies the Envelope geometry from the imported geometry library; this factory only passes it
   * on and never inspects or alters it.
   */
  private final Provider<Envelope> envelopeProvider;

  public Module_ProvidesBoundsRepositoryFactory(Module module, Provider<Envelope> envelopeProvider) {
    this.module = module;
    this.envelopeProvider = envelopeProvider;
  }

  @Override
  public BoundsRepository get() {
    return providesBoundsRepository(module, envelopeProvider.get());
  }

  public static Module_ProvidesBoundsRepositoryFactory create(Module module, Provider<Envelope> envelopeProvider) {
    return new Module_ProvidesBoundsRepositoryFactory(module, envelopeProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null. A null Envelope
   * is passed through unchecked here.
   */
  public static BoundsRepository providesBoundsRepository(Module instance, Envelope envelope) {
    return Preconditions.checkNotNull(
        instance.providesBoundsRepository(envelope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
