/*
 * Deprecated contract for reading and writing a user's email, first name and last name as plain
 * strings.
 */
package uk.co.norralio.cyrilor.app.feature.account.preferences.store;

@Deprecated
public interface UserStore {
    String getEmail();

    String getFirstName();

    String getLastName();

    void setEmail(final String pEmail);

    void setFirstName(final String pFirstName);

    void setLastName(final String pLastName);
}
