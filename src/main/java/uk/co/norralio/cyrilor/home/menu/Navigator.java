/*
 * Turns menu places and screen keys into fragment transactions in the activity's flow_container,
 * and opens the login flow, browser, email or system settings for places outside it. A key must be
 * Parcelable and carry a flow Fragment annotation naming its fragment class. The key is stored in
 * the fragment arguments under KEY_BUNDLE and read back by getScreen. Fragments are tagged
 * "group/fully.qualified.FragmentClass", and lookups compare the part after the slash
 * case-insensitively. Login state and subscriber role decide which places first send the user to
 * registration or subscription.
 */
package uk.co.norralio.cyrilor.home.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.ext.BrowserExtensionsKt;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.role.Role;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesKeys;
import uk.co.norralio.cyrilor.ar.app.ArKeys;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.extensions.ContextKt;
import uk.co.norralio.cyrilor.flow.KeyGroup;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.app.HomeFragment;
import uk.co.norralio.cyrilor.information.InformationKeys;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.loginflow.LoginFlowActivity;
import uk.co.norralio.cyrilor.loginflow.LoginFragment;
import uk.co.norralio.cyrilor.loginflow.RegisterFragment;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.myaccount.MyAccountKeys;
import uk.co.norralio.cyrilor.offline.OfflineKeys;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.RoutesLaunchMode;
import uk.co.norralio.cyrilor.util.IntentUtils;

/**
 * Manages and coordinates screen transitions in the app
 */
public class Navigator {

    /**
     * Argument name under which prepareFragment, replaceScreen and commitFragments store the key;
     * getScreen reads it back under the same name.
     */
    private static final String KEY_BUNDLE = "KEY_BUNDLE";

    private final AccountService mAccountService;
    private final ArDatabasePreferencesService mPreferences;
    private final ActiveStyleProvider activeStyleProvider;

    @Inject
    public Navigator(Context context,
                     ActiveStyleProvider activeStyleProvider,
                     AccountService mAccountService,
                     ArDatabasePreferencesService mPreferences) {
        this.activeStyleProvider = Preconditions.checkNotNull(activeStyleProvider);
        this.mAccountService = Preconditions.checkNotNull(mAccountService);
        // The context is only checked for null and never kept, so every navigation call must pass
        // its own context.
        Preconditions.checkNotNull(context);
        this.mPreferences = Preconditions.checkNotNull(mPreferences);
    }

    /**
     * Maps a menu Place to its destination. Any value that falls through to default throws
     * IllegalStateException.
     */
    public void go(@NonNull Context context, @NonNull Place place) {
        switch (place) {
            case PLOT_A_ROUTE:
                launchKeyOrSignUpIfNotLoggedIn(context, new RouteKeys.ActivityKey(new RouteKeys.EditRouteKey(false)));
                break;
            case RECORD_AN_ACTIVITY:
                launchKeyOrSignUpIfNotLoggedIn(context, new RouteKeys.TrackActivityKey());
                break;
            case FIND_A_ROUTE:
                // Acts only if a fragment for the home key is already among the activity's
                // fragments; otherwise this place does nothing. The cast assumes the fragment
                // matching that class name is a HomeFragment.
                HomeFragment homeFragment = (HomeFragment) findFragmentByKey(context, new HomeKeys.HomeKey());
                if (homeFragment != null) {
                    homeFragment.displayFilterPage();
                }
                break;
            case OPEN_AR_VIEWER:
                // Decision order: a signed-out user goes to registration (GO_FREE) and a signed-in
                // non-subscriber goes to subscription (GO_PREMIUM). A subscriber gets the AR
                // update screen when the database is available, and the introduction screen
                // otherwise.
                boolean arDatabaseAvailable = mPreferences.isDatabaseAvailable();
                if (mAccountService.isLoggedIn()) {
                    if (mAccountService.isRoleOf(Role.SUBSCRIBER)) {
                        if (arDatabaseAvailable) {
                            launchKey(context, new ArKeys.UpdateKey());
                        } else {
                            launchKey(context, new ArKeys.IntroductionKey());
                        }
                    } else {
                        go(context, Place.GO_PREMIUM);
                    }
                } else {
                    go(context, Place.GO_FREE);
                }
                break;
            case ROUTES:
                launchKeyOrSignUpIfNotLoggedIn(context, new RouteKeys.RoutesKey(RoutesLaunchMode.Routes.INSTANCE));
                break;
            case OFFLINE_MAPS:
                launchKeyOrSignUpIfNotLoggedIn(context, new OfflineKeys.MyMapsSummaryKey());
                break;
            case ACCOUNT:
                launchKey(context, MyAccountKeys.MyAccountKey.INSTANCE);
                break;
            case PREFERENCES:
                launchKey(context, new MyPreferencesKeys.MyPreferencesKey());
                break;
            case MY_ACTIVITIES:
                launchKey(context, new ActivitiesKeys.MyActivitiesKey());
                break;
            case MAP_LEGEND:
                launchKey(context, new InformationKeys.LegendKey());
                break;
            case HELP:
                BrowserExtensionsKt.openWebsite(context, context.getResources().getString(R.string.about_cyrilor_help));
                break;
            case CONTACT_US:
                BrowserExtensionsKt.openWebsite(context, context.getResources().getString(R.string.about_cyrilor_contact_us));
                break;
            case ABOUT:
                launchKey(context, new InformationKeys.AboutKey());
                break;
            case FEEDBACK:
                // Opens an email to the feedback address with an empty subject and body.
                IntentUtils.emailTo(context, new String[]{context.getResources().getString(R.string.feedback_email)}, "", "");
                break;
            case LOGIN:
                // The login, registration and subscription places start the login-flow activity at
                // a given fragment instead of pushing a key into the container.
                LoginFlowActivity.Companion.startWithDestination(context, LoginFragment.class);
                break;
            case GO_FREE:
                LoginFlowActivity.Companion.startWithDestination(context, RegisterFragment.class);
                break;
            case GO_PREMIUM:
                LoginFlowActivity.Companion.startWithDestination(context, SubscribeFragment.class);
                break;
            case REDEEM_MAP:
                launchKey(context, new OfflineKeys.RedeemKey(true));
                break;
            default:
                throw new IllegalStateException("Unknown Place");
        }
    }

