/*
 * A notes text field with its own character counter. Construction reads the enabled flag and the
 * maximum length from layout attributes, shows a zero counter and attaches a text watcher. After
 * each edit the watcher refreshes the counter from the current length and passes the text to one
 * optional listener set by the host. The hint, text and keyboard helpers all act on the same input
 * view.
 */
package uk.co.norralio.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.ActivityNotesWidgetLayoutBinding
import uk.co.norralio.ui.extension.hideKeyboard
import uk.co.norralio.ui.extension.showKeyboard
import uk.co.norralio.ui.extension.string
import uk.co.norralio.ui.utils.CustomTypefaceSpan

class ActivityNotesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held, and each call to setInputNotesTextChangedListener replaces it.
     * Edits made before it is set are not reported.
     */
    private var inputNotesTextChangeListener: ((Editable) -> Unit)? = null
    private val binding = ActivityNotesWidgetLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var defaultWidgetEnabled = true

    companion object {
        private const val SHOWING_KEYBOARD_DELAY = 150L
    }

    /**
     * Default max length from resources, overridden by the maxNotesLength attribute when declared.
     */
    private val defaultMaxTitleLength = context.resources.getInteger(R.integer.save_activity_notes_max_length)
    /**
     * Assigned in init before anything reads it, since an earlier read throws
     * IllegalStateException.
     */
    private var maxTitleLength: Int by Delegates.notNull()

    /**
     * A null editable is ignored. Otherwise the counter is formatted with the current length, so
     * five typed characters give "5" together with maxTitleLength, and then the host listener
     * receives the same editable.
     */
    private fun onInputTextChangedListener(editable: Editable?) {
        editable?.let {
            binding.counterView.text = context.resources.getString(
                R.string.save_activity_title_characters_counter,
                editable.length.toString(),
                maxTitleLength
            )
            inputNotesTextChangeListener?.invoke(it)
        }
    }

    fun setWidgetEnabled(isEnabled: Boolean) {
        binding.inputNotes.isEnabled = isEnabled
    }

    fun setInputNotesTextChangedListener(listener: (Editable) -> Unit) {
        inputNotesTextChangeListener = listener
    }

    /**
     * Formats the given string resource into the notes hint and spans the whole result, from 0 to
     * its length, with the light font. If that font cannot be loaded, the default typeface is
     * used.
     */
    fun setHint(@StringRes hintTextRes: Int) {
        val gillFont = ResourcesCompat.getFont(context, R.font.gill_light)
            ?: Typeface.DEFAULT

        val spannableString = SpannableString(
                resources.getString(R.string.routes_edit_activity_notes_hint,
                    resources.getString(hintTextRes)))

        val hintFont = CustomTypefaceSpan(gillFont)
        spannableString.setSpan(hintFont, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.inputNotes.hint = spannableString
    }

    fun getText(): String {
        return binding.inputNotes.string()
    }

    /**
     * This goes through the field's text watcher, so the counter and the host listener both
     * update.
     */
    fun setText(text: String) {
        binding.inputNotes.setText(text)
    }

    /**
     * Focus and the keyboard are requested 150 ms later on this view's message queue, not at once.
     */
    fun showKeyboard() {
        postDelayed({
            binding.inputNotes.requestFocus()
            binding.inputNotes.showKeyboard()
        }, SHOWING_KEYBOARD_DELAY)
    }

    fun hideKeyboard() {
        binding.inputNotes.hideKeyboard()
    }

    /**
     * This block comes after every property declaration, so binding and defaultMaxTitleLength are
     * already set when it runs. If the enabled attribute is absent the field stays enabled.
     */
    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ActivityNotesWidget, 0, 0)
        setWidgetEnabled(attributes.getBoolean(R.styleable.ActivityNotesWidget_enabled, defaultWidgetEnabled))
        maxTitleLength = attributes.getInt(R.styleable.ActivityNotesWidget_maxNotesLength, defaultMaxTitleLength)
        attributes.recycle()

        // The layout's built-in counter is turned off, and counterView shows the count instead,
        // starting at 0.
        binding.inputNotesLayout.isCounterEnabled = false
        binding.inputNotesLayout.counterMaxLength = maxTitleLength
        binding.counterView.text = context.resources.getString(
            R.string.save_activity_title_characters_counter,
            "0",
            maxTitleLength
        )

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onInputTextChangedListener(s)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // The watcher is kept in a view tag so a previously attached one can be replaced
        val previousWatcher = binding.inputNotes.getTag(R.id.textWatcher) as TextWatcher?
        binding.inputNotes.setTag(R.id.textWatcher, textWatcher)
        if (previousWatcher != null) {
            binding.inputNotes.removeTextChangedListener(previousWatcher)
        }
        binding.inputNotes.addTextChangedListener(textWatcher)
    }
}
