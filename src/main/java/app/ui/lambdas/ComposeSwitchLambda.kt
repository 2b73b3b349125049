/*
 * Packs the arguments for one of several call sites into a single Function2 object. It keeps four
 * untyped slots plus a Boolean and picks the behaviour by the integer `kind` that each secondary
 * constructor sets. Most kinds treat the two invoke arguments as a Composer and an Int of changed
 * flags, cast the slots back to their real types, and forward them into one composable: a bottom
 * navigation bar, a bottom sheet column, an icon button, text field defaults, a time picker dial,
 * a profile, a tooltip bubble or a bottom sheet. Kind 1 instead takes a pointer change and a drag
 * Offset and moves a text-field selection handle. Each constructor fixes which slot holds which
 * value, so invoke must cast the slots in that same order.
 */
package app.ui.lambdas

import androidx.collection.IntList
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.internal.Strings_androidKt
import androidx.compose.material3.m_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.y0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.material.component.tooltip.BubbleState
import uk.co.norralio.material.component.tooltip.OsBubbleKt
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.compose.navigation.OsBottomNavigationKt
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ProfileKt
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.NearPointBottomSheetKt
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState

// Shared two-argument lambda; `kind` selects which composable or drag handler runs.
class ComposeSwitchLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 1: the two LongRefs are held rather than copied, so the caller and every invoke share
     * and update the same drag totals. isStartHandle goes into enabled and decides which end of
     * the selection the drag moves.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        dragTotalDistance: Ref.LongRef,
        dragBeginPosition: Ref.LongRef,
        isStartHandle: Boolean
    ) : this(1, isStartHandle, dragTotalDistance, selectionState, handle, dragBeginPosition)

    /**
     * Kind 2: the slots hold sheetState, scope, content and the nullable dragHandle in that order.
     * Whether dragHandle is null picks between the two branches in invoke.
     */
    constructor(
        sheetState: SheetState,
        dragHandle: Function2<*, *, *>?,
        scope: CoroutineScope,
        enabled: Boolean,
        content: ComposableLambdaImpl
    ) : this(2, enabled, sheetState, scope, content, dragHandle)

    /**
     * Kind 4: the changed parameter is accepted but not stored, so invoke computes its own flags
     * for this kind.
     */
    constructor(
        defaults: TextFieldDefaults,
        enabled: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        changed: Int
    ) : this(4, enabled, defaults, interactionSource, colors, shape)

    /**
     * Kind 5: colors goes in arg0 so invoke can read its color field apart from the three values
     * that build the dial content.
     */
    constructor(
        colors: TimePickerColors,
        values: IntList,
        state: AnalogTimePickerState,
        enabled: Boolean,
        focusManager: FocusManager
    ) : this(5, enabled, colors, values, state, focusManager)

    /**
     * Kind 0: changed is dropped here too. The slot order follows OsBottomNavigation's parameters,
     * with enabled moved out to its own field.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        items: List<*>,
        enabled: Boolean,
        callback: Function2<*, *, *>,
        changed: Int
    ) : this(0, enabled, modifier, state, items, callback)

    /**
     * The caller chooses kind. Invoke treats 6 as a profile (Modifier, UserProfile) and sends any
     * value outside 0 to 7 to the else branch, which expects SelectedRouteState and
     * OsMaterialBottomSheetState in the first two slots. Passing 0 to 5 or 7 here would make
     * invoke cast these slots to other types.
     */
    constructor(
        first: Any,
        second: Any,
        enabled: Boolean,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changed: Int,
        kind: Int
    ) : this(kind, enabled, first, second, firstAction, secondAction)

    /**
     * Kind 3: modifier is stored before onClick, the reverse of this parameter list, and invoke
     * swaps them back when calling the icon button.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        icon: ImageVector,
        contentDescription: String
    ) : this(3, enabled, modifier, onClick, icon, contentDescription)

    /**
     * Kind 7: visible is kept in enabled. modifier takes arg0, followed by bubbleState and
     * transitionState, so invoke reorders them into the bubble's own parameter order.
     */
    constructor(
        bubbleState: BubbleState,
        transitionState: MutableTransitionState<*>,
        visible: Boolean,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        changed: Int
    ) : this(7, visible, modifier, bubbleState, transitionState, content)

    /**
     * The meaning of both parameters depends on kind. Every kind except 1 needs a Composer, and
     * kinds 2, 3 and 5 also need an Int. Kind 1 needs a PointerInputChange and an Offset. A wrong
     * pairing fails at the first cast.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val composer = composer as Composer

                // The changed argument of invoke is ignored here. Flags come from
                // RecomposeScopeImplKt.a with a fixed input, as in kinds 4, 6, 7 and the else
                // branch.
                val dirty = RecomposeScopeImplKt.a(1)

                OsBottomNavigationKt.OsBottomNavigation(
                    arg0 as Modifier,
                    arg1 as MutableState<*>,
                    arg2 as List<*>,
                    enabled,
                    arg3 as Function2<*, *, *>,
                    composer,
                    dirty
                )
            }

            1 -> {
                val change = composer as PointerInputChange
                val dragAmount = changed as Offset

                // Offset.j combines the stored total with this event's drag amount, and apply
                // writes the result back into the shared LongRef, so the total carries across drag
                // events.
                val dragTotalDistance = (arg0 as Ref.LongRef).apply {
                    element = Offset.j(element, dragAmount.a)
                }

                val selectionState = arg1 as TextFieldSelectionState

                // Without a current text layout nothing else happens for this event. The total
                // above has already been updated, though, so later events still see the full
                // movement.
                val currentTextLayout: TextLayoutResult? = selectionState.b.c()
                if (currentTextLayout != null) {
                    val dragBeginPosition = arg3 as Ref.LongRef

                    // The handle position is derived from where the drag began plus the running
                    // total, not from this event alone, so an event skipped for lack of a layout
                    // loses no movement.
                    val dragPosition = Offset.j(dragBeginPosition.element, dragTotalDistance.element)

                    selectionState.E(arg2 as Handle, dragPosition)

                    val multiParagraph = currentTextLayout.b_2
                    val textFieldState: TransformedTextFieldState = selectionState.a

                    // The dragged handle follows the pointer, the other keeps its current offset.
                    val startOffset = if (enabled) {
                        // The offset that multiParagraph.g returns for selectionState.p() becomes
                        // the start only when the start handle is dragged.
                        multiParagraph.g(selectionState.p())
                    } else {
                        (textFieldState.f().d shr 32).toInt()
                    }

                    // The selection is a packed Long, with the start in the upper 32 bits and the
                    // end in the lower 32. For example, (3L shl 32) or 7 gives start 3 and end 7,
                    // so dragging the start handle keeps the end at 7.
                    val endOffset = if (enabled) {
                        (textFieldState.f().d and 0xffffffffL).toInt()
                    } else {
                        multiParagraph.g(selectionState.p())
                    }

                    // The packed selection from before the update is kept so it can be compared
                    // with the result of F below.
                    val oldSelection = textFieldState.f().d

                    // F receives the current selection, both offsets, the handle side in enabled,
                    // and fixed adjustment, flag and haptic arguments.
                    val newSelection = selectionState.F(
                        textFieldState.f(),
                        startOffset,
                        endOffset,
                        enabled,
                        SelectionAdjustment.Companion.e,
                        false,
                        false,
                        HapticFeedbackType(9)
                    )

                    // The new selection is written when TextRange.d holds for the old value or
                    // fails for the new one. The only case that leaves the field untouched is an
                    // old value failing d while the new one passes it.
                    if (TextRange.d(oldSelection) || !TextRange.d(newSelection)) {
                        textFieldState.m(newSelection)
                    }
                }
            }

            2 -> {
                val composer = composer as Composer
                val changed = changed as Int
                val gapComposer = composer as GapComposer
                // Bit 0 of changed and whether its low two bits equal 2 go into S. For changed = 2
                // these are 0 and false; for changed = 3 they are 1 and true. When S returns
                // false, only V runs.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    val mod1 = SizeKt.e(Modifier.Companion, 1.0f)
                    val sheetState = arg0 as SheetState

                    val mod2 = m_2(sheetState, 1)

                    // The full-width size modifier comes first, then the graphics-layer block that
                    // m_2 builds from sheetState.
                    val modifier = GraphicsLayerModifierKt.a(mod1, mod2)
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val i = java.lang.Long.hashCode(gapComposer.T)
                    val localMap = gapComposer.m()
                    val modifier1 = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b

                    // Emit the column layout node inline.
                    gapComposer.g0()
                    // The field S, distinct from the method S above, decides whether l receives
                    // nodeFactory or q0 is called instead.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory)
                    } else {
                        gapComposer.q0()
                    }

                    // These Updater calls follow node emission. They pass the measure policy, the
                    // composition-local map, the hash of T, the k entry and the composed modifier,
                    // each paired with its own ComposeUiNode.Companion entry.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, i, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, modifier1, ComposeUiNode.Companion.d)

                    val columnScopeInstance = ColumnScopeInstance.a

                    val dragHandle = arg3 as Function2<*, *, *>?
                    if (dragHandle != null) {
                        // Each branch passes its own constant key to c0 and ends with r(false), so
                        // both paths make the same calls before the content below.
                        gapComposer.c0(-1044084713)
                        val collapseDescription = Strings_androidKt.a(
                            composer,
                            R.string.m3c_bottom_sheet_collapse_description
                        )

                        val dismissDescription = Strings_androidKt.a(
                            composer,
                            R.string.m3c_bottom_sheet_dismiss_description
                        )

                        val expandDescription = Strings_androidKt.a(
                            composer,
                            R.string.m3c_bottom_sheet_expand_description
                        )

                        val changed2 = gapComposer.g(sheetState)
                        val scope = arg1 as CoroutineScope
                        val changedInstance = gapComposer.i(scope)

                        // The click lambda from f is rebuilt only when the g or i result for
                        // sheetState or scope is true, or when P returns Composer.Empty. n0 then
                        // stores it, so later passes read the same instance back from P.
                        var composableLambda = gapComposer.P()
                        if (changed2 or changedInstance || composableLambda === Composer.Empty) {
                            composableLambda = f(sheetState, scope, 0)
                            gapComposer.n0(composableLambda)
                        }

                        val clickableModifier =
                            ClickableKt.c(
                                Modifier.Companion,
                                false,
                                null,
                                composableLambda as Function0<*>,
                                15
                            )

                        // All six checks are joined with the non-short-circuit or, so each one
                        // runs on every pass whatever the earlier results. The lambda from g is
                        // rebuilt when any check is true or P returns Composer.Empty.
                        val changed3 = gapComposer.g(sheetState)
                        val changed4 = gapComposer.h(enabled)

                        val changed5 = gapComposer.g(expandDescription)
                        val changedInstance2 = gapComposer.i(scope)

                        val changed6 = gapComposer.g(collapseDescription)
                        val changed7 = gapComposer.g(dismissDescription)

                        var composableLambda2 = gapComposer.P()
                        if (changed3 or changed4 or changed5 or changedInstance2 or changed6 or changed7 || composableLambda2 === Composer.Empty) {
                            val value3 = g(
                                sheetState,
                                enabled,
                                expandDescription,
                                collapseDescription,
                                dismissDescription,
                                scope
                            )

                            gapComposer.n0(value3)
                            composableLambda2 = value3
                        }

                        // The caller's drag handle is placed with a modifier that is clickable
                        // through the f lambda and carries semantics from the g lambda, with true
                        // passed to SemanticsModifierKt.b.
                        SheetDefaultsKt.c(
                            SemanticsModifierKt.b(
                                clickableModifier,
                                true,
                                composableLambda2 as Function1<*, *>
                            ),
                            dragHandle,
                            composer,
                            0
                        )
                        gapComposer.r(false)
                    } else {
                        // With no drag handle, only the key and r(false) run, so no strings are
                        // loaded and no lambdas are read or stored.
                        gapComposer.c0(-1040790405)
                        gapComposer.r(false)
                    }

                    val content = arg2 as ComposableLambdaImpl
                    // The caller's content runs with the shared ColumnScopeInstance after the
                    // optional drag handle, so it is emitted after the handle in the column.
                    content.invoke(columnScopeInstance, composer, 6)

                    // r(true) comes after the content and after the r(false) of whichever
                    // drag-handle branch ran.
                    gapComposer.r(true)
                } else {
                    gapComposer.V()
                }
            }

            3 -> {
                val composer = composer as Composer
                val changed = changed as Int
                val gapComposer = composer as GapComposer
                // The same flag test as kind 2: changed = 2 passes 0 and false to S, and a false
                // result leads to V only.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    // y0 wraps the icon and its description into a composable lambda under a fixed
                    // key, which the icon button receives as its content.
                    val composableLambdaImpl = ComposableLambdaKt.c(
                        -1301085432, composer,
                        y0(6, arg2 as ImageVector, arg3 as String)
                    )

                    // onClick (arg1) comes first and modifier (arg0) second, undoing the
                    // constructor's storage order. The two nulls and the trailing constants are
                    // the same on every call.
                    IconButtonKt.a(
                        arg1 as Function0<*>,
                        arg0 as Modifier,
                        enabled,
                        null,
                        null,
                        composableLambdaImpl,
                        composer,
                        1572864,
                        56
                    )
                } else {
                    gapComposer.V()
                }
            }

            4 -> {
                val composer = composer as Composer
                // Unlike kinds 2, 3 and 5, there is no flag test and no V call here, so the
                // defaults object is called on every invoke.
                val changed = RecomposeScopeImplKt.a(114822145)

                (arg0 as TextFieldDefaults).a(
                    enabled,
                    arg1 as InteractionSource,
                    arg2 as TextFieldColors,
                    arg3 as Shape,
                    composer,
                    changed
                )
            }

            5 -> {
                val composer = composer as Composer
                val i10 = changed as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.S(i10 and 1, (i10 and 3) != 2)) {
                    // b pairs ContentColorKt.a with a Color built from the picker's f field, and
                    // CompositionLocalKt.a composes the p2_2 dial content with that pair.
                    val key1 = ContentColorKt.a
                    val colors = arg0 as TimePickerColors

                    CompositionLocalKt.a(
                        key1.b(Color(colors.f)),
                        ComposableLambdaKt.c(
                            -596940007, composer, p2_2(
                                arg1 as IntList,
                                arg2 as AnalogTimePickerState,
                                enabled,
                                arg3 as FocusManager
                            )
                        ),
                        composer,
                        56
                    )
                } else {
                    gapComposer.V()
                }
            }

            6 -> {
                val composer = composer as Composer
                val changed = RecomposeScopeImplKt.a(7)

                // arg0 and arg1 are the first two values of the shared seven-argument constructor,
                // and the two actions keep their constructor order.
                ProfileKt.Profile(
                    arg0 as Modifier,
                    arg1 as UserProfile,
                    enabled,
                    arg2 as Function0<*>,
                    arg3 as Function0<*>,
                    composer,
                    changed
                )
            }

            7 -> {
                val composer = composer as Composer
                val changed = RecomposeScopeImplKt.a(27649)

                // The bubble takes bubbleState first and modifier fourth, so arg1 and arg2 lead
                // and arg0 follows enabled.
                OsBubbleKt.OsBubble(
                    arg1 as BubbleState,
                    arg2 as MutableTransitionState<*>,
                    enabled,
                    arg0 as Modifier,
                    arg3 as ComposableLambdaImpl,
                    composer,
                    changed
                )
            }

            else -> {
                // Reached for any kind not matched above, including any value other than 6 passed
                // through the seven-argument constructor.
                val composer = composer as Composer

                // The two actions keep their slot order, as in kind 6, and the flags again come
                // from a fixed input rather than from invoke's changed argument.
                NearPointBottomSheetKt.NearPointBottomSheet(
                    arg0 as SelectedRouteState,
                    arg1 as OsMaterialBottomSheetState,
                    enabled,
                    arg2 as Function0<*>,
                    arg3 as Function0<*>,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
        }
    }
}
