/*
 * Represents the state of an input field's error: None when there is no error, or an Error
 * subclass that carries a message resource id and its format arguments.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input;

public abstract class InputError {

    public static final class None extends InputError {
        public static final None INSTANCE = new None();
    }

    public static abstract class Error extends InputError {
        public final int messageResId;
        public final Object[] formatArgs;

        /**
         * When called with no extra arguments, formatArgs is an empty array rather than null.
         */
        public Error(int messageResId, Object... formatArgs) {
            this.messageResId = messageResId;
            this.formatArgs = formatArgs;
        }
    }
}
