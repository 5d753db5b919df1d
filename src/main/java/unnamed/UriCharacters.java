/*
 * Matches characters in the CharRange from '\0' to space, or any of the listed punctuation marks.
 */
package unnamed;

public abstract class UriCharacters {

    public static final CharPredicate URL_UNSAFE_CHARS =
            CharPredicates.inRange(new CharRange('\0', ' ')).or(CharPredicates.anyOf("\"(),/:;<=>?@[\\]{}"));
}
