/*
 * String constants that name key groups; HomeKeys passes HOME as the @KeyGroup value on both of
 * its key classes.
 */
package uk.co.norralio.cyrilor.flow;

public final class KeyGroups {

    /**
     * The private constructor stops instances from being made, so the class is only a holder for
     * these constants.
     */
    private KeyGroups() {}

    public static final String MAIN = "main";
    public static final String HOME = "home";
    public static final String TRACKING = "tracking";
    public static final String ACCOUNT_HUB = "account_hub";
    public static final String ACTIVITY = "activity";
    public static final String MY_ACTIVITIES = "my_activities";
    public static final String AR = "ar";
    public static final String LAUNCH = "launch";
    public static final String IMPORT = "import";
    public static final String FOLLOW = "follow";
    public static final String SMARTMAP = "smartmap";
    public static final String OFFLINE = "offline";
    public static final String ROUTE_STYLING = "route_styling";
    public static final String MY_MAPS = "my_maps";
}
