package uk.co.norralio.material.compose.textField

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

/** Shows every character of a password field as [mask] (the text itself is left as typed). */
class PasswordOutputTransformation(private val mask: Char = '\u2022') : OutputTransformation {
    override fun TextFieldBuffer.transformOutput() {
        replace(0, length, mask.toString().repeat(length))
    }
}
