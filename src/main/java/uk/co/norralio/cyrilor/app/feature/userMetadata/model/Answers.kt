package uk.co.norralio.cyrilor.app.feature.userMetadata.model

import uk.co.norralio.cyrilor.R

/** The questionnaire's questions, each with its title. */
enum class Question(val titleRes: Int) {
    Activities(R.string.user_metadata_question_activities),
    Actions(R.string.user_metadata_question_actions),
    Experience(R.string.user_metadata_question_experience),
}

/** The answers to what the user wants from the app. */
enum class Action(val labelRes: Int) {
    BeInspired(R.string.user_metadata_action_be_inspired),
    OwnPaths(R.string.user_metadata_action_own_paths),
    Explore(R.string.user_metadata_action_explore),
    StaySafe(R.string.user_metadata_action_stay_safe),
    SeeProgress(R.string.user_metadata_action_see_progress),
    Community(R.string.user_metadata_action_community),
    Other(R.string.user_metadata_action_other),
}

/** The answers to how experienced the user is. */
enum class Experience(val labelRes: Int) {
    Newbie(R.string.user_metadata_experience_newbie),
    Intermediate(R.string.user_metadata_experience_intermediate),
    Expert(R.string.user_metadata_experience_expert),
}
