/*
 * Reports network state from the Android ConnectivityManager and turns connectivity broadcasts
 * into RxJava streams. The boolean checks read the active network each time they run.
 * hasUsableConnection adds a blocking HTTP probe, and any status other than 204 counts as a
 * captive portal. The change stream shares one synchronized flag, so broadcasts that arrive during
 * a check are dropped.
 */
package uk.co.norralio.cyrilor.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.content.ContentObservable;
import rx.functions.Func1;

import timber.log.Timber;

import uk.co.norralio.configuration.core.Configuration;

public class NetworkServiceImpl implements NetworkService {
    /**
     * Taken from getApplicationContext, so registering broadcast receivers does not tie this
     * service to a short-lived activity.
     */
    private final Context mApplicationContext;
    /**
     * Read and written only through the synchronized accessors; true while the change stream is
     * querying connectivity.
     */
    private boolean mIsCheckingConnection;

    private static final String WALLED_GARDEN_URL = Configuration.backendUrl("http://clients3.google.com/") + "generate_204";
    private static final int WALLED_GARDEN_URL_REAL_RESPONSE_CODE = 204;
    private static final int WALLED_GARDEN_SOCKET_TIMEOUT_MS = 10000;

    @Inject
    public NetworkServiceImpl(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    @Override
    public Observable<Boolean> getInternetConnectedStream() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each broadcast maps to true unless EXTRA_NO_CONNECTIVITY is set (a missing extra counts
        // as connected), and false is filtered out, so subscribers only ever see true.
        return ContentObservable.fromBroadcast(mApplicationContext, intentFilter)
                .map(intent -> !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
                .filter(has -> has);
    }

    @Override
    public boolean hasInternetConnection() {
        ConnectivityManager connManager = (ConnectivityManager) mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public boolean hasWifiConnection() {
        ConnectivityManager connManager = (ConnectivityManager) mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean hasUsableConnection() {
        ConnectivityManager connManager = (ConnectivityManager) mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();

        // Short-circuits: the HTTP probe runs only when hasInternetConnection is true, and it then
        // runs on the calling thread with 10000 ms connect and read timeouts.
        return hasInternetConnection() && isConnectionGood(activeNetworkInfo);
    }

    @Override
    public Func1<Observable<? extends Throwable>, Observable<?>> networkIsAvailable() {
        // zipWith pairs the nth retry error with the nth true value from the connected stream, so
        // each retry waits for a fresh broadcast that reports a connection.
        return attempts -> attempts.zipWith(getInternetConnectedStream(), (error, hasInternet) -> {
            Timber.d("network available, lets try and resume Mapbox download.");
            return hasInternet;
        });
    }


    @Override
    public Observable<Boolean> getInternetConnectionChangeStream() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        return ContentObservable.fromBroadcast(mApplicationContext, intentFilter)
                .filter(intent -> !isCheckingConnection())
                .map(intent -> {
                    setIsCheckingConnection(true);
                    boolean hasInternet = hasInternetConnection();
                    setIsCheckingConnection(false);
                    return hasInternet;
                });
    }

    private synchronized boolean isCheckingConnection() {
        return mIsCheckingConnection;
    }

    private boolean isConnectionGood(NetworkInfo activeNetwork) {
        // A null means no active network; the portal probe is checked last, so it is skipped when
        // the device is not connected.
        return activeNetwork != null
                && activeNetwork.isConnected()
                && !isWalledGardenConnection();
    }

    private synchronized void setIsCheckingConnection(boolean isChecking) {
        mIsCheckingConnection = isChecking;
    }

    // A captive portal answers the check URL with something other than 204.
    private boolean isWalledGardenConnection() {
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        final int timeout = WALLED_GARDEN_SOCKET_TIMEOUT_MS;
        // Redirects are not followed, so a portal's redirect shows up as its own status instead of
        // the 204 page; the cache is off, so a stored reply cannot stand in for a live one.
        builder.followRedirects(false)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .cache(null);

        try {
            Request request = new Request.Builder().url(WALLED_GARDEN_URL).build();
            Response response = builder.build().newCall(request).execute();
            int code = response.code();
            response.close();
            // Example: 204 returns false (real internet), while a portal's 200 or 302 returns
            // true.
            return code != WALLED_GARDEN_URL_REAL_RESPONSE_CODE;
        } catch (IOException e) {
            // A failed request, such as a timeout, counts as no portal, so isConnectionGood can
            // still report true.
            Timber.e(e, "walled garden check - probably not a portal: exception");
            return false;
        }
    }
}
