package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens the store's page at a URL (a subscription's page); the result is only that the user came back. */
class PlayStoreContract : ActivityResultContract<String, Unit>() {
    override fun createIntent(context: Context, input: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(input))

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
