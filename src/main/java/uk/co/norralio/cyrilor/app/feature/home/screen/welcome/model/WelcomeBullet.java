/*
 * Immutable value holding three Android resource ids: a title string, a description string and an
 * icon drawable. Equality and hashing are based on those values, so two bullets built from the
 * same ids are equal.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class WelcomeBullet {
    @StringRes public final int title;
    @StringRes public final int description;
    @DrawableRes public final int icon;

    public WelcomeBullet(@StringRes int title, @StringRes int description, @DrawableRes int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // Prints the raw ids as decimal ints, not resource names.
        return new StringBuilder("WelcomeBullet(title=").append(title).append(", description=").append(description)
                .append(", icon=").append(icon).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(o instanceof WelcomeBullet)) {
            return false;
        }
        WelcomeBullet bullet = (WelcomeBullet) o;
        if (title != bullet.title) {
            return false;
        }
        if (description != bullet.description) {
            return false;
        }
        return icon == bullet.icon;
    }

    @Override
    public final int hashCode() {
        // Combines the three ids in field order with multiplier 31, matching the fields equals
        // compares; for example title 1, description 2, icon 3 gives (1*31+2)*31+3 = 1026. Real
        // resource ids are large, so the int arithmetic simply wraps.
        return (title * 31 + description) * 31 + icon;
    }
}
