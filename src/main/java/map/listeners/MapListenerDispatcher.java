package map.listeners;

import com.mapbox.maps.CameraState;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;

import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.extensions.MapboxExtensions;
import pl.solnobex.maps.mapbox.listener.MapboxListenerManager;
import pl.solnobex.maps.model.Bounds;

/**
 * One listener class for a map's camera-change and map-idle events, its behavior chosen by kind:
 * kind 0 hands the visible bounds to the bounds listeners, any other kind the camera to the
 * map-idle listeners.
 */
public final class MapListenerDispatcher implements OnCameraChangeListener, OnMapIdleListener {
    public final int kind;
    public final MapboxListenerManager listenerManager;

    public MapListenerDispatcher(MapboxListenerManager _listenerManager, int _kind) {
        this.kind = _kind;
        this.listenerManager = _listenerManager;
    }

    @Override
    public void onCameraChanged(CameraChangedEventData eventData) {
        dispatch();
    }

    @Override
    public void onMapIdle(MapIdleEventData eventData) {
        dispatch();
    }

    private void dispatch() {
        switch (this.kind){
            case (0):
                // The bounds are computed once per event and the same value goes to every bounds
                // listener, in list order.
                Bounds visibleBounds = MapboxExtensions.visibleBounds(this.listenerManager.getMapboxMap());
                for (Function1<Bounds, ?> listener : this.listenerManager.getBoundsListeners()) {
                    listener.invoke(visibleBounds);
                }
                return;
            // Any kind other than 0 lands here.
            default:
                CameraState cameraState = MapboxExtensions.cameraState(this.listenerManager.getMapboxMap());
                for (Function1<CameraState, ?> listener : this.listenerManager.getMapIdleListeners()) {
                    listener.invoke(cameraState);
                }
                return;
        }
    }
}
