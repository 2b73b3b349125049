/*
 * Collects the composable content lambdas for the settings navigation destinations as static
 * fields, each a ComposableLambdaImpl wrapping one shared function object that renders a single
 * screen. The fields are built in declaration order when the class first loads. Each wrapped
 * object comes from its own class's static initialiser, so every read of a field yields the same
 * wrapper. Each destination's content lambda therefore keeps one identity for as long as the class
 * stays loaded.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract, so it cannot be instantiated; it serves only as a home for static fields.
 */
public abstract class ComposableSingletons$SettingsNavigationKt {
    /**
     * Despite its name, INSTANCE wraps the main settings screen content, not an object of this
     * class.
     */
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(1093783774, false, ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1.instance);
    /**
     * The first argument is the key the composer uses to identify this lambda's content group, and
     * false is the tracked flag; the remaining fields follow the same pattern with their own keys.
     */
    public static final ComposableLambdaImpl unitsScreenLambda = new ComposableLambdaImpl(-2108661803, false, ComposableSingletons$SettingsNavigationKt$7.instance);
    public static final ComposableLambdaImpl recordingScreenLambda = new ComposableLambdaImpl(-1939410218, false, ComposableSingletons$SettingsNavigationKt$6.instance);
    public static final ComposableLambdaImpl speedSettingsScreenLambda = new ComposableLambdaImpl(-1770158633, false, ComposableSingletons$SettingsNavigationKt$5.instance);
    /**
     * The $delegate suffix is part of the name only; the field holds the analytics screen lambda
     * directly.
     */
    public static final ComposableLambdaImpl analyticsScreenLambda$delegate = new ComposableLambdaImpl(-1600907048, false, ComposableSingletons$SettingsNavigationKt$4.instance);
    public static final ComposableLambdaImpl marketingPreferencesScreenLambda = new ComposableLambdaImpl(-1431655463, false, ComposableSingletons$SettingsNavigationKt$3.instance);
    public static final ComposableLambdaImpl subscriptionManagementScreenLambda = new ComposableLambdaImpl(-1262403878, false, ComposableSingletons$SettingsNavigationKt$2.instance);
    public static final ComposableLambdaImpl subscriptionCancelScreenLambda = new ComposableLambdaImpl(-1093152293, false, ComposableSingletons$SettingsNavigationKt$1.instance);
    public static final ComposableLambdaImpl membershipCardScreenLambda = new ComposableLambdaImpl(-923900708, false, ComposableSingletons$SettingsNavigationKt$9.instance);
    public static final ComposableLambdaImpl upsellScreenLambda = new ComposableLambdaImpl(-754649123, false, ComposableSingletons$SettingsNavigationKt$8.instance);
    public static final ComposableLambdaImpl lambda$333623437 = new ComposableLambdaImpl(333623437, false, ComposableSingletons$SettingsNavigationKt$lambda$333623437$1.instance);
    public static final ComposableLambdaImpl lambda$502875022 = new ComposableLambdaImpl(502875022, false, ComposableSingletons$SettingsNavigationKt$lambda$502875022$1.instance);
    public static final ComposableLambdaImpl lambda$672126607 = new ComposableLambdaImpl(672126607, false, ComposableSingletons$SettingsNavigationKt$lambda$672126607$1.instance);
    public static final ComposableLambdaImpl lambda$841378192 = new ComposableLambdaImpl(841378192, false, ComposableSingletons$SettingsNavigationKt$lambda$841378192$1.instance);
    public static final ComposableLambdaImpl lambda$1010629777 = new ComposableLambdaImpl(1010629777, false, ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1.instance);
    public static final ComposableLambdaImpl lambda$1179881362 = new ComposableLambdaImpl(1179881362, false, ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1.instance);
    public static final ComposableLambdaImpl lambda$1349132947 = new ComposableLambdaImpl(1349132947, false, ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1.instance);
}
