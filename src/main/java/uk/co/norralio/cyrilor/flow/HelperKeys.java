package uk.co.norralio.cyrilor.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base keys shared by the Flow screens.
 */
public class HelperKeys {

    /**
     * A key that carries the screen key to go to once its own screen is done (may be null).
     */
    public abstract static class RedirectKey implements Parcelable {
        private final Object mRedirectKey;

        public RedirectKey(Object redirectKey) {
            mRedirectKey = redirectKey;
        }

        protected RedirectKey(Parcel in) {
            mRedirectKey = in.readValue(getClass().getClassLoader());
        }

        public Object getRedirectKey() {
            return mRedirectKey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(mRedirectKey);
        }
    }
}
