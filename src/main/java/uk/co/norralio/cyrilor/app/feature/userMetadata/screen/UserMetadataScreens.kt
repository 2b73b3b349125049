/*
 * Builds the settings graph's user-metadata screens: a read-only summary of the saved answers, and
 * a three-page survey that edits them. Both screens get a UserMetadataViewModel from Hilt, draw
 * its viewState and pass taps back to it. The view model replies through navigationEvents, and
 * each screen maps those events to its own navigation through EventEffect. While the survey shows,
 * its wrapper hides the activity-wide bottom navigation. On completion the wrapper writes a flag
 * into the previous back stack entry's saved state and then pops. The page composables keep no
 * state: they take the current goal and report each answer, description change or selection
 * through callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Goal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyError
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyStep
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.component.UserGoals
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The settings graph's UserMetadataSurvey destination. Once the answers are saved the survey reports its
 * completion in the saved state of the entry below it (Home's [HomeViewModel.SURVEY_COMPLETED_KEY]) and goes back.
 */
@Composable
fun UserMetadataSurveyScreen() {
    val navigator by rememberNavigator()
    // This view model is scoped to the activity, not to the destination, so it is the instance
    // that owns the bottom navigation. requireNotNull throws if the context yields no component
    // activity.
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity()))
    // The pages' buttons sit at the foot of the screen: the bottom navigation is hidden while the survey shows.
    DisposableEffect(mainActivityViewModel) {
        mainActivityViewModel.setBottomNavigationVisible(false)
        // Leaving the destination by any pop (completion, back or close) disposes the effect and
        // shows the bar again.
        onDispose { mainActivityViewModel.setBottomNavigationVisible(true) }
    }
    // The flag must be set before navigateBack, because after the pop that entry is no longer
    // previousBackStackEntry. With no entry below, the ?. chain skips the write and only the pop
    // happens.
    UserMetadataScreen(
        onBack = { navigator.navigateBack() },
        onSurveyCompleted = {
            navigator.navController.previousBackStackEntry?.savedStateHandle?.set(HomeViewModel.SURVEY_COMPLETED_KEY, true)
            navigator.navigateBack()
        },
    )
}

/** The settings graph's UserMetadataPreference destination: the saved answers; editing them opens the survey. */
@Composable
fun UserMetadataPreferenceScreen(viewModel: UserMetadataViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    // collectAsStateWithLifecycle stops collecting while this entry is below STARTED, for example
    // while the survey covers it.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Back from the survey, the answers are read again.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Edit opens the survey on top of this page. Every other event, Back included, pops this page.
    EventEffect(viewModel.navigationEvents) {
        when (it) {
            UserMetadataNavigation.Edit -> navigator.navigate(SettingsDestination.UserMetadataSurvey)
            else -> navigator.navigateBack()
        }
    }
    // Until load() returns, the goals shown are the state's defaults, so each reads as unanswered.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.user_metadata_preference_title), onBackPressed = viewModel::onCloseClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        UserGoals(
            modifier = Modifier.padding(padding).padding(16.dp),
            availableActivities = viewModel.availableActivities,
            activityGoal = state.activityGoal,
            actionGoal = state.actionGoal,
            experienceGoal = state.experienceGoal,
            onEditClicked = viewModel::onEditClicked,
        )
    }
}

/** The survey's pages one at a time: activities, experience, then actions; continue on the last one sends the answers. */
@Composable
fun UserMetadataScreen(
    viewModel: UserMetadataViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onSurveyCompleted: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Completed takes the caller's completion path, which sets the flag and pops. Back and Edit
    // both end in onBack.
    EventEffect(viewModel.navigationEvents) {
        when (it) {
            UserMetadataNavigation.Completed -> onSurveyCompleted()
            else -> onBack()
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.user_metadata_survey_title), onBackPressed = viewModel::onCloseClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            // weight(1f) gives the page all the height the actions row leaves, which keeps the
            // buttons at the foot. The scroll lets long pages fit. The same remembered scroll
            // state is used whichever page shows.
            val pageModifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
            // Only the current step's page is composed. Answers on the other pages live in the
            // view model's state, so switching pages loses none of them.
            when (state.step) {
                // Activities and Actions both receive the full error set, and each picks out its
                // own TooLong error.
                SurveyStep.Activities -> ActivityPage(
                    modifier = pageModifier,
                    goal = state.activityGoal,
                    availableActivities = viewModel.availableActivities,
                    errors = state.errors,
                    onQuestionAnswered = viewModel::onActivityAnswered,
                    onContentDescriptionUpdated = viewModel::onActivityDescriptionUpdated,
                )
                // Experience has no description field and never has an error, so continue is
                // always enabled here.
                SurveyStep.Experience -> ExperiencePage(
                    modifier = pageModifier,
                    goal = state.experienceGoal,
                    allExperienceTypes = viewModel.allExperienceTypes,
                    onOptionSelected = viewModel::onExperienceSelected,
                )
                SurveyStep.Actions -> ActionPage(
                    modifier = pageModifier,
                    goal = state.actionGoal,
                    availableActions = viewModel.availableActions,
                    errors = state.errors,
                    onQuestionAnswered = viewModel::onActionAnswered,
                    onContentDescriptionUpdated = viewModel::onActionDescriptionUpdated,
                )
            }
            // Continue is disabled only by the shown page's errors (stepErrors). An over-long
            // activity description blocks the Activities page but not the others. The label
            // switches to submit on the last SurveyStep entry, which matches onContinueClicked
            // saving only when no step follows.
            UserMetadataActions(
                primaryText = stringResource(if (state.step == SurveyStep.entries.last()) R.string.user_metadata_submit else R.string.user_metadata_continue),
                primaryEnabled = state.stepErrors.isEmpty(),
                onPrimaryAction = viewModel::onContinueClicked,
                onSecondaryAction = viewModel::onBackClicked,
            )
        }
    }
}

