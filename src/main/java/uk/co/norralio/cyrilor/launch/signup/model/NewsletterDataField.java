package uk.co.norralio.cyrilor.launch.signup.model;

import com.google.gson.annotations.SerializedName;

/**
 * One named value of a newsletter contact (its offers opt-in, source and opt-in date).
 */
public class NewsletterDataField {

    @SerializedName("key")
    private final String mKey;
    @SerializedName("value")
    private final String mValue;

    public NewsletterDataField(String key, String value) {
        this.mKey = key;
        this.mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
