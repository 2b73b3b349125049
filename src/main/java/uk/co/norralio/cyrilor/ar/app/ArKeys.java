/*
 * Defines five empty keys, one per AR screen, each annotated with the class that shows that screen
 * and with the group "ar". A key holds no fields, so writing it to a Parcel stores nothing and
 * reading it back gives an equivalent empty key. The CREATOR on each class is what Android's
 * Parcelable machinery uses to rebuild that key. ArFragment passes a new ArLayerChooserKey to
 * Navigator.setNewScreen to open the layer chooser, so keys are told apart only by their class.
 */
package uk.co.norralio.cyrilor.ar.app;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment;
import uk.co.norralio.cyrilor.flow.Fragment;
import uk.co.norralio.cyrilor.flow.KeyGroup;

public class ArKeys {
    /**
     * Key for the AR camera preview screen, annotated with ArFragment.
     */
    @Fragment(ArFragment.class)
    @KeyGroup("ar")
    public static class PreviewKey implements Parcelable {
        public PreviewKey() {
        }

        /**
         * Reads nothing because writeToParcel writes nothing; any field added later must be read
         * here in the same order it is written there.
         */
        protected PreviewKey(Parcel in) { }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {}

        /**
         * Android looks up this static CREATOR field by name when unparcelling, so it must stay
         * public static final.
         */
        public static final Creator<PreviewKey> CREATOR = new Creator<PreviewKey>() {
            @Override
            public PreviewKey createFromParcel(Parcel in) {
                return new PreviewKey(in);
            }

            @Override
            public PreviewKey[] newArray(int size) {
                // Returns an array of nulls of the requested size, which is what Parcelable array
                // creation expects.
                return new PreviewKey[size];
            }
        };
    }

    /**
     * Key for the introduction screen, annotated with ArIntroductionView.
     */
    @Fragment(ArIntroductionView.class)
    @KeyGroup("ar")
    public static class IntroductionKey implements Parcelable {
        public IntroductionKey() {
        }

        protected IntroductionKey(Parcel in) { }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) { }

        public static final Creator<IntroductionKey> CREATOR = new Creator<IntroductionKey>() {
            @Override
            public IntroductionKey createFromParcel(Parcel in) {
                return new IntroductionKey(in);
            }

            @Override
            public IntroductionKey[] newArray(int size) {
                return new IntroductionKey[size];
            }
        };
    }

    /**
     * Key for the database setup screen, annotated with ArDatabaseSetupFragment.
     */
    @Fragment(ArDatabaseSetupFragment.class)
    @KeyGroup("ar")
    public static class DatabaseKey implements Parcelable {
        public DatabaseKey() {
        }

        protected DatabaseKey(Parcel in) { }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {}

        public static final Creator<DatabaseKey> CREATOR = new Creator<DatabaseKey>() {
            @Override
            public DatabaseKey createFromParcel(Parcel in) {
                return new DatabaseKey(in);
            }

            @Override
            public DatabaseKey[] newArray(int size) {
                return new DatabaseKey[size];
            }
        };
    }

    /**
     * Key for the database update screen, annotated with ArDatabaseUpdateFragment.
     */
    @Fragment(ArDatabaseUpdateFragment.class)
    @KeyGroup("ar")
    public static class UpdateKey implements Parcelable {
        public UpdateKey() {
        }

        protected UpdateKey(Parcel in) { }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The empty body keeps the parcel empty, which matches the constructor that reads nothing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public static final Creator<UpdateKey> CREATOR = new Creator<UpdateKey>() {
            @Override
            public UpdateKey createFromParcel(Parcel in) {
                return new UpdateKey(in);
            }

            @Override
            public UpdateKey[] newArray(int size) {
                return new UpdateKey[size];
            }
        };
    }

    /**
     * Key for the layer chooser; ArFragment.onLayerRequested builds one of these to navigate here.
     */
    @Fragment(ArLayerChooserFragment.class)
    @KeyGroup("ar")
    public static class ArLayerChooserKey implements Parcelable {
        public ArLayerChooserKey() {
        }

        protected ArLayerChooserKey(Parcel in) { }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {}

        public static final Creator<ArLayerChooserKey> CREATOR = new Creator<ArLayerChooserKey>() {
            @Override
            public ArLayerChooserKey createFromParcel(Parcel in) {
                return new ArLayerChooserKey(in);
            }

            @Override
            public ArLayerChooserKey[] newArray(int size) {
                return new ArLayerChooserKey[size];
            }
        };
    }
}