    /**
     * Pops the top activity back stack entry synchronously. Returns false without popping when the
     * context is null, the activity is finishing or state is already saved, since an immediate pop
     * then throws. Otherwise returns the pop result, which is false on an empty stack.
     */
    public boolean goBack(@Nullable Context context) {
        if (isIncorrectState(context, null)) return false;
        FragmentManager fm = ((FragmentActivity) extractActivity(context)).getSupportFragmentManager();
        if (fm.isStateSaved()) return false;
        return fm.popBackStackImmediate();
    }

    /**
     * Compares only the fragment class part of the tags, so any key pointing to the same fragment
     * class counts as on top, whatever its group or field values.
     */
    public boolean isKeyOnTop(@Nullable Context context, @NonNull Object key) {
        Activity activity = extractActivity(context);
        if (isIncorrectState(context, key)) return false;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return false;
        // The last element of getFragments is taken as the top screen.
        Fragment fragment = fragments.get(fragments.size() - 1);
        String[] data = getKeysFromTag(fragment.getTag());
        // A fragment without a tag, or whose tag has no slash, never matches.
        if (data == null || data.length < 2) {
            return false;
        }
        String fragmentName = data[1];
        return getFragmentName(key).equalsIgnoreCase(fragmentName);
    }

    /**
     * Always replaces the container's content and pushes a back stack entry named with the tag,
     * even if that screen is already showing; calling twice with the same key leaves two entries.
     */
    public void setNewScreen(@Nullable Context context, Object key) {
        Activity activity = extractActivity(context);
        if (isIncorrectState(context, key)) return;
        final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        String tag = createTagFromKey(key);
        // getFragment may return an existing fragment of the same class. In that case these new
        // arguments are not applied, and the fragment keeps its old key.
        Fragment fragment = prepareFragment(context, key);
        // commit only schedules the transaction, so the back stack logged next may not yet include
        // this entry.
        fm.beginTransaction().replace(R.id.flow_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
        printFragments(fm);
    }

    /**
     * Adds on top of the current screen without removing it. Does nothing when a fragment with
     * exactly the same group/class tag is already registered, so repeated calls do not stack
     * duplicates.
     */
    public void addNewScreen(@Nullable Context context, Object key) {
        Activity activity = extractActivity(context);
        if (isIncorrectState(context, key)) return;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        String tag = createTagFromKey(key);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = prepareFragment(context, key);
            fm.beginTransaction()
                    .add(R.id.flow_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
        printFragments(fm);
    }

    private Fragment prepareFragment(Context context, Object key) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException for a key that is not Parcelable, so every key passed
        // to the screen methods must implement it.
        args.putParcelable(KEY_BUNDLE, (Parcelable) key);
        return getFragment(context, key, args);
    }

    /**
     * Looks up by fragment class name only, newest first. Any existing fragment of that class is
     * reused, even if it was made for another key or group; only when none exists is a new one
     * built with args.
     */
    private Fragment getFragment(Context context, Object key, Bundle args) {
        Activity activity = extractActivity(context);
        String fragmentName = getFragmentName(key);
        Fragment fragment = findFragmentWithTag(activity, fragmentName);
        if (fragment != null) {
            Timber.d("Fragment already exists = %s", fragment.getTag());
            return fragment;
        }
        Timber.d("Instantiate new fragment = %s", fragmentName);
        // Fragment.instantiate creates the class reflectively through its no-argument constructor
        // and attaches args, and throws if the class cannot be instantiated.
        return Fragment.instantiate(activity, fragmentName, args);
    }

    //returns true if incorrect state
    private boolean isIncorrectState(@Nullable Context context, @Nullable Object key) {
        if (context == null) {
            // A null context is logged with the target key, or "back" when none is given, and the
            // operation is refused.
            Timber.e(new IllegalStateException("Context is null - getSupportFragmentManager error  when moving  " + (key != null ? key.toString() : "back")), "Context is null");
            return true;
        }
        // Requires the context to resolve to a FragmentActivity; any other Activity throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity) extractActivity(context);
        //check we aren't finishing/destroyed. If we are then we shouldn't try and operate
        return activity.isFinishing();
    }

    /**
     * Logs entries from the newest (highest index) to the oldest, each under its back stack name:
     * the tag, or null for replaceScreen entries.
     */
    private void printFragments(FragmentManager fm) {
        Timber.d("> Fragment backstack: ");
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            Timber.d(" # [" + i + "] " + entry.getName());
        }
    }

