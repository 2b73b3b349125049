/*
 * Final class with no fields or methods beyond the default constructor.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain;

public final class GetWelcomeBulletsUseCase {
}
