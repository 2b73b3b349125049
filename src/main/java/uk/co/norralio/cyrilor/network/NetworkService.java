package uk.co.norralio.cyrilor.network;

import rx.Observable;
import rx.functions.Func1;

/**
 * The device's network state: whether it is connected, over which kind of network, and streams of its changes.
 */
public interface NetworkService {

    Observable<Boolean> getInternetConnectedStream();

    boolean hasInternetConnection();

    boolean hasWifiConnection();

    boolean hasUsableConnection();

    Func1<Observable<? extends Throwable>, Observable<?>> networkIsAvailable();

    Observable<Boolean> getInternetConnectionChangeStream();
}
