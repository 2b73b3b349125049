/*
 * Defines the navigation keys for the launch screens: splash, sign-up, subscribe, what's-included,
 * login, forgot-password and inspiration story. Each key is Parcelable, so it can be written into
 * an Android Parcel and rebuilt from one. Annotations tie each key to a layout resource, a
 * fragment or view class and the "launch" key group, and five of the seven also carry @Background.
 * Keys extending HelperKeys.RedirectKey hold an optional redirect target whose parcelling the
 * parent handles, while the plain keys carry no state at all.
 */
package uk.co.norralio.cyrilor.launch;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.Background;
import uk.co.norralio.cyrilor.flow.Fragment;
import uk.co.norralio.cyrilor.flow.HelperKeys;
import uk.co.norralio.cyrilor.flow.KeyGroup;
import uk.co.norralio.cyrilor.flow.Layout;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordFragment;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryFragment;
import uk.co.norralio.cyrilor.launch.login.LoginFragment;
import uk.co.norralio.cyrilor.launch.signup.SignUpFragment;
import uk.co.norralio.cyrilor.launch.splash.SplashView;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedView;

public class LaunchKeys {

    /**
     * Stateless key: nothing is written to the parcel and nothing is read back, so every parcel
     * round trip just yields a fresh instance.
     */
    @KeyGroup("launch")
    @Layout(R.layout.splash_key)
    @Fragment(SplashView.class)
    @Background
    public static class SplashKey implements Parcelable {
        protected SplashKey(Parcel in) {
        }

