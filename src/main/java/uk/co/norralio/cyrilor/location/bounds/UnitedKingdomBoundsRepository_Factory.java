/*
 * Supplies UnitedKingdomBoundsRepository instances by reading an Envelope from the held Provider
 * on every get() and passing it to the repository constructor through newInstance.
 */
package uk.co.norralio.cyrilor.location.bounds;

import com.esri.core.geometry.Envelope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitedKingdomBoundsRepository_Factory implements Factory<UnitedKingdomBoundsRepository> {
  private final Provider<Envelope> unitedKingdomEnvelopeProvider;

  public UnitedKingdomBoundsRepository_Factory(
      Provider<Envelope> unitedKingdomEnvelopeProvider) {
    this.unitedKingdomEnvelopeProvider = unitedKingdomEnvelopeProvider;
  }

  @Override
  public UnitedKingdomBoundsRepository get() {
    return newInstance(unitedKingdomEnvelopeProvider.get());
  }

  public static UnitedKingdomBoundsRepository_Factory create(
      Provider<Envelope> unitedKingdomEnvelopeProvider) {
    return new UnitedKingdomBoundsRepository_Factory(unitedKingdomEnvelopeProvider);
  }

  /**
   * Static and taking the Envelope directly, so a caller that already holds one can build a
   * repository without a Provider or a factory instance.
   */
  public static UnitedKingdomBoundsRepository newInstance(Envelope unitedKingdomEnvelope) {
    return new UnitedKingdomBoundsRepository(unitedKingdomEnvelope);
  }
}
