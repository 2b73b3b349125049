package uk.co.norralio.cyrilor.app.feature.userMetadata.model

import uk.co.norralio.model.core.characterictics.ActivityType

/** The user's answers to the user-metadata questionnaire; a goal is null while unanswered. */
data class Questionnaire(
    val activityGoal: ActivityGoal? = null,
    val actionGoal: ActionGoal? = null,
    val experienceGoal: ExperienceGoal? = null,
)

/** A question's answers, with the user's own words about it where the question asks for them. */
sealed interface Goal {
    val question: Question
    val answers: Set<Any>
}

/** The activities the user answered that they do. */
data class ActivityGoal(
    override val question: Question = Question.Activities,
    override val answers: Set<ActivityType> = emptySet(),
    val description: String? = null,
) : Goal

/** What the user answered that they want from the app. */
data class ActionGoal(
    override val question: Question = Question.Actions,
    override val answers: Set<Action> = emptySet(),
    val description: String? = null,
) : Goal

/** How experienced the user answered that they are (one answer). */
data class ExperienceGoal(
    override val question: Question = Question.Experience,
    override val answers: Set<Experience> = emptySet(),
) : Goal
