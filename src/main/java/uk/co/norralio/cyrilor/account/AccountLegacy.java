/*
 * Moves a user's role and tokens out of a single OS account of the configured type into the app's
 * role and token stores, then removes that account. update is the only entry point. A boolean in
 * SharedPreferences records that migration has ended, and every path through update after the
 * check sets it to true, so later calls return at once. An exception partway, such as from a
 * store, leaves the flag unset, so the next call starts again from the beginning.
 */
package uk.co.norralio.cyrilor.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore;
import uk.co.norralio.cyrilor.account.token.TokenStore;
import uk.co.norralio.cyrilor.app.feature.account.model.user.User;
import uk.co.norralio.cyrilor.util.GsonUtil;

public class AccountLegacy {
    /**
     * Key under which update reads the user JSON from the OS account's user data; if it changes,
     * that data is no longer found and migration ends without copying anything.
     */
    public static final String KEY_USER_DATA = "class uk.co.norralio.cyrilor.login.account.AccountStoreManagerImplKEY_USER_DATA";
    public static final String ACCESS_TOKEN_TYPE = "ACCESS_TOKEN_TYPE";
    public static final String REFRESH_TOKEN_TYPE = "REFRESH_TOKEN_TYPE";

    /**
     * Concatenating a Class gives "class " plus its full name, so this key starts with this
     * class's name.
     */
    public static final String KEY_ACCOUNT_MIGRATION_STATE = AccountLegacy.class + "KEY_ACCOUNT_MIGRATION_STATE";

    private final String mAccountType;
    private final AccountManager mAccountManager;

    private final RoleStore mRoleStore;
    private final SharedPreferences mSharedPreferences;
    private final TokenStore mTokenStore;

    /**
     * see {@link uk.co.norralio.cyrilor.account.di.AccountModule#provideAccountLegacy(AccountManager, android.content.Context, RoleStore, SharedPreferences, TokenStore)}
     */
    public AccountLegacy(AccountManager accountManager,
                         RoleStore roleStore,
                         SharedPreferences sharedPreferences,
                         TokenStore tokenStore,
                         String accountType) {
        mAccountManager = Preconditions.checkNotNull(accountManager);
        mRoleStore = Preconditions.checkNotNull(roleStore);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        mTokenStore = Preconditions.checkNotNull(tokenStore);
        mAccountType = Preconditions.checkNotNull(accountType);
    }

    /**
     * update the app by migrating data from the old account backend to the new one
     */
    public void update() {
        // fast path check for updates
        if (wasAccountMigrationSuccessful()) {
            Timber.d("Key account migration was finished");
            return;
        }

        Account[] accounts = mAccountManager.getAccountsByType(mAccountType);
        // Zero accounts and several accounts both reach this branch, and both mark migration
        // finished without copying anything.
        if (accounts.length != 1) {
            // can only migrate from exactly one account.
            Timber.d("cannot migrate data from more than one OS Account");

            // just finish the update
            setAccountMigrationState(/*successful=*/true);
            return;
        }

        Account account = accounts[0];
        String userJson = mAccountManager.getUserData(account, KEY_USER_DATA);

        User user;
        try {
            user = GsonUtil.fromJson(userJson, User.class);
        } catch (JsonSyntaxException e) {
            Timber.e(e, "exception during parsing user data");
            user = null;
        }

        // in the case where we couldn't fetch the user data, there's no point retrying any other time.
        if (user == null) {
            setAccountMigrationState(/*successful=*/true);
            Timber.d("cannot save null user data");
            return;
        }

        // The role is copied first and the tokens next; the account is removed only after both
        // stores have been written.
        mRoleStore.setRole(user.getRole());

        // peekAuthToken returns only a cached token, or null, without prompting, and a null is
        // passed on to the store unchanged.
        String accessToken = mAccountManager.peekAuthToken(account, ACCESS_TOKEN_TYPE);
        mTokenStore.setAccessToken(accessToken);

        String refreshToken = mAccountManager.peekAuthToken(account, REFRESH_TOKEN_TYPE);
        mTokenStore.setRefreshToken(refreshToken);

        // data was moved, remove the account.
        mAccountManager.removeAccount(account, /*callback*/null, /*handler*/null);

        // removeAccount was called without a callback, so the flag is set without waiting for the
        // removal to finish.
        setAccountMigrationState(/*successful=*/true);
    }

    private boolean wasAccountMigrationSuccessful() {
        // Defaults to false when the key is absent, so a fresh install runs the migration once.
        return mSharedPreferences.getBoolean(KEY_ACCOUNT_MIGRATION_STATE, false);
    }

    private void setAccountMigrationState(boolean successful) {
        mSharedPreferences.edit().putBoolean(KEY_ACCOUNT_MIGRATION_STATE, successful).apply();
    }
}
