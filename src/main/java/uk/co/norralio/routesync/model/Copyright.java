/*
 * Mutable attribution record holding an author, a licence and a year, with only the author set at
 * construction.
 */
package uk.co.norralio.routesync.model;

public class Copyright {
    public static final String COPYRIGHT_AUTHOR = "Ordnance Survey";

    private String mAuthor;
    /**
     * The licence stays null and the year stays 0 until their setters are called.
     */
    private String mLicense;
    private int mYear;

    public Copyright (String author) {
        mAuthor = author;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public String getLicense() {
        return mLicense;
    }

    public void setLicense(String license) {
        mLicense = license;
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        mYear = year;
    }
}
