/*
 * Describes each way a registration form field can fail as a closed tree: one abstract branch per
 * field, with final leaf classes under it that each keep a shared INSTANCE carrying the Android
 * string resource to show. Callers pass a leaf around and read getMessageResId to display its
 * text. Leaves compare equal by class alone and have a constant hash code per class, so two
 * objects of the same leaf with different resource ids are still equal.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model;

import uk.co.norralio.cyrilor.R;

public abstract class RegisterError {

  /**
   * Each field branch implements this as a final getter over its own messageResId field, so a leaf
   * cannot change how the id is read.
   */
  public abstract int getMessageResId();

  /**
   * Errors for the first-name field; the resource id is fixed when the object is built and only
   * read back afterwards.
   */
  public abstract static class FirstName extends RegisterError {
    public final int messageResId;

    public FirstName(int messageResId) {
      this.messageResId = messageResId;
    }

    @Override
    public final int getMessageResId() {
      return messageResId;
    }

    public static final class TooShort extends RegisterError.FirstName {
      /**
       * Shared instance for callers to use. The public constructor still allows other objects, and
       * equals treats those as the same error.
       */
      public static final RegisterError.FirstName.TooShort INSTANCE =
          new RegisterError.FirstName.TooShort(R.string.onboarding_first_name_too_short_error);

      public TooShort(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Matches any FirstName.TooShort, whatever its messageResId, so equality ignores the id
        // stored in the parent class.
        return o instanceof RegisterError.FirstName.TooShort;
      }

      @Override
      public final int hashCode() {
        // Every instance gets the same value, which keeps hashCode consistent with equals because
        // all FirstName.TooShort objects are equal.
        return -1205772997;
      }

      @Override
      public final String toString() {
        // Leaf name only, without the field, so this prints the same as LastName.TooShort.
        return "TooShort";
      }
    }

    public static final class TooLong extends RegisterError.FirstName {
      public static final RegisterError.FirstName.TooLong INSTANCE =
          new RegisterError.FirstName.TooLong(R.string.onboarding_first_name_too_long_error);

      public TooLong(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.FirstName.TooLong;
      }

      @Override
      public final int hashCode() {
        return -177645091;
      }

      @Override
      public final String toString() {
        return "TooLong";
      }
    }

  }

  /**
   * Errors for the last-name field, built the same way as FirstName but with their own string
   * resources.
   */
  public abstract static class LastName extends RegisterError {
    public final int messageResId;

    public LastName(int messageResId) {
      this.messageResId = messageResId;
    }

    @Override
    public final int getMessageResId() {
      return messageResId;
    }

    public static final class TooShort extends RegisterError.LastName {
      public static final RegisterError.LastName.TooShort INSTANCE =
          new RegisterError.LastName.TooShort(R.string.onboarding_last_name_too_short_error);

      public TooShort(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.LastName.TooShort;
      }

      @Override
      public final int hashCode() {
        return -1355074987;
      }

      @Override
      public final String toString() {
        // Prints the same as FirstName.TooShort, so only the class tells the two apart.
        return "TooShort";
      }
    }

    public static final class TooLong extends RegisterError.LastName {
      public static final RegisterError.LastName.TooLong INSTANCE =
          new RegisterError.LastName.TooLong(R.string.onboarding_last_name_too_long_error);

      public TooLong(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.LastName.TooLong;
      }

      @Override
      public final int hashCode() {
        return -1013745277;
      }

      @Override
      public final String toString() {
        return "TooLong";
      }
    }

  }

  /**
   * Errors for the email field; the TooManyAttempts leaf points at a register-wide message
   * resource rather than an email-specific one.
   */
  public abstract static class Email extends RegisterError {
    public final int messageResId;

    public Email(int messageResId) {
      this.messageResId = messageResId;
    }

    @Override
    public final int getMessageResId() {
      return messageResId;
    }

    public static final class Invalid extends RegisterError.Email {
      public static final RegisterError.Email.Invalid INSTANCE =
          new RegisterError.Email.Invalid(R.string.onboarding_email_invalid_error);

      public Invalid(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.Email.Invalid;
      }

      @Override
      public final int hashCode() {
        return -1669104859;
      }

      @Override
      public final String toString() {
        // Same printed name as Password.Invalid.
        return "Invalid";
      }
    }

    public static final class TooLong extends RegisterError.Email {
      public static final RegisterError.Email.TooLong INSTANCE =
          new RegisterError.Email.TooLong(R.string.onboarding_email_too_long_error);

      public TooLong(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.Email.TooLong;
      }

      @Override
      public final int hashCode() {
        return -474957026;
      }

      @Override
      public final String toString() {
        return "TooLong";
      }
    }

    public static final class TooManyAttempts extends RegisterError.Email {
      public static final RegisterError.Email.TooManyAttempts INSTANCE =
          new RegisterError.Email.TooManyAttempts(R.string.onboarding_register_too_many_attempts_error);

      public TooManyAttempts(int messageResId) {
        super(messageResId);
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.Email.TooManyAttempts;
      }

      @Override
      public final int hashCode() {
        return 83776871;
      }

      @Override
      public final String toString() {
        return "TooManyAttempts";
      }
    }

  }

  /**
   * Password errors take no resource id. The constructor always sets the password hint string, so
   * the message shown for any password leaf is that hint.
   */
  public abstract static class Password extends RegisterError {
    public final int messageResId;

    public Password() {
      messageResId = R.string.onboarding_password_hint;
    }

    @Override
    public final int getMessageResId() {
      return messageResId;
    }

    public static final class Invalid extends RegisterError.Password {
      /**
       * Built with the no-argument constructor, so getMessageResId returns the password hint
       * resource.
       */
      public static final RegisterError.Password.Invalid INSTANCE = new RegisterError.Password.Invalid();

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof RegisterError.Password.Invalid;
      }

      @Override
      public final int hashCode() {
        return -1521830940;
      }

      @Override
      public final String toString() {
        return "Invalid";
      }
    }
  }
}
