/*
 * Declares one Retrofit GET endpoint that delivers a Notification as an RxJava Observable.
 */
package uk.co.norralio.cyrilor.app.notification;

import retrofit.http.GET;

import rx.Observable;

public interface NotificationAPI {

    @GET("/emergency-android.json")
    Observable<Notification> notification();

}