/** The activities page: the activities the user does, and their own words about them. */
@Composable
fun ActivityPage(
    modifier: Modifier = Modifier,
    goal: ActivityGoal,
    availableActivities: List<ActivityType>,
    errors: Set<SurveyError> = emptySet(),
    onQuestionAnswered: (ActivityType) -> Unit,
    onContentDescriptionUpdated: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // label is composable so it can read string resources. The option list comes from the view
        // model, so its order is the order of the chips.
        GoalSelection(goal = goal, options = availableActivities, label = { stringResource(it.nameRes) }, onSelected = onQuestionAnswered)
        // The field turns red only for this page's TooLong error, not for the actions page's.
        DescriptionField(goal.description, SurveyError.Activity.TooLong in errors, onContentDescriptionUpdated)
    }
}

/** The actions page: what the user wants from the app, and their own words about it. */
@Composable
fun ActionPage(
    modifier: Modifier = Modifier,
    goal: ActionGoal,
    availableActions: List<Action>,
    errors: Set<SurveyError> = emptySet(),
    onQuestionAnswered: (Action) -> Unit,
    onContentDescriptionUpdated: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        GoalSelection(goal = goal, options = availableActions, label = { stringResource(it.labelRes) }, onSelected = onQuestionAnswered)
        // Same layout as the activities page, but with Action options labelled through labelRes
        // and the actions page's own TooLong error.
        DescriptionField(goal.description, SurveyError.Action.TooLong in errors, onContentDescriptionUpdated)
    }
}

/** The experience page: one of [allExperienceTypes]. */
@Composable
fun ExperiencePage(
    modifier: Modifier = Modifier,
    goal: ExperienceGoal,
    allExperienceTypes: List<Experience>,
    onOptionSelected: (Experience) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(goal.question.titleRes))
        // The view model stores experience as a one-element set, so firstOrNull is the chosen
        // option. Before any choice it is null, and every radio button is off.
        ExperienceSelection(options = allExperienceTypes, selected = goal.answers.firstOrNull(), onSelected = onOptionSelected)
    }
}

/** The goal's question and its [options] in a grid of two, the answered ones selected; a tap answers or un-answers one. */
@Composable
fun <T> GoalSelection(
    modifier: Modifier = Modifier,
    goal: Goal,
    options: List<T>,
    label: @Composable (T) -> String,
    onSelected: (T) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(goal.question.titleRes))
        // Options are laid out in two columns, spaced 8 dp both ways. A tap only reports the
        // option; the chip's selected look changes once the new goal comes back through state.
        // Matching uses ==.
        FlowGrid(columns = 2, horizontalArrangement = 8.dp, verticalArrangement = 8.dp, items = options) { option ->
            FilterChip(
                selected = goal.answers.any { it == option },
                onClick = { onSelected(option) },
                label = { Text(label(option)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** [options] with a radio button each, [selected] checked. */
@Composable
fun ExperienceSelection(
    modifier: Modifier = Modifier,
    options: List<Experience>,
    selected: Experience?,
    onSelected: (Experience) -> Unit,
) {
    Column(modifier = modifier) {
        // Each row takes the click. selectable with Role.RadioButton makes the whole row one radio
        // control for taps and for accessibility.
        options.forEach { option ->
            Row(
                modifier = Modifier.selectable(selected = option == selected, role = Role.RadioButton, onClick = { onSelected(option) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick = null keeps the button from being a second click target inside the
                // selectable row.
                RadioButton(selected = option == selected, onClick = null)
                Text(stringResource(option.labelRes))
            }
        }
    }
}

/** The survey's buttons: back, and continue (or send on the last page). */
@Composable
fun UserMetadataActions(
    primaryText: String,
    primaryEnabled: Boolean,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // SpaceBetween puts back at the start edge and the primary button at the end edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        OsTextButton(text = stringResource(R.string.user_metadata_back), onClick = onSecondaryAction)
        // Disabled while the page has errors. onContinueClicked checks again, so a tap that
        // arrives anyway does nothing.
        OsButton(text = primaryText, enabled = primaryEnabled, onClick = onPrimaryAction)
    }
}

/** The user's own words; [isError] shows that they are longer than [SurveyError.MAX_DESCRIPTION_LENGTH]. */
@Composable
private fun DescriptionField(description: String?, isError: Boolean, onValueChange: (String) -> Unit) {
    // Every change goes straight to the view model, neither trimmed nor cut. Text past the limit
    // is kept and only flagged, and a null description shows as empty.
    OutlinedTextField(
        value = description.orEmpty(),
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.user_metadata_description_hint)) },
        isError = isError,
        supportingText = if (isError) {
            { Text(stringResource(R.string.user_metadata_description_too_long, SurveyError.MAX_DESCRIPTION_LENGTH)) }
        } else {
            // Without an error there is no supporting text, so the field adds no message line.
            null
        },
    )
}