        public SplashKey() {
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a key from a Parcel and to
         * allocate typed arrays of it. Each key class below declares its own.
         */
        public static final Creator<SplashKey> CREATOR = new Creator<SplashKey>() {
            @Override
            public SplashKey createFromParcel(Parcel in) {
                return new SplashKey(in);
            }

            @Override
            public SplashKey[] newArray(int size) {
                return new SplashKey[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Sign-up key whose only state is the redirect object kept by RedirectKey.
     */
    @KeyGroup("launch")
    @Layout(R.layout.sign_up_key)
    @Fragment(SignUpFragment.class)
    @Background
    public static class SignupKey extends HelperKeys.RedirectKey {
        public SignupKey() {
            // The cast makes the call pick the Object constructor. A bare null would resolve to
            // the more specific Parcel overload instead.
            super((Object) null);
        }

        public SignupKey(Object redirectKey) {
            super(redirectKey);
        }

        protected SignupKey(Parcel in) {
            super(in);
        }

        public static final Creator<SignupKey> CREATOR = new Creator<SignupKey>() {
            @Override
            public SignupKey createFromParcel(Parcel in) {
                return new SignupKey(in);
            }

            @Override
            public SignupKey[] newArray(int size) {
                return new SignupKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only parent state is written, matching the constructor that only calls super(in).
            super.writeToParcel(dest, flags);
        }
    }

    /**
     * Built the same way as SignupKey: the redirect held by the parent is its sole state, and the
     * no-argument form passes no redirect.
     */
    @Layout(R.layout.subscribe_key)
    @Fragment(SubscribeFragment.class)
    @Background
    @KeyGroup("launch")
    public static class SubscribeKey extends HelperKeys.RedirectKey {
        public SubscribeKey() {
            super((Object) null);
        }

        public SubscribeKey(Object redirect) {
            super(redirect);
        }

        protected SubscribeKey(Parcel in) {
            super(in);
        }

        public static final Creator<SubscribeKey> CREATOR = new Creator<SubscribeKey>() {
            @Override
            public SubscribeKey createFromParcel(Parcel in) {
                return new SubscribeKey(in);
            }

            @Override
            public SubscribeKey[] newArray(int size) {
                return new SubscribeKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }
    }

    @Layout(R.layout.whats_included_key)
    @Fragment(WhatsIncludedView.class)
    @KeyGroup("launch")
    public static class WhatsIncludedKey implements Parcelable {
        protected WhatsIncludedKey(Parcel in) {

        }

        public WhatsIncludedKey() {

        }

        public static final Creator<WhatsIncludedKey> CREATOR = new Creator<WhatsIncludedKey>() {
            @Override
            public WhatsIncludedKey createFromParcel(Parcel in) {
                return new WhatsIncludedKey(in);
            }

            @Override
            public WhatsIncludedKey[] newArray(int size) {
                return new WhatsIncludedKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Login key with two flags on top of the redirect: whether to request authorization and
     * whether to clear the stack. Each public constructor sets at most one flag, so only a parcel
     * can restore both as true.
     */
    @Layout(R.layout.login_key)
    @Fragment(LoginFragment.class)
    @Background
    @KeyGroup("launch")
    public static class LoginKey extends HelperKeys.RedirectKey implements Parcelable {
        private final boolean mRequestAuthorization;
        private final boolean mClearStack;

        public LoginKey() {
            super((Object) null);
            mRequestAuthorization = false;
            mClearStack = false;
        }

        public LoginKey(boolean requestAuthorization) {
            super((Object) null);
            mRequestAuthorization = requestAuthorization;
            mClearStack = false;
        }

        public LoginKey(Object redirect) {
            super(redirect);
            mRequestAuthorization = false;
            mClearStack = false;
        }

        public LoginKey(Object redirect, boolean clearStack) {
            super(redirect);
            mRequestAuthorization = false;
            mClearStack = clearStack;
        }

        /**
         * The read order must mirror writeToParcel: parent data first, then the authorization
         * byte, then the clear-stack byte. Swapping them would silently exchange the two flags.
         */
        protected LoginKey(Parcel in) {
            super(in);
            // Any non-zero byte counts as true, although writeToParcel only ever writes 0 or 1.
            mRequestAuthorization = in.readByte() != 0;
            mClearStack = in.readByte() != 0;
        }

        public static final Creator<LoginKey> CREATOR = new Creator<LoginKey>() {
            @Override
            public LoginKey createFromParcel(Parcel in) {
                return new LoginKey(in);
            }

            @Override
            public LoginKey[] newArray(int size) {
                return new LoginKey[size];
            }
        };

        public boolean requestAuthorization() {
            return mRequestAuthorization;
        }

        public boolean shouldClearStack() {
            return mClearStack;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: new LoginKey(redirect, true) writes the parent's redirect data, then 0 for
            // authorization, then 1 for clear stack. Reading it back gives requestAuthorization()
            // false and shouldClearStack() true.
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (mRequestAuthorization ? 1 : 0));
            dest.writeByte((byte) (mClearStack ? 1 : 0));
        }
    }

    /**
     * Has no no-argument constructor, so every caller must pass a redirect object.
     */
    @Layout(R.layout.forgot_password_key)
    @Fragment(ForgotPasswordFragment.class)
    @Background
    @KeyGroup("launch")
    public static class ForgotPasswordKey extends HelperKeys.RedirectKey {
        public ForgotPasswordKey(Object redirect) {
            super(redirect);
        }

        protected ForgotPasswordKey(Parcel in) {
            super(in);
        }

        public static final Creator<ForgotPasswordKey> CREATOR = new Creator<ForgotPasswordKey>() {
            @Override
            public ForgotPasswordKey createFromParcel(Parcel in) {
                return new ForgotPasswordKey(in);
            }

            @Override
            public ForgotPasswordKey[] newArray(int size) {
                return new ForgotPasswordKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }
    }

    @KeyGroup("launch")
    @Layout(R.layout.inspiration_story_key)
    @Fragment(InspirationStoryFragment.class)
    public static class InspirationStoryKey implements Parcelable {
        protected InspirationStoryKey(Parcel in) {}

        public InspirationStoryKey() {}

        public static final Creator<InspirationStoryKey> CREATOR = new Creator<InspirationStoryKey>() {
            @Override
            public InspirationStoryKey createFromParcel(Parcel in) {
                return new InspirationStoryKey(in);
            }

            @Override
            public InspirationStoryKey[] newArray(int size) {
                return new InspirationStoryKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {}
    }
}
