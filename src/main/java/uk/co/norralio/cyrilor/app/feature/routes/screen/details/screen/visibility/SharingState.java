/*
 * Models a sharing operation as four data-free states: idle, in progress, changed and no internet.
 * Each state has a single shared instance, so callers can test a state either by identity against
 * that instance or by its type.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility;

public abstract class SharingState {

    public static final class Idle extends SharingState {
        public static final SharingState.Idle instance = new SharingState.Idle();
    }

    public static final class InProgress extends SharingState {
        public static final SharingState.InProgress instance = new SharingState.InProgress();
    }

    public static final class Changed extends SharingState {
        public static final SharingState.Changed instance = new SharingState.Changed();
    }

    public static final class NoInternet extends SharingState {
        public static final SharingState.NoInternet instance = new SharingState.NoInternet();
    }
}
