package cameraimages;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of the compiled composable lambdas: the parameter checks at their start, the
 * message concatenation of their error logs, and the read of the next remembered value.
 */
public abstract class ToStringHelper {

  /**
   * Unboxes the changed flags and checks that both parameters are non-null; a null one throws
   * NullPointerException naming it.
   */
  public static void checkParameters(
      Number changed, Object first, String firstName, Object second, String secondName) {
    changed.intValue();
    Intrinsics.checkNotNullParameter(first, firstName);
    Intrinsics.checkNotNullParameter(second, secondName);
  }

  public static void bindArgs(
      Number changed, Object first, String firstName, Object second, String secondName) {
    checkParameters(changed, first, firstName, second, secondName);
  }

  public static void addParams(
      Number changed, Object first, String firstName, Object second, String secondName) {
    checkParameters(changed, first, firstName, second, secondName);
  }

  public static void checkNotNullParameters(
      Number changed, Object first, String firstName, Object second, String secondName) {
    checkParameters(changed, first, firstName, second, secondName);
  }

  public static String add(String prefix, Object value) {
    return prefix + value;
  }

  public static String concat(String prefix, Object value) {
    return prefix + value;
  }

  /**
   * Closes the previous replace group, opens the next one under key and returns its remembered
   * value (Composer.Companion.getEmpty() when nothing is remembered yet). The flag the compiled
   * callers pass is always false and changes nothing.
   */
  public static Object rememberLambda(int key, Composer composer, boolean flag) {
    composer.endReplaceGroup();
    composer.startReplaceGroup(key);
    return composer.rememberedValue();
  }
}
