package uk.co.norralio.authenticator.verification.link

import uk.co.norralio.authenticator.verification.link.domain.EmailVerificationParameters

/**
 * Reads the email and token of a registration email verification link.
 */
class EmailVerificationLinkExtractor {
    fun extract(link: String): EmailVerificationParameters {
        val parameters = LinkQuery.parameters(link)
        return EmailVerificationParameters(
            email = LinkQuery.require(parameters, "email"),
            token = LinkQuery.require(parameters, "token")
        )
    }
}
