package uk.co.norralio.cyrilor.app.feature.support.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** An entry of the about screen: a [title] and the web page ([urlRes]) that it opens. */
enum class AboutItem(@StringRes val title: Int, @StringRes val urlRes: Int) {
    TermsAndConditions(R.string.about_terms_conditions, R.string.about_cyrilor_terms_conditions),
    PrivacyPolicy(R.string.about_privacy_policy, R.string.about_cyrilor_privacy_policy),
}
