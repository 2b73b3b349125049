/*
 * Holds fifty-three shared composable lambda instances, each built once by
 * composableLambdaInstance and kept as a property of a single object, so every reader gets the
 * same instance. Every lambda takes only the Composer and the changed bitmask and draws nothing.
 * At most, a lambda tells the composer to skip to the end of its group. Because the object is
 * initialised on first access, all fifty-three instances are created together the first time any
 * one of them is read.
 */
package uk.co.norralio.material.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Its vals are read-only, so once initialised the instances it exposes are never replaced.
 */
object ComposableSingletonsThemeKt {

  /**
   * The first argument is the key handed to the runtime for this lambda's group, and false is
   * passed for tracked. Kotlin gives the infix and higher precedence than ==, so the test reads
   * (changed and 0b1011) == 0b0010. For changed = 0b0110 the mask gives 0b0010, so a skipping
   * composer jumps to the group end at once. For changed = 0b0011 it gives 0b0011, which fails the
   * test, so the empty body runs. Either way no UI is emitted.
   */
  val composableLambda1 = composableLambdaInstance(28056487, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * This has the same shape as composableLambda1 and differs only in its key; a negative key is an
   * ordinary Int here.
   */
  val composableLambda2 = composableLambdaInstance(
        -1958184093,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0b1010 the mask keeps bit 3 and yields 0b1010, so no skip happens even while the
   * composer is skipping.
   */
  val composableLambda3 = composableLambdaInstance(
        -1638944990,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0 the masked value is 0, which fails the test, so the empty body runs.
   */
  val composableLambda4 = composableLambdaInstance(
        1546900189,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * The && short-circuits, so composer.skipping is read only when the masked bits already equal
   * 0b0010.
   */
  val composableLambda5 = composableLambdaInstance(
        584839702,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * Bit 2 (0b0100) lies outside the mask 0b1011, so it never affects whether this lambda skips.
   */
  val composableLambda6 = composableLambdaInstance(
        1352051418,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * The body makes no calls besides the optional skipToGroupEnd, so skipping and not skipping both
   * leave nothing emitted.
   */
  val composableLambda7 = composableLambdaInstance(
        1857329875,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0b0011, bit 0 survives the mask and gives 0b0011, which fails the test, so no
   * skip is requested.
   */
  val composableLambda8 = composableLambdaInstance(
        -1643235185,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0b1111 the mask yields 0b1011, which is not 0b0010, so this lambda runs its
   * empty body.
   */
  val composableLambda9 = composableLambdaInstance(
        187767630,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * The lambda keeps no state of its own between calls; skipping depends only on changed and the
   * Composer passed in.
   */
  val composableLambda10 = composableLambdaInstance(
        -1088793463,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda11 = composableLambdaInstance(
        1280712877,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * The block receives changed as a plain Int, so bits above bit 3 are ignored entirely by the
   * 0b1011 mask.
   */
  val composableLambda12 = composableLambdaInstance(
        566247848,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda13 = composableLambdaInstance(
        -802789445,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda14 = composableLambdaInstance(
        1101095072,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda15 = composableLambdaInstance(
        1358794010,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda16 = composableLambdaInstance(
        -1350737003,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda17 = composableLambdaInstance(
        -2081191180,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0b0010 with composer.skipping false, the mask test passes but the && fails, so
   * the body runs and does nothing.
   */
  val composableLambda18 = composableLambdaInstance(
        -254251088,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda19 = composableLambdaInstance(
        -849526609,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda20 = composableLambdaInstance(
        -2051000662,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda21 = composableLambdaInstance(
        -763017940,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda22 = composableLambdaInstance(
        2010556821,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda23 = composableLambdaInstance(
        -2115266700,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda24 = composableLambdaInstance(
        -1542390486,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda25 = composableLambdaInstance(
        -1979051373,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda26 = composableLambdaInstance(
        -633297166,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda27 = composableLambdaInstance(
        294815275,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda28 = composableLambdaInstance(
        -1946122925,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * Its key is just another Int passed to composableLambdaInstance; the lambda body does not read
   * it.
   */
  val composableLambda29 = composableLambdaInstance(
        -387294,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda30 = composableLambdaInstance(
        553206564,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda31 = composableLambdaInstance(
        888123183,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda32 = composableLambdaInstance(
        -1776979150,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda33 = composableLambdaInstance(
        -883095021,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda34 = composableLambdaInstance(
        -776560219,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda35 = composableLambdaInstance(
        1844454888,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda36 = composableLambdaInstance(
        -1607835375,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda37 = composableLambdaInstance(
        -1438691600,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda38 = composableLambdaInstance(
        1904637682,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda39 = composableLambdaInstance(
        -1269547825,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * For changed = 0b1110 the mask yields 0b1010, so skipping is not requested.
   */
  val composableLambda40 = composableLambdaInstance(
        -38334222,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda41 = composableLambdaInstance(
        -1807679717,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda42 = composableLambdaInstance(
        1825698106,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda43 = composableLambdaInstance(
        -928101559,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda44 = composableLambdaInstance(
        -1500348725,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda45 = composableLambdaInstance(
        -1768025066,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda46 = composableLambdaInstance(
        1164108633,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda47 = composableLambdaInstance(
        1193297402,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda48 = composableLambdaInstance(
        494027020,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda49 = composableLambdaInstance(
        1142254477,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda50 = composableLambdaInstance(
        502519160,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda51 = composableLambdaInstance(
        -159070313,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  val composableLambda52 = composableLambdaInstance(
        -1865805528,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }

  /**
   * This is the last instance. The object keeps no list of its lambdas, so each one is reached
   * only by its own property name.
   */
  val composableLambda53 = composableLambdaInstance(
        -820659786,
    false
  ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 == 0b0010 && composer.skipping) composer.skipToGroupEnd()
      }
}
