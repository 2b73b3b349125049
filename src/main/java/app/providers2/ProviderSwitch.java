/*
 * Returns one of many values from a single invoke method, chosen by the int given at construction,
 * so one class serves 29 numbered cases plus a default. Indexes 0 to 5 and 25 to 28 delegate to
 * static methods on BrazeUser and several com.braze classes. Indexes 6 to 24 build kotlinx object
 * serializers for SettingsDestination singletons, and any other value yields a WindowAwareness
 * with every flag set.
 */
package app.providers2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.braze.BrazeUser;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import uk.co.norralio.material.adaptive.WindowAwareness;
import uk.co.norralio.material.adaptive.WindowAwarenessKt;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination;

/**
 * The index is the only state and nothing is cached, so every invoke call runs its branch afresh.
 */
public final class ProviderSwitch implements Function0 {
    /**
     * Read by the switch on each invoke. Values outside 0 to 28, including negatives such as -1
     * and larger ones such as 29, select the default branch.
     */
    public final int index;

    public ProviderSwitch(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 2 return whatever these BrazeUser static methods produce, unchanged.
            case 0:
                return BrazeUser.T();
            case 1:
                return BrazeUser.e0();
            case 2:
                return BrazeUser.y();
            // Cases 3 to 5 likewise return the results of static methods on com.braze.d and
            // com.braze.w.
            case 3:
                return com.braze.d.a();
            case 4:
                return com.braze.d.b();
            case 5:
                return com.braze.w.a();
            case 6:
                // Cases 6 to 24 run in alphabetical order of destination name, one
                // SettingsDestination object each. The serial name string is what encoded data
                // carries to identify the destination, so editing it breaks decoding of data
                // written under the old name.
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Aerial3D", SettingsDestination.Aerial3D.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Analytics", SettingsDestination.Analytics.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.AutoRecord", SettingsDestination.AutoRecord.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.ChangeEmail", SettingsDestination.ChangeEmail.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.ChangePassword", SettingsDestination.ChangePassword.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.HomeSettings", SettingsDestination.HomeSettings.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.MarketingPreferences", SettingsDestination.MarketingPreferences.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Measurements", SettingsDestination.Measurements.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.MembershipCard", SettingsDestination.MembershipCard.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Notifications", SettingsDestination.Notifications.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.RouteStyling", SettingsDestination.RouteStyling.INSTANCE, new Annotation[0]);
            case 17:
                // Example: an instance built with 17 returns a new serializer for
                // SettingsDestination.Settings on every call, and decoding through it yields
                // SettingsDestination.Settings.INSTANCE itself rather than a copy.
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Settings", SettingsDestination.Settings.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Speed", SettingsDestination.Speed.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.SubscriptionCancel", SettingsDestination.SubscriptionCancel.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.SubscriptionManagement", SettingsDestination.SubscriptionManagement.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Upsell", SettingsDestination.Upsell.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.UserMetadataPreference", SettingsDestination.UserMetadataPreference.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.UserMetadataSurvey", SettingsDestination.UserMetadataSurvey.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.VerifyEmail", SettingsDestination.VerifyEmail.INSTANCE, new Annotation[0]);
            // Cases 25 to 28 return the results of the a and b static methods on two
            // com.braze.communication classes.
            case 25:
                return com.braze.communication.e_2.a();
            case 26:
                return com.braze.communication.e_2.b();
            case 27:
                return com.braze.communication.g.a();
            case 28:
                return com.braze.communication.g.b();
            default:
                // Reading the composition local makes sure WindowAwarenessKt is initialised.
                StaticProvidableCompositionLocal localWindowAwareness = WindowAwarenessKt.LocalWindowAwareness;
                // Each default call returns a fresh WindowAwareness whose four constructor
                // arguments are all true, so callers that compare by identity see a different
                // object each time.
                return new WindowAwareness(true, true, true, true);
        }
    }
}
