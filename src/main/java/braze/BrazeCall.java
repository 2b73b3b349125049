/*
 * Wraps one String and a selector so that a single no-argument Kotlin function object can defer
 * any of thirty static calls on UriUtils, Braze or BrazeUser until invoke() runs. The String is
 * fixed at construction and passed unchanged to whichever call $opcode picks, and that call's
 * result is returned as is.
 */
package braze;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeCall implements Function0 {
  // Selects which call invoke() makes.
  public final int $opcode;
  /**
   * The only argument given to every target call; it is not checked here, so a null reaches the
   * chosen call unchanged.
   */
  public final String argument;

  public BrazeCall(String str, int i) {
    this.$opcode = i;
    this.argument = str;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Selectors 0 to 28 each map to one call; any other value, such as 29 or -1, falls to the
    // default BrazeUser.Z call.
    switch (this.$opcode) {
      case 0:
        return UriUtils.a(this.argument);
      case 1:
        return Braze.Y(this.argument);
      case 2:
        return Braze.s2(this.argument);
      case 3:
        return Braze.P0(this.argument);
      case 4:
        return Braze.C(this.argument);
      case 5:
        return Braze.H2(this.argument);
      case 6:
        return Braze.i0(this.argument);
      case 7:
        return Braze.E0(this.argument);
      case 8:
        return Braze.X(this.argument);
      case 9:
        return Braze.s1(this.argument);
      case 10:
        return Braze.c2(this.argument);
      case 11:
        return Braze.S(this.argument);
      case 12:
        return Braze.W0(this.argument);
      case 13:
        return Braze.N1(this.argument);
      case 14:
        return Braze.n1(this.argument);
      case 15:
        return Braze.K2(this.argument);
      case 16:
        return Braze.x0(this.argument);
      case 17:
        return Braze.i2(this.argument);
      case 18:
        return Braze.u2(this.argument);
      case 19:
        return Braze.s(this.argument);
      case 20:
        return Braze.t0(this.argument);
      case 21:
        return Braze.T(this.argument);
      case 22:
        return Braze.S2(this.argument);
      case 23:
        return BrazeUser.d0(this.argument);
      case 24:
        return BrazeUser.a0(this.argument);
      case 25:
        return BrazeUser.f(this.argument);
      case 26:
        return BrazeUser.V(this.argument);
      case 27:
        return BrazeUser.b0(this.argument);
      case 28:
        return BrazeUser.G(this.argument);
      default:
        return BrazeUser.Z(this.argument);
    }
  }
}
