package uk.co.norralio.authenticator.verification.link

import uk.co.norralio.authenticator.verification.link.domain.EmailVerificationParameters

/**
 * Reads the new email and token of a change-email verification link.
 */
class ChangeEmailVerificationLinkExtractor {
    fun extract(link: String): EmailVerificationParameters {
        val parameters = LinkQuery.parameters(link)
        return EmailVerificationParameters(
            email = LinkQuery.require(parameters, "newEmail"),
            token = LinkQuery.require(parameters, "token")
        )
    }
}
