/*
 * Null checks that return their argument for inline use; a null reference throws
 * NullPointerException, carrying the given message as text when one is passed.
 */
package com.mitavio.yyh.ui.forum.compress;

import java.util.Objects;

final class Preconditions {

  static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
