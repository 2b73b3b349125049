/*
 * Checks a password against a maximum length and a regular expression with a TextValidator built
 * for the call, and reports true only for a Result.Success.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.domain.validators;

import java.util.Set;

import uk.co.norralio.validation.rule.MaxLengthRule;
import uk.co.norralio.validation.rule.RegexRule;
import uk.co.norralio.validation.validator.Result;
import uk.co.norralio.validation.validator.TextValidator;
import uk.co.norralio.validation.validator.config.ValidationMeta;

public final class PasswordValidator {
    public static final PasswordValidator instance = new PasswordValidator();

    public final boolean isValid(String password) {
        // A new validator on each call keeps rules from piling up, since both rules are added to
        // the validator's rule set on every call.
        TextValidator validator = new TextValidator<>(password);
        validator.begin();
        MaxLengthRule rule = new MaxLengthRule<>(ValidationMeta.PASSWORD_MAX_LENGTH);
        Set rules = validator.rules;
        rules.add(rule);
        rules.add(new RegexRule<>(ValidationMeta.PASSWORD_REGEX));
        // Any result other than a Result.Success yields false.
        return validator.validate() instanceof Result.Success;
    }

    /**
     * Every PasswordValidator equals every other one, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordValidator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2019285845;
    }

    @Override
    public final String toString() {
        return "PasswordValidator";
    }
}
