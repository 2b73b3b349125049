package uk.co.norralio.cyrilor.app.feature.userMetadata.model

/** The survey's pages, in the order they are answered. */
enum class SurveyStep {
    Activities,
    Experience,
    Actions,
}

/** What keeps a page's answers from being sent. */
sealed interface SurveyError {
    sealed interface Activity : SurveyError {
        /** The activities' description is longer than [SurveyError.MAX_DESCRIPTION_LENGTH]. */
        data object TooLong : Activity
    }

    sealed interface Action : SurveyError {
        /** The actions' description is longer than [SurveyError.MAX_DESCRIPTION_LENGTH]. */
        data object TooLong : Action
    }

    companion object {
        const val MAX_DESCRIPTION_LENGTH = 200
    }
}
