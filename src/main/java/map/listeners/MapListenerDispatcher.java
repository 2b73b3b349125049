package map.listeners;

import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;

import java.util.ArrayList;
import java.util.Iterator;

import cameraimages.ToStringHelper;

import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.extensions.MapboxExtensions;
import pl.solnobex.maps.mapbox.listener.MapboxListenerManager;
import pl.solnobex.maps.model.Bounds;

/**
 * A single camera-change callback that serves two behaviors, chosen by kind.
 */
public final class MapListenerDispatcher implements OnCameraChangeListener, OnMapIdleListener {
    public final int kind;
    public final MapboxListenerManager listenerManager;

    public MapListenerDispatcher(MapboxListenerManager _listenerManager, int _kind) {
        this.kind = _kind;
        this.listenerManager = _listenerManager;
    }

    @Override
    public void d(CameraChangedEventData eventData) {
        switch (this.kind){
            case (0):
                // The bounds are computed once per event and the same value goes to every listener
                // in c, in list order.
                Bounds visibleBounds = MapboxExtensions.b(this.listenerManager.a);
                for (Function1 listener : (ArrayList<Function1>) this.listenerManager.c) {
                    listener.invoke(visibleBounds);
                }
                return;
            // Any kind other than 0 lands here.
            default:
                MapboxExtensions.a(this.listenerManager.a);
                Iterator iterator = this.listenerManager.d.iterator();
                // Throws as soon as the d listener list is non-empty.
                if (iterator.hasNext()) {
                    throw ToStringHelper.d(iterator);
                }
                // Reached only when d is empty.
                return;
        }
    }
}
