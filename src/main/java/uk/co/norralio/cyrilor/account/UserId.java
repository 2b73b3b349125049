package uk.co.norralio.cyrilor.account;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signed-in user's id, as read from the access token.
 */
public class UserId {

    private final String mId;

    public UserId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    /**
     * The id as billing gets it: a one-way SHA-256 hash (hex) of the user id, so the store never sees the id itself.
     */
    public String getObfuscatedAccountId() {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(mId.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