    /**
     * Replace current screen, adding an unnamed back stack entry
     *
     * @param context context of the call
     * @param key     key of the screen to replace
     */
    public void replaceScreen(@Nullable Context context, Object key) {
        // The entry pushed here has no name, so goBackToKey cannot stop at it, though isKeyOnTop
        // still sees it through the fragment's own tag.
        if (isIncorrectState(context, key)) return;
        FragmentManager fm = ((FragmentActivity) extractActivity(context)).getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        Bundle args = new Bundle();
        args.putParcelable(KEY_BUNDLE, (Parcelable) key);
        Fragment fragment = getFragment(context, key, args);
        fm.beginTransaction()
                .replace(R.id.flow_container, fragment, createTagFromKey(key))
                .addToBackStack(null)
                .commit();
        printFragments(fm);
    }

    /**
     * Clears the whole back stack, then pushes the keys in order so the last one shows. With keys
     * A and B the stack becomes [A, B] showing B, and back returns to A. With no keys the stack is
     * only cleared.
     */
    public void replaceHistory(@Nullable Context context, @NonNull Object... keys) {
        if (isIncorrectState(context, keys.length > 0 ? keys[0] : null)) return;
        FragmentManager fm = ((FragmentActivity) extractActivity(context)).getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once, so the new
        // transactions start from an empty stack.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        commitFragments(context, fm, keys);
    }

    /**
     * Each key gets its own replace transaction and named entry, so each key is a separate back
     * step.
     */
    private void commitFragments(@Nullable Context context, FragmentManager fm, Object[] keys) {
        for (Object key : keys) {
            Bundle args = new Bundle();
            String tag = createTagFromKey(key);
            args.putParcelable(KEY_BUNDLE, (Parcelable) key);
            Fragment fragment = getFragment(context, key, args);
            fm.beginTransaction()
                    .replace(R.id.flow_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
        printFragments(fm);
    }

    /**
     * Pops only the top entry, then pushes the keys as replaceHistory does: on a stack [A, X] with
     * keys B and C, the result is [A, B, C].
     */
    public void goBackAndAddScreens(@Nullable Context context, Object... keys) {
        Activity activity = extractActivity(context);
        if (isIncorrectState(context, keys)) return;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        fm.popBackStackImmediate();
        commitFragments(context, fm, keys);
    }

    /**
     * Returns the key stored in the fragment now in flow_container. The container must hold a
     * fragment, because a null fragment is dereferenced. T is unchecked, so a wrong type fails as
     * ClassCastException at the caller.
     */
    public <T> T getScreen(Context context) {
        FragmentManager fm = ((FragmentActivity) extractActivity(context)).getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.flow_container);
        return getScreen(fragment);
    }

    /**
     * Returns the key held by the newest fragment of the key's fragment class, which may differ
     * from the key passed in, or null when no such fragment exists.
     */
    public <T> T getScreen(Context context, Object key) {
        Fragment fragment = findFragmentWithTag(extractActivity(context), getFragmentName(key));
        if (fragment != null) {
            return getScreen(fragment);
        }
        return null;
    }

    public <T> T getScreen(Fragment fragment) {
        // The fragment must have arguments; those built through prepareFragment or the args
        // bundles here always have them.
        return fragment.getArguments().getParcelable(KEY_BUNDLE);
    }

    public void navigateToAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens the system settings page for this app's own details.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public void showLoginFromLogout(@NonNull Context context) {
        LoginFlowActivity.Companion.startWithDestination(context, LoginFragment.class, true);
    }

