/*
 * Holds the survey and preference state in one immutable UserMetadataViewState behind a StateFlow.
 * That state changes only through copy inside state.update, and one-off navigation goes through a
 * SharedFlow. The stored questionnaire is read at creation and again on each load(). The answer
 * callbacks then edit the goals in memory only; nothing is written until onContinueClicked runs on
 * the last step and saves a snapshot. Steps follow SurveyStep's declaration order: continue and
 * back move by ordinal, and stepping past either end turns into a save or a Back event.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Questionnaire
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyError
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyStep
import uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataService
import uk.co.norralio.model.core.characterictics.ActivityType

/** The survey's page and answers (the saved ones to begin with), and what keeps the page's answers from being sent. */
data class UserMetadataViewState(
    val step: SurveyStep = SurveyStep.Activities,
    val activityGoal: ActivityGoal = ActivityGoal(),
    val actionGoal: ActionGoal = ActionGoal(),
    val experienceGoal: ExperienceGoal = ExperienceGoal(),
) {
    /**
     * Recomputed on each read. A null description counts as length 0, and one character over
     * MAX_DESCRIPTION_LENGTH adds that page's TooLong. For a short text takeIf gives null, which
     * setOfNotNull drops.
     */
    val errors: Set<SurveyError>
        get() = setOfNotNull(
            SurveyError.Activity.TooLong.takeIf { activityGoal.description.orEmpty().length > SurveyError.MAX_DESCRIPTION_LENGTH },
            SurveyError.Action.TooLong.takeIf { actionGoal.description.orEmpty().length > SurveyError.MAX_DESCRIPTION_LENGTH },
        )

    /** The errors of the page shown. */
    val stepErrors: Set<SurveyError>
        get() = errors.filterTo(mutableSetOf()) {
            // Example: with an over-long activity description, errors is {Activity.TooLong}. On
            // Activities stepErrors is that same set; on Experience and Actions it is empty.
            when (step) {
                SurveyStep.Activities -> it is SurveyError.Activity
                SurveyStep.Experience -> false
                SurveyStep.Actions -> it is SurveyError.Action
            }
        }
}

/** Where the survey and the preference page go. */
sealed interface UserMetadataNavigation {
    data object Back : UserMetadataNavigation
    data object Edit : UserMetadataNavigation
    /** The answers are saved. */
    data object Completed : UserMetadataNavigation
}

/**
 * The user-metadata survey (activities, experience, then actions) and the preference page of its saved answers.
 * Continue on the last page saves the answers with [userMetadataService].
 */
class UserMetadataViewModel(private val userMetadataService: UserMetadataService) : ViewModel() {
    private val state = MutableStateFlow(UserMetadataViewState())
    val viewState: StateFlow<UserMetadataViewState> = state.asStateFlow()

    /**
     * There is no replay, so an event sent while nothing collects is lost. The one buffer slot
     * lets tryEmit succeed while a collector is busy. A second tryEmit before the collector drains
     * it returns false, and that event is dropped.
     */
    private val navigation = MutableSharedFlow<UserMetadataNavigation>(extraBufferCapacity = 1)
    val navigationEvents: Flow<UserMetadataNavigation> = navigation.asSharedFlow()

    /**
     * Computed once per view model. The survey chips and the summary both order activities by this
     * list.
     */
    val availableActivities: List<ActivityType> = ActivityType.generateDefault()
    val availableActions: List<Action> = Action.entries
    val allExperienceTypes: List<Experience> = Experience.entries

    init {
        load()
    }

    /** Reads the saved answers again. */
    fun load() {
        viewModelScope.launch {
            // The read runs in viewModelScope. When it returns, each non-null stored goal replaces
            // the state's goal, and a null goal keeps what the state holds. The step is untouched,
            // so reloading never moves the survey.
            val questionnaire = userMetadataService.getQuestionnaire()
            state.update {
                it.copy(
                    activityGoal = questionnaire.activityGoal ?: it.activityGoal,
                    actionGoal = questionnaire.actionGoal ?: it.actionGoal,
                    experienceGoal = questionnaire.experienceGoal ?: it.experienceGoal,
                )
            }
        }
    }

    /**
     * Each tap toggles membership, so the activity chips act as multi-select. Actions work the
     * same way below.
     */
    fun onActivityAnswered(activity: ActivityType) =
        state.update { it.copy(activityGoal = it.activityGoal.copy(answers = it.activityGoal.answers.toggle(activity))) }

    fun onActivityDescriptionUpdated(description: String) =
        state.update { it.copy(activityGoal = it.activityGoal.copy(description = description)) }

    fun onActionAnswered(action: Action) =
        state.update { it.copy(actionGoal = it.actionGoal.copy(answers = it.actionGoal.answers.toggle(action))) }

    fun onActionDescriptionUpdated(description: String) =
        state.update { it.copy(actionGoal = it.actionGoal.copy(description = description)) }

    /**
     * Replaces the answers with a one-element set, so only one option is chosen at a time. Tapping
     * the chosen option keeps it chosen.
     */
    fun onExperienceSelected(experience: Experience) =
        state.update { it.copy(experienceGoal = it.experienceGoal.copy(answers = setOf(experience))) }

    /** The next page; on the last one the answers are saved. Nothing while the page has errors. */
    fun onContinueClicked() {
        // The answers saved are this snapshot, even if the state changes while the save runs.
        val current = state.value
        if (current.stepErrors.isNotEmpty()) return
        // Example with three steps: from ordinal 0 the next step is ordinal 1. On ordinal 2,
        // getOrNull(3) is null, so the answers are saved instead.
        val next = SurveyStep.entries.getOrNull(current.step.ordinal + 1)
        if (next != null) {
            state.update { it.copy(step = next) }
            return
        }
        viewModelScope.launch {
            userMetadataService.saveQuestionnaire(Questionnaire(current.activityGoal, current.actionGoal, current.experienceGoal))
            // emit suspends rather than drops the event, and Completed follows only after
            // saveQuestionnaire has returned.
            navigation.emit(UserMetadataNavigation.Completed)
        }
    }

    /** The page before; on the first one the survey is left. */
    fun onBackClicked() {
        // On the first step getOrNull(-1) is null, so Back is emitted instead of a step change.
        val previous = SurveyStep.entries.getOrNull(state.value.step.ordinal - 1)
        if (previous != null) state.update { it.copy(step = previous) } else navigation.tryEmit(UserMetadataNavigation.Back)
    }

    fun onCloseClicked() {
        navigation.tryEmit(UserMetadataNavigation.Back)
    }

    fun onEditClicked() {
        navigation.tryEmit(UserMetadataNavigation.Edit)
    }

    /**
     * Returns a new set. Example: {A} toggled with A gives {}, and {A} toggled with B gives {A,
     * B}.
     */
    private fun <T> Set<T>.toggle(answer: T): Set<T> = if (answer in this) this - answer else this + answer
}
