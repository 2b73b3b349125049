/*
 * Holds one newsletter signup request: an email address, an opt-in type, an email type and a list
 * of extra data fields. Gson reads and writes each field under the JSON key given in its
 * @SerializedName annotation, not under the Java field name.
 */
package uk.co.norralio.cyrilor.launch.signup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsletterData {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("optInType")
    private String mOptInType;
    @SerializedName("emailType")
    private String mEmailType;
    /**
     * The list is kept as the caller's own reference and is not copied. Changes the caller makes
     * after the constructor or setDataFields runs show up here.
     */
    @SerializedName("dataFields")
    private List<NewsletterDataField> mDataFields = null;

    public NewsletterData(String email, String optInType, String emailType, List<NewsletterDataField> dataFields) {
        this.mEmail = email;
        this.mOptInType = optInType;
        this.mEmailType = emailType;
        this.mDataFields = dataFields;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getOptInType() {
        return mOptInType;
    }

    public void setOptInType(String optInType) {
        this.mOptInType = optInType;
    }

    public String getEmailType() {
        return mEmailType;
    }

    public void setEmailType(String emailType) {
        this.mEmailType = emailType;
    }

    public List<NewsletterDataField> getDataFields() {
        return mDataFields;
    }

    public void setDataFields(List<NewsletterDataField> dataFields) {
        this.mDataFields = dataFields;
    }
}
