package uk.co.norralio.cyrilor.content;

/**
 * The older code's app configuration: the OAuth client credentials the token requests send.
 */
public final class Configuration {

    private Configuration() {
    }

    /** Gives the app's OAuth client id and secret. */
    public interface AppClientCredentialsProvider {
        String getClientID();

        String getClientSecret();
    }
}
