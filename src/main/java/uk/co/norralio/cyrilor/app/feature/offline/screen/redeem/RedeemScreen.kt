/*
 * Draws the voucher form. RedeemScreen delegates to RedeemScreenContent. ScaffoldContent lays out
 * the description, the code field and the button from a RedeemViewState and reports edits and taps
 * through callbacks. RedeemTextField shows the validation error. No state is held here.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemViewState
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.loading.Loading

/** The offline graph's Redeem destination: a paper map's voucher code, redeemed for its map. */
@Composable
fun RedeemScreen() {
    RedeemScreenContent()
}

/** The code's field and the redeem button; the field shows why the back end refused the last code. */
@Composable
fun ScaffoldContent(
    modifier: Modifier,
    viewState: RedeemViewState,
    voucherUpdated: (String) -> Unit,
    submitButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.redeem_description))
        // The field is disabled while loading, so the code cannot change mid-request.
        RedeemTextField(
            modifier = Modifier.fillMaxWidth(),
            text = viewState.voucher,
            onChange = voucherUpdated,
            validationError = viewState.validationError,
            enabled = !viewState.isLoading,
        )
        // Whether submit is enabled comes entirely from the view state's isSubmitEnabled.
        OsButton(
            text = stringResource(R.string.redeem_submit),
            modifier = Modifier.fillMaxWidth(),
            enabled = viewState.isSubmitEnabled,
            onClick = submitButtonClicked,
        )
    }
    // Emitted after the column, so the loading view is drawn over the form within the caller's
    // layout.
    if (viewState.isLoading) {
        Loading()
    }
}

@Composable
fun RedeemTextField(
    modifier: Modifier,
    text: String,
    onChange: (String) -> Unit,
    validationError: RedeemViewState.ValidationError?,
    enabled: Boolean,
) {
    // The error colour and the supporting message both follow validationError; when it is null,
    // neither shows. Characters capitalization only asks the keyboard for upper case and does not
    // change the typed text.
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(stringResource(R.string.redeem_code_label)) },
        singleLine = true,
        isError = validationError != null,
        supportingText = validationError?.let { { Text(stringResource(it.message)) } },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
    )
}
