/*
 * Binds a string and an int to one of eight composable calls chosen by kind, invoked with a
 * Composer and a boxed changed value. The calls follow two patterns. Kinds 0, 1 and the default
 * fold flags into the changed bits through updateChangedFlags and return Unit. Kinds 2 to 6 pass
 * flags as a separate argument along with the caller's changed value, and return whatever the
 * callee returns.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.StatisticsKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingSnackbarsKt;

public final class TextFlagsComposable implements Function2 {
   // Selects which composable this lambda calls.
   public final int kind;
   public final String text;
   public final int flags;

   /**
    * The two-argument form fixes kind to 7, which no case names, so it always reaches the default
    * branch and TrackingSnackbarsKt.b.
    */
   public TextFlagsComposable(String text, int flags) {
      this.kind = 7;
      this.text = text;
      this.flags = flags;
   }

   public TextFlagsComposable(String text, int flags, int kind) {
      this.kind = kind;
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (this.kind) {
         case 0: {
            changed.intValue();
            // flags gets its lowest bit set before conversion: flags 4 becomes 5, while 5 stays 5.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            StatisticsKt.e(this.text, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            changed.intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            StatisticsKt.f(this.text, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            // Auto-unboxing throws NullPointerException when changedArg is null; here the caller's
            // value is forwarded unchanged.
            int intValue = changed;
            return MyActivitiesScreenKt.c(this.text, this.flags, composer, intValue);
         }
         case 3: {
            int intValue = changed;
            return OfflineMapComponentsKt.p(this.text, this.flags, composer, intValue);
         }
         case 4: {
            int intValue = changed;
            return OfflineMapComponentsKt.o(this.text, this.flags, composer, intValue);
         }
         case 5: {
            int intValue = changed;
            return AnalyticsScreensKt.a(this.text, this.flags, composer, intValue);
         }
         case 6: {
            int intValue = changed;
            return RouteDetailsScreenKt.v(this.text, this.flags, composer, intValue);
         }
         default: {
            // getClass serves only to fail fast with NullPointerException on a null changed value;
            // unlike cases 0 and 1, the value is never unboxed here.
            changed.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            TrackingSnackbarsKt.b(this.text, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
