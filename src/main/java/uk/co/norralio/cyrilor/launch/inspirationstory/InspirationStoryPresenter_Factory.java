/*
 * Dagger factory for InspirationStoryPresenter, built from a DeviceModelRecognizer provider. get
 * takes a recognizer from the provider and constructs a presenter on every call. create wraps the
 * provider in a factory, and newInstance lets generated code call the constructor directly.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.landrover.api.products.DeviceModelRecognizer;

public final class InspirationStoryPresenter_Factory implements Factory<InspirationStoryPresenter> {
  private final Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider;

  public InspirationStoryPresenter_Factory(
      Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider) {  
    this.landRoverModelRecognizerProvider = landRoverModelRecognizerProvider;
  }

  @Override
  public InspirationStoryPresenter get() {  
    // No caching happens here; any sharing of the presenter depends on how the component wraps
    // this factory.
    return newInstance(landRoverModelRecognizerProvider.get());
  }

  public static InspirationStoryPresenter_Factory create(
      Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider) {  
    return new InspirationStoryPresenter_Factory(landRoverModelRecognizerProvider);
  }

  /** Proxies {@link InspirationStoryPresenter#InspirationStoryPresenter} constructor. */
  public static InspirationStoryPresenter newInstance(
      DeviceModelRecognizer landRoverModelRecognizer) {
    return new InspirationStoryPresenter(landRoverModelRecognizer);
  }
}
