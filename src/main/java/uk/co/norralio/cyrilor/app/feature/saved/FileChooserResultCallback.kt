package uk.co.norralio.cyrilor.app.feature.saved

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.viewModels
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

/** The document picker's answer to the Saved host: a chosen GPX file (URI-encoded) is imported as a new route. */
internal class FileChooserResultCallback(private val fragment: SavedFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            val savedViewModel: SavedViewModel by fragment.viewModels()
            savedViewModel.navigate(SavedNavigation.ImportGpx(Uri.encode(result.toString())))
        }
    }
}
