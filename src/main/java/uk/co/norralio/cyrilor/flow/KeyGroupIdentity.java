package uk.co.norralio.cyrilor.flow;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The names a key group may have: the constants of {@link KeyGroups}.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({KeyGroups.MAIN, KeyGroups.HOME, KeyGroups.TRACKING, KeyGroups.ACCOUNT_HUB, KeyGroups.ACTIVITY,
        KeyGroups.MY_ACTIVITIES, KeyGroups.AR, KeyGroups.LAUNCH, KeyGroups.IMPORT, KeyGroups.FOLLOW,
        KeyGroups.SMARTMAP, KeyGroups.OFFLINE, KeyGroups.ROUTE_STYLING, KeyGroups.MY_MAPS})
public @interface KeyGroupIdentity {
}
