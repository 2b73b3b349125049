/*
 * Deprecated UserStore backed by SharedPreferences. Email, first name and last name are each one
 * string entry under a fixed key. Getters read with a null default, and setters write through an
 * edit that ends in apply().
 */
package uk.co.norralio.cyrilor.app.feature.account.domain;

import android.content.SharedPreferences;

import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserStore;

@Deprecated
public class AndroidUserStore implements UserStore {
    /**
     * These keys are package-private. Changing one leaves values already saved under the old key
     * unreachable.
     */
    static final String FIRST_NAME_DESCRIPTION = "first_name_description";
    static final String LAST_NAME_DESCRIPTION = "last_name_description";
    static final String EMAIL_DESCRIPTION = "email_description";

    private final SharedPreferences mPreferences;

    public AndroidUserStore(final SharedPreferences pPreferences) {
        // Fails at construction, so later getters and setters never see a null preferences object.
        if (pPreferences == null) {
            throw new NullPointerException("null reference");
        } else {
            mPreferences = pPreferences;
        }
    }

    @Override
    public String getEmail() {
        // Returns null when nothing has been stored under the key.
        return mPreferences.getString(EMAIL_DESCRIPTION, null);
    }

    @Override
    public String getFirstName() {
        return mPreferences.getString(FIRST_NAME_DESCRIPTION, null);
    }

    @Override
    public String getLastName() {
        return mPreferences.getString(LAST_NAME_DESCRIPTION, null);
    }

    @Override
    public void setEmail(final String pEmail) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value. Passing null removes the entry.
        mPreferences.edit().putString(EMAIL_DESCRIPTION, pEmail).apply();
    }

    @Override
    public void setFirstName(final String pFirstName) {
        mPreferences.edit().putString(FIRST_NAME_DESCRIPTION, pFirstName).apply();
    }

    @Override
    public void setLastName(final String pLastName) {
        mPreferences.edit().putString(LAST_NAME_DESCRIPTION, pLastName).apply();
    }
}
