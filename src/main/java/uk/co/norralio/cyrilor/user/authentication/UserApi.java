package uk.co.norralio.cyrilor.user.authentication;

import com.google.gson.JsonObject;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

import uk.co.norralio.cyrilor.app.feature.account.model.user.User;

/**
 * Retrofit compliant interface for registering users with a remote system
 */
public interface UserApi {

  /**
   * register and resetPassword return plain values, so Retrofit runs them synchronously on the
   * calling thread; keep them off the Android main thread. The Observable methods start only when
   * subscribed.
   */
  String USER_ALREADY_REGISTERED_ERROR = "UA-CU-102";

  /**
   * Register the user with a remote service.
   * @param user {@link User}
   */
  @POST("/users")
  Response register(@Body User user);

  /**
   * Initiate the forgot password process on the server
   * @param forgottenPassword {@link ForgottenPassword}
   */
  @POST("/users/resetpassword")
  String resetPassword(@Body ForgottenPassword forgottenPassword);

  /**
   * Fetch the latest user preferences from the server
   * @return The user preferences object as a JsonObject instance
   */
  @GET("/users/me/preferences") Observable<JsonObject> userPreferences();

  /**
   * Update the preferences on the server
   * @param userPreferences an object containing the updated user preferences
   */
  @POST("/users/me/preferences") Observable<Response> updateUserPreferences(
      @Body JsonObject userPreferences);

  /**
   * Fetch the latest user profile from the server
   * @return A partial (profile only) {@link User} object, containing updated profile information
   */
  @GET("/users/me/profile") Observable<User> userProfile();
}
