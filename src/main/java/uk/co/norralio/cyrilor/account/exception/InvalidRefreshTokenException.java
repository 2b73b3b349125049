package uk.co.norralio.cyrilor.account.exception;

/**
 * The server refused the stored refresh token (error code OS-011): the user has to sign in again.
 */
public class InvalidRefreshTokenException extends Exception {
}
