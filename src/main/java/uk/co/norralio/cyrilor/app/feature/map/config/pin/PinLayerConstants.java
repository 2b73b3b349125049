package uk.co.norralio.cyrilor.app.feature.map.config.pin;

public final class PinLayerConstants {

  private PinLayerConstants() {
  }

  public abstract static class Marker {

    /**
     * This is a compile-time constant, so readers get it inlined. Changing it means rebuilding them.
     */
    public static final long markerLayerId = 1593396082L;

    /**
     * The home marker's id among the older marker layers' markers (home/pin HomePinLayerManager); the dropped pin
     * there is markerLayerId.
     */
    public static final long HOME_PIN_LAYER_ID = 1593396083L;
  }
}
