/*
 * Builds CameraManager instances for Dagger. Each get call takes a Storage from the provider and
 * passes it to the constructor, so every call returns a new manager.
 */
package uk.co.norralio.cyrilor.map.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraManager_Factory implements Factory<CameraManager> {
  private final Provider<Storage> storageProvider;

  public CameraManager_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CameraManager get() {
    return newInstance(storageProvider.get());
  }

  public static CameraManager_Factory create(Provider<Storage> storageProvider) {
    return new CameraManager_Factory(storageProvider);
  }

  public static CameraManager newInstance(Storage storage) {
    return new CameraManager(storage);
  }
}
