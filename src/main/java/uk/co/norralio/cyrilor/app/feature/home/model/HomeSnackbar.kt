package uk.co.norralio.cyrilor.app.feature.home.model

/** A message home shows once in its snackbar. */
sealed interface HomeSnackbar {
    /** Thanks for answering the user-metadata survey. */
    data object SurveyCompleted : HomeSnackbar
}
