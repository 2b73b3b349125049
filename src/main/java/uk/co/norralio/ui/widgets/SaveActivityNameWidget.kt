/*
 * A ConstraintLayout widget for editing an activity's name, with a date label and a trailing icon
 * button. When the name field gains focus, or when the alwaysInEditMode attribute is set, a
 * character counter and a background fade in, padding animates open, the icon turns into a close
 * icon and the keyboard appears after a delay; losing focus reverses these steps. renderState
 * writes either a State's custom title or its generated hint into the field. Each text change
 * updates the counter and passes the Editable to any listener registered through
 * setInputNameTextChangedListener.
 */
package uk.co.norralio.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.properties.Delegates
import uk.co.norralio.ext.clear
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.SaveActivityNameWidgetLayoutBinding
import uk.co.norralio.ui.extension.hideKeyboard
import uk.co.norralio.ui.extension.setMultiLineSentencesAndDoneAction
import uk.co.norralio.ui.extension.showKeyboard
import uk.co.norralio.ui.extension.setPaddingOrLeaveDefault

class SaveActivityNameWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SaveActivityNameWidgetRenderer {

    private val binding: SaveActivityNameWidgetLayoutBinding = SaveActivityNameWidgetLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val defaultMaxTitleLength: Int = context.resources.getInteger(R.integer.save_activity_title_max_length)
    /**
     * Assigned only in init from the styled attribute; reading it before that point throws
     * IllegalStateException.
     */
    private var maxTitleLength: Int by Delegates.notNull()
    private val animatedNamePaddingStart: Float = context.resources.getDimension(R.dimen.margin_12)
    private var savedState: State? = null
    /**
     * Animates an int from 0 up to margin_12 in pixels, and each frame applies it as the field's
     * start padding and the container's top and bottom padding; start() grows it on focus and
     * reverse() shrinks it back to 0.
     */
    private val activityNameAnimator = ValueAnimator.ofInt(0, animatedNamePaddingStart.toInt()).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = ACTIVITY_NAME_PADDING_ANIMATION_DURATION
        addUpdateListener { animator ->
            binding.inputName.setPaddingOrLeaveDefault(start = animator.animatedValue as Int)
            binding.inputNameContainerLayout.setPaddingOrLeaveDefault(
                top = animator.animatedValue as Int,
                bottom = animator.animatedValue as Int
            )
        }
    }
    private var alwaysInEditMode: Boolean = false
    private var titleChangedListener: ((Editable) -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.SaveActivityNameWidget, 0, 0
        ).apply {
            // Falls back to the resource maximum when the attribute is absent; the same value
            // drives both the LengthFilter and the counter text.
            maxTitleLength = getInt(R.styleable.SaveActivityNameWidget_maxLength, defaultMaxTitleLength)
            alwaysInEditMode = getBoolean(R.styleable.SaveActivityNameWidget_alwaysInEditMode, false)
            recycle()
        }

        binding.trailingIcon.setOnClickListener(::onTrailingIconClickListener)
        setInputNameOnEditorActionListener()
        binding.inputName.setMultiLineSentencesAndDoneAction()
        binding.inputName.filters = arrayOf(InputFilter.LengthFilter(maxTitleLength))
        // Zero start padding matches the animator's first value, so the first start() does not
        // jump.
        binding.inputName.setPaddingOrLeaveDefault(start = 0)
        // In always-edit mode no focus listener is attached, so the edit visuals stay and losing
        // focus never reverses them.
        if (alwaysInEditMode) {
            showInputNameInEditMode()
        } else {
            binding.inputName.setOnFocusChangeListener(::onInputNameFocusChangeListener)
        }
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onInputTextChangedListener(s)
            }
        }
        // keep track of the watcher in a tag so a previously added one gets replaced
        val previousTextWatcher = binding.inputName.getTag(R.id.textWatcher) as TextWatcher?
        binding.inputName.setTag(R.id.textWatcher, textWatcher)
        // Removing the watcher stored earlier under the tag leaves a single watcher, so the
        // counter and titleChangedListener run once per change.
        if (previousTextWatcher != null) {
            binding.inputName.removeTextChangedListener(previousTextWatcher)
        }
        binding.inputName.addTextChangedListener(textWatcher)
    }

    /**
     * Gets the title for the activity
     *
     * @return the String representation of the activity title
     */
    fun getActivityTitle(): String {
        return binding.inputName.text.toString()
    }

    override fun renderState(state: State) {

        binding.run {

            // hide the cursor of the input name while we update its text.
            val inputNameIsFocused = inputName.isFocused
            // setText below fires the watcher and moves the text, so the cursor is hidden while
            // the content is replaced.
            if (inputNameIsFocused) {
                inputName.isCursorVisible = false
            }

            // update the activity name and date label
            inputName.setText(state.customTitle.ifEmpty {
                state.hint
            })
            // Places the caret after the last character of the new text.
            inputName.setSelection(inputName.length())
            dateLabel.text = state.date

            // show the cursor again if the input name is focused
            if (inputName.isFocused) {
                inputName.isCursorVisible = true
            }
        }
        savedState = state
    }

    override fun setInputNameTextChangedListener(listener: ((Editable) -> Unit)) {
        titleChangedListener = listener
    }

    private fun setInputNameOnEditorActionListener() {
        binding.inputName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // DONE or NEXT clears focus, which triggers the unfocus path when the focus
                // listener is attached; returning true consumes the action, and other actions
                // return false so default handling runs.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                    binding.inputName.clearFocus()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    private fun onTrailingIconClickListener(view: View) {
        when {
            // Focused with text clears the text; focused and empty does nothing; unfocused
            // requests focus, which enters edit mode through the focus listener.
            binding.inputName.hasFocus() && binding.inputName.length() != 0 -> {
                // is focused so clear the text
                binding.inputName.clear()
            }
            !binding.inputName.hasFocus() -> {
                // take focus
                binding.inputName.requestFocus()
            }
        }
    }

    private fun onInputNameFocusChangeListener(v: View, hasFocus: Boolean) {
        binding.run {
            if (hasFocus) {
                showInputNameInEditMode()
            } else {
                // Unfocus fades out the counter and background, reverses the padding animation,
                // hides the keyboard and swaps the icon back to edit.
                inputNameCounter.alphaTo(0f, CHARACTER_COUNTER_ANIMATION_DURATION)
                inputBackground.alphaTo(0f, BACKGROUND_FOCUS_CHANGE_ANIMATION_DURATION)
                activityNameAnimator.reverse()
                inputName.hideKeyboard()
                animateTrailingIconUnFocus()
            }
        }
    }

    private fun showInputNameInEditMode() {
        binding.run {
            inputNameCounter.alphaTo(1f, CHARACTER_COUNTER_ANIMATION_DURATION)
            inputBackground.alphaTo(1f, BACKGROUND_FOCUS_CHANGE_ANIMATION_DURATION)
            activityNameAnimator.start()
            animateTrailingIconFocus()
        }
    }

    /**
     * The counter gets the current length and the limit, for example "12" and 50; a null Editable
     * skips both the counter update and the listener.
     */
    private fun onInputTextChangedListener(editable: Editable?) {
        editable?.let {
            binding.inputNameCounter.text = context.resources.getString(
                R.string.save_activity_title_characters_counter,
                it.length.toString(),
                maxTitleLength
            )
            titleChangedListener?.invoke(it)
        }
    }

    private fun animateTrailingIconFocus() {
        val trailingIcon = binding.trailingIcon
        trailingIcon.toggleIconAnimation(R.drawable.ic_close)
        // Showing the keyboard and restoring the caret and cursor wait 580 ms, so they happen
        // after the icon animation has begun.
        postDelayed({
            binding.run {
                inputName.showKeyboard()
                inputName.setSelection(inputName.length())
                inputName.isCursorVisible = true
            }
        }, SHOW_KEYBOARD_ANIMATION_DELAY)
    }

    private fun animateTrailingIconUnFocus() {
        binding.run {
            inputName.isCursorVisible = false
            val trailingIcon = binding.trailingIcon
            trailingIcon.toggleIconAnimation(R.drawable.ic_edit_white)
        }
    }

    /**
     * Shrinks the button to scale 0 over 300 ms, then after 350 ms swaps the image and grows it
     * back to 1, so the image changes while the button is fully shrunk.
     */
    private fun AppCompatImageButton.toggleIconAnimation(drawableId: Int) {
        scaleTo(0f)
        postDelayed({
            this.setImageResource(drawableId)
            this.scaleTo(1f)
        }, TRAILING_ICON_ANIMATION_DELAY)
    }

    private fun View.scaleTo(value: Float) {
        this.animate()
            .scaleY(value)
            .scaleX(value)
            .setDuration(TRAILING_ICON_ANIMATION_DURATION)
            .start()
    }

    /**
     * Fades with an accelerating interpolator over the given duration; callers pass 0 or 1.
     */
    private fun View.alphaTo(value: Float, animationDuration: Long) {
        this.animate()
            .setInterpolator(AccelerateInterpolator())
            .alpha(value)
            .setDuration(animationDuration)
            .start()
    }

    data class State(
        val date: String,
        val dayOfWeek: String,
        val timeOfDay: String,
        val selectedActivity: String,
        val customTitle: String,
        val followedRouteName: String?
    ) {

        /**
         * With dayOfWeek "Monday", timeOfDay "Morning", selectedActivity "Run" and route "Park
         * Loop", this builds "Monday Morning Run: Park Loop"; a null route drops the ": " suffix.
         */
        private val builder = StringBuilder().apply {
            append(dayOfWeek)
            append(" ")
            append(timeOfDay)
            append(" ")
            append(selectedActivity)
            followedRouteName?.let { routeName ->
                append(": $routeName")
            }
        }

        /**
         * Declared in the body rather than the constructor, so it is computed once per instance
         * and left out of the generated equals, hashCode and toString.
         */
        val hint = builder.toString()
    }

    companion object {
        /**
         * All delays and durations are in milliseconds.
         */
        private const val SHOW_KEYBOARD_ANIMATION_DELAY = 580L
        private const val TRAILING_ICON_ANIMATION_DELAY = 350L
        private const val TRAILING_ICON_ANIMATION_DURATION = 300L
        private const val CHARACTER_COUNTER_ANIMATION_DURATION = 300L
        private const val BACKGROUND_FOCUS_CHANGE_ANIMATION_DURATION = 700L
        private const val ACTIVITY_NAME_PADDING_ANIMATION_DURATION = 125L
    }
}
