package uk.co.norralio.cyrilor.launch.signup.api;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

import uk.co.norralio.cyrilor.launch.signup.model.NewsletterData;

/**
 * The newsletter service's contacts: signing up posts the new contact.
 */
public interface NewsletterApi {

    @POST("/v2/contacts")
    Observable<Response> signUp(@Body NewsletterData data);
}
