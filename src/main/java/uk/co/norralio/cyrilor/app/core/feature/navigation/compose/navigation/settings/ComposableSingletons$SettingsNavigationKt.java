package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One ComposableLambdaImpl per settings destination, each built once when the class loads around a
 * shared body singleton.
 */
public abstract class ComposableSingletons$SettingsNavigationKt {
    /**
     * Despite its name, INSTANCE wraps the top settings screen body, not this class.
     */
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1.instance, false, 1093783774);
    /**
     * The third argument is the composition group key, and each field has its own. false marks the
     * body as untracked, since it captures nothing. Field names, not class suffixes, tell you the
     * screen: $7 is units, $6 recording, $5 speed.
     */
    public static final ComposableLambdaImpl unitsScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$7.instance, false, -2108661803);
    public static final ComposableLambdaImpl recordingScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$6.instance, false, -1939410218);
    public static final ComposableLambdaImpl speedSettingsScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$5.instance, false, -1770158633);
    public static final ComposableLambdaImpl analyticsScreenLambda$delegate = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$4.instance, false, -1600907048);
    public static final ComposableLambdaImpl marketingPreferencesScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$3.instance, false, -1431655463);
    public static final ComposableLambdaImpl subscriptionManagementScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$2.instance, false, -1262403878);
    /**
     * subscriptionCancelScreenLambda wraps $1 and membershipCardScreenLambda wraps $9, so suffix
     * order does not follow field order.
     */
    public static final ComposableLambdaImpl subscriptionCancelScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$1.instance, false, -1093152293);
    public static final ComposableLambdaImpl membershipCardScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$9.instance, false, -923900708);
    public static final ComposableLambdaImpl upsellScreenLambda = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$8.instance, false, -754649123);
    /**
     * Each name here repeats its key and the key in its body's class name, e.g. 333623437. If one
     * is changed alone, they no longer line up.
     */
    public static final ComposableLambdaImpl lambda$333623437 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$333623437$1.instance, false, 333623437);
    public static final ComposableLambdaImpl lambda$502875022 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$502875022$1.instance, false, 502875022);
    public static final ComposableLambdaImpl lambda$672126607 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$672126607$1.instance, false, 672126607);
    public static final ComposableLambdaImpl lambda$841378192 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$841378192$1.instance, false, 841378192);
    public static final ComposableLambdaImpl lambda$1010629777 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1.instance, false, 1010629777);
    public static final ComposableLambdaImpl lambda$1179881362 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1.instance, false, 1179881362);
    public static final ComposableLambdaImpl lambda$1349132947 = new ComposableLambdaImpl(ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1.instance, false, 1349132947);
}