    private void launchKey(@NonNull Context context, @NonNull Object key) {
        setNewScreen(context, key);
    }

    private void launchKeyOrSignUpIfNotLoggedIn(@NonNull Context context, @NonNull Object key) {
        // A signed-out user is sent to registration and the requested key is dropped.
        if (mAccountService.isLoggedIn()) launchKey(context, key);
        else go(context, Place.GO_FREE);
    }

    private Activity extractActivity(Context context) {
        return ContextKt.getActivity(context);
    }

    /**
     * The key's class must carry the flow Fragment annotation; without it the annotation is null
     * and this throws NullPointerException.
     */
    private String getFragmentName(Object key) {
        uk.co.norralio.cyrilor.flow.Fragment annotation =
                key.getClass().getAnnotation(uk.co.norralio.cyrilor.flow.Fragment.class);
        return annotation.value().getCanonicalName();
    }

    private String getGroupName(Object key) {
        KeyGroup annotation = key.getClass().getAnnotation(KeyGroup.class);
        // A key without a KeyGroup yields null, which concatenation in createTagFromKey turns into
        // "null", giving a tag such as "null/a.b.SomeFragment".
        if (annotation == null) return null;
        return annotation.value();
    }

    private String createTagFromKey(Object key) {
        // With group "routes" and fragment class a.b.RoutesFragment the tag is
        // "routes/a.b.RoutesFragment".
        return getGroupName(key) + "/" + getFragmentName(key);
    }

    private String[] getKeysFromTag(String tag) {
        if (tag == null) return null;
        // For example "routes/a.b.RoutesFragment" becomes ["routes", "a.b.RoutesFragment"]; index
        // 1, the class name, is what the matching code compares.
        return tag.split("/");
    }

    private Fragment findFragmentWithTag(Context context, String tag) {
        // The context must itself be a FragmentActivity. getFragment and getScreen pass the
        // extracted activity, but findFragmentByKey passes its context unchanged.
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return null;
        // Walks from the end of the list so the most recently added fragment of the class wins.
        for (int i = fragments.size(); i > 0; i--) {
            final Fragment fragment = fragments.get(i - 1);
            String[] data = getKeysFromTag(fragment.getTag());
            if (data != null && data.length > 1 && tag.equalsIgnoreCase(data[1])) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentByKey(Context context, Object key) {
        return findFragmentWithTag(context, getFragmentName(key));
    }

    public boolean popChildFragment(Fragment fragment) {
        // Pops the child stack only while the fragment is attached and its child manager has not
        // saved state; otherwise returns false.
        if (fragment.isAdded() && !fragment.getChildFragmentManager().isStateSaved()) {
            return fragment.getChildFragmentManager().popBackStackImmediate();
        }
        return false;
    }

    public void showChildFragment(Fragment fragment, Fragment childFragment, @IdRes int parentId) {
        if (fragment.getChildFragmentManager().isStateSaved()) return;
        // Swaps the child into parentId with no tag and no back stack entry, so back does not undo
        // it and tag lookups cannot find it.
        fragment.getChildFragmentManager().beginTransaction().replace(parentId, childFragment).commit();
    }

    /**
     * Returns the existing child with the same group/class tag if present. Otherwise it adds a new
     * child and a named entry on the fragment's child manager, not the activity's.
     */
    public Fragment addChildFragment(Context context, Fragment fragment, Object childFragmentKey, @IdRes int parentId) {
        FragmentManager fm = fragment.getChildFragmentManager();
        String tag = createTagFromKey(childFragmentKey);
        Fragment childFragment = fm.findFragmentByTag(tag);
        if (childFragment == null) {
            childFragment = prepareFragment(context, childFragmentKey);
            fm.beginTransaction()
                    .add(parentId, childFragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
        return childFragment;
    }

    public boolean goBackChild(Fragment fragment) {
        // Works on the fragment's own child back stack, leaving the activity stack untouched.
        FragmentManager fm = fragment.getChildFragmentManager();
        if (fm.isStateSaved()) return false;
        return fm.popBackStackImmediate();
    }

    public boolean goBackToKey(@Nullable Context context, @NonNull Object key) {
        if (isIncorrectState(context, key)) return false;

        String tag = createTagFromKey(key);
        FragmentManager fm = ((FragmentActivity) extractActivity(context)).getSupportFragmentManager();
        // Returns false unless a fragment with the full tag exists. The pop with flags 0 then
        // removes the entries above the newest entry named with the tag and keeps that entry, so
        // [A, B, C] with key A becomes [A].
        if (fm.findFragmentByTag(tag) == null)
            return false;
        // search for it in the back stack
        return fm.popBackStackImmediate(tag, 0);
    }

}
