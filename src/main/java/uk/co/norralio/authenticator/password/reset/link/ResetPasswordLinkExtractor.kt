/*
 * Parses the query of a reset-password link into the email and token that the reset confirmation
 * needs.
 */
package uk.co.norralio.authenticator.password.reset.link

import uk.co.norralio.authenticator.password.reset.link.domain.ResetPasswordParameters
import uk.co.norralio.authenticator.verification.link.LinkQuery

/**
 * Reads the email and token of a reset-password link.
 */
class ResetPasswordLinkExtractor {
    fun extract(link: String): ResetPasswordParameters {
        val parameters = LinkQuery.parameters(link)
        // Both parameters are required; LinkQuery.require decides what happens when one is absent.
        return ResetPasswordParameters(
            email = LinkQuery.require(parameters, "email"),
            token = LinkQuery.require(parameters, "token")
        )
    }
}
