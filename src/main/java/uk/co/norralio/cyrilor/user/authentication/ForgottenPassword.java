/*
 * Request body for a password reset, which Gson serialises with the username under the JSON key
 * "username".
 */
package uk.co.norralio.cyrilor.user.authentication;

import com.google.gson.annotations.SerializedName;

public class ForgottenPassword {

  public ForgottenPassword(String username) {
    this.mUsername = username;
  }

  @SerializedName("username") String mUsername;

}
