/*
 * Defines the navigation key for the preferences screen, annotated with its layout,
 * MyPreferencesFragment as its fragment, and a background marker. The key carries no data, so
 * parcelling writes nothing and reads nothing.
 */
package uk.co.norralio.cyrilor.mypreferences;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.Background;
import uk.co.norralio.cyrilor.flow.Fragment;
import uk.co.norralio.cyrilor.flow.Layout;

public class MyPreferencesKeys {

    @Background
    @Layout(R.layout.my_preferences_key)
    @Fragment(MyPreferencesFragment.class)
    public static class MyPreferencesKey implements Parcelable {

        public MyPreferencesKey() {
            // Default constructor
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Rebuilding from a Parcel reads nothing, matching writeToParcel, so a restored key holds
         * the same empty state as a new one.
         */
        protected MyPreferencesKey(Parcel in) {

        }

        public static final Creator<MyPreferencesKey> CREATOR =
                new Creator<MyPreferencesKey>() {
                    @Override
                    public MyPreferencesKey createFromParcel(Parcel in) { return new MyPreferencesKey(in); }

                    @Override
                    public MyPreferencesKey[] newArray(int size) { return new MyPreferencesKey[size]; }
        };
    }
}
