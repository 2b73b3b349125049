package uk.co.norralio.cyrilor.app.feature.userMetadata.model

import uk.co.norralio.model.core.characterictics.ActivityType

/** The user's answers to the user-metadata questionnaire; [activityGoal] is null while unanswered. */
data class Questionnaire(val activityGoal: ActivityGoal? = null)

/** The activities the user answered that they do. */
data class ActivityGoal(val answers: Set<ActivityType> = emptySet())
