package uk.co.norralio.material.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The value selected in a radio group, and whom to tell when a row selects another. */
class OsRadioGroupState(
    @JvmField val selectedValue: MutableState<Any?>,
    @JvmField val onValueChange: (Any?) -> Unit,
)

/** What the content of a radio group may place: one radio row per value. */
interface OsRadioGroupScope {
    @Composable
    fun Option(value: Any?, content: @Composable () -> Unit)
}

class OsRadioGroupScopeImpl(@JvmField val state: OsRadioGroupState) : OsRadioGroupScope {
    /** A radio row for [value], selected while it is the group's value; a tap selects it. */
    @Composable
    override fun Option(value: Any?, content: @Composable () -> Unit) {
        OsActionRadioRow(selected = state.selectedValue.value == value, onClick = { RadioGroupSelectLambda(this, value).invoke() }) {
            content()
        }
    }
}

/** A group of radio rows ([content]'s options) of which the one for [selected] is selected. */
@Composable
fun OsRadioGroup(selected: Any?, onSelected: (Any?) -> Unit, content: @Composable OsRadioGroupScope.() -> Unit) {
    val selectedValue = remember(selected) { mutableStateOf(selected) }
    OsRadioGroupScopeImpl(OsRadioGroupState(selectedValue, onSelected)).content()
}
