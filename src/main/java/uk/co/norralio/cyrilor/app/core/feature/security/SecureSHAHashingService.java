/*
 * Turns a string into its lowercase hex SHA-256 digest, and returns the input itself if the
 * SHA-256 algorithm cannot be obtained.
 */
package uk.co.norralio.cyrilor.app.core.feature.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class SecureSHAHashingService implements SecureHashingService {
    public final String hash(String input) {
        // Starts as the raw input, so the catch branch leaves the string unchanged.
        String inputHash = input;
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes() encodes with the platform default charset.
            final byte[] hashBytes = digest.digest(input.getBytes());
            final StringBuilder hexStringBuffer = new StringBuilder();

            for (final byte byteElement : hashBytes) {
                // Adding 0x100 forces three hex digits and substring(1) drops the first, keeping a
                // leading zero: byte 0x0a gives 266, then "10a", then "0a", so the 32 bytes give
                // 64 characters.
                hexStringBuffer.append(Integer.toString((byteElement & 0xff) + 0x100, 16).substring(1));
            }

            inputHash = hexStringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e.getMessage());
        }

        return inputHash;
    }
}
