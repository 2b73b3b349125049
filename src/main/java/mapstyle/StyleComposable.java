/*
 * Recompose callback for a map style composable: it keeps every argument of one call and, when
 * Compose invokes it with a Composer, calls StyleKt.MapStyle or StyleKt.GenericStyle again with
 * those same arguments. The two constructors take identical types with projection and transition
 * swapped, so the constructor chosen fixes both $kind and the matching argument order.
 */
package mapstyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.solnobex.maps.compose.style.LayerPositionedContent;
import pl.solnobex.maps.compose.style.SlotsContent;
import pl.solnobex.maps.compose.style.StyleImportsConfig;
import pl.solnobex.maps.compose.style.StyleKt;
import pl.solnobex.maps.compose.style.model.Projection;
import pl.solnobex.maps.compose.style.model.TransitionOptions;

public final class StyleComposable implements Function2 {
  public final Function3 $content;
  public final StyleImportsConfig $imports;
  public final LayerPositionedContent $layers;
  /**
   * Changed flags from the original call; invoke ORs in bit 0 and passes the result through
   * updateChangedFlags, so 6 becomes 7 before that step.
   */
  public final int $options;
  /**
   * Passed on unchanged as the final argument of both calls.
   */
  public final int $options2;
  public final Projection $projection;
  public final SlotsContent $slots;
  public final String $styleName;
  public final TransitionOptions $transition;
  // 0 for the first constructor, 1 for the second; selects the StyleKt call.
  public final int $kind;

  /**
   * Parameter order matches MapStyle: projection first, then transition.
   */
  public StyleComposable(String str, Function3 function3, SlotsContent slotsContent, LayerPositionedContent layerPositionedContent, StyleImportsConfig styleImportsConfig, Projection projection, TransitionOptions transitionOptions, int i, int i2) {
    this.$kind = 0;
    this.$styleName = str;
    this.$content = function3;
    this.$slots = slotsContent;
    this.$layers = layerPositionedContent;
    this.$imports = styleImportsConfig;
    this.$projection = projection;
    this.$transition = transitionOptions;
    this.$options = i;
    this.$options2 = i2;
  }

  /**
   * Parameter order matches GenericStyle: transition first, then projection; the argument types
   * alone make Java pick this overload when a transition is passed sixth.
   */
  public StyleComposable(String str, Function3 function3, SlotsContent slotsContent, LayerPositionedContent layerPositionedContent, StyleImportsConfig styleImportsConfig, TransitionOptions transitionOptions, Projection projection, int i, int i2) {
    this.$kind = 1;
    this.$styleName = str;
    this.$content = function3;
    this.$slots = slotsContent;
    this.$layers = layerPositionedContent;
    this.$imports = styleImportsConfig;
    this.$transition = transitionOptions;
    this.$projection = projection;
    this.$options = i;
    this.$options2 = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // These four are read once here because both calls pass them in the same positions.
    Function3 function3 = this.$content;
    SlotsContent slotsContent = this.$slots;
    LayerPositionedContent layerPositionedContent = this.$layers;
    StyleImportsConfig styleImportsConfig = this.$imports;
    switch (this.$kind) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = this.$styleName;
        Projection projection = this.$projection;
        TransitionOptions transitionOptions = this.$transition;
        int i = this.$options;
        int i2 = this.$options2;
        // Kind 0 recomposes MapStyle, which takes projection before transition.
        StyleKt.MapStyle(str, function3, slotsContent, layerPositionedContent, styleImportsConfig, projection, transitionOptions, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        String str2 = this.$styleName;
        TransitionOptions transitionOptions2 = this.$transition;
        Projection projection2 = this.$projection;
        int i3 = this.$options;
        int i4 = this.$options2;
        // Reached only for kind 1, which the second constructor sets; recomposes GenericStyle,
        // which takes transition before projection.
        StyleKt.GenericStyle(str2, function3, slotsContent, layerPositionedContent, styleImportsConfig, transitionOptions2, projection2, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
        return Unit.INSTANCE;
    }
  }
}
