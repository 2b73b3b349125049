package uk.co.norralio.cyrilor.app.core.extension.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/** The string [res] of the view model's application, formatted with [formatArgs]. */
fun AndroidViewModel.getString(@StringRes res: Int, vararg formatArgs: Any): String =
    getApplication<Application>().getString(res, *formatArgs)
