/*
 * Small helpers for string and 31-based hash chain steps, plus firebase-encoders field descriptor
 * steps under many aliases. newMap wraps one annotation in a fresh map keyed by its class.
 * numbered and complete pass such a map through MaskTable.build into a FieldDescriptor, with the
 * index as decimal text or with null as its first argument. unsupported builds the error for a
 * value with no encoder, and every alias below only forwards to one of these four.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Steps of the 31-based hash chains that data-class hashCode methods build. */
public final class ChainHelper {
    private ChainHelper() {
    }

    /** The two texts joined, then the character. */
    public static String join(char last, String first, String second) {
        // The character comes last even though it is the first parameter: join('!', "a", "b")
        // gives "ab!".
        return first + second + last;
    }

    /** Adds a boolean's hash to the running hash and multiplies by the next factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        // Example: hash 7, factor 31, value true gives (7 + 1231) * 31 = 38378, since
        // Boolean.hashCode(true) is 1231; large results wrap as int arithmetic.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    // firebase-encoders' field descriptor steps, under the names the encoders call them: a map of
    // one annotation keyed by its type, a descriptor numbered over such a map, the finished
    // descriptor, and the failure of an encoder that writes nothing.

    public static HashMap newMap(Class key, Object annotation) {
        // A new map on each call, so no two descriptors built from separate calls share one map.
        HashMap properties = new HashMap();
        properties.put(key, annotation);
        return properties;
    }

    public static FieldDescriptor numbered(Object properties, int index) {
        // The index becomes decimal text, so 3 gives "3". properties must be a Map, or the cast
        // throws ClassCastException.
        return new FieldDescriptor(Integer.toString(index), MaskTable.build((Map) properties));
    }

    public static FieldDescriptor complete(Object properties) {
        // Same as numbered, but with null in place of the index text.
        return new FieldDescriptor(null, MaskTable.build((Map) properties));
    }

    public static EncodingException unsupported(Object value) {
        // Names the value's runtime class; a null value throws NullPointerException here rather
        // than returning an exception.
        return new EncodingException("no encoder for " + value.getClass().getName());
    }

    /**
     * Aliases of newMap; each call still returns a fresh map.
     */
    public static HashMap bind(Class key, Object annotation) { return newMap(key, annotation); }
    public static HashMap link(Class key, Object annotation) { return newMap(key, annotation); }
    public static HashMap wrap(Class key, Object annotation) { return newMap(key, annotation); }
    public static HashMap chain(Class key, Object annotation) { return newMap(key, annotation); }
    public static HashMap withTag(Class key, Object annotation) { return newMap(key, annotation); }
    public static HashMap n(Class key, Object annotation) { return newMap(key, annotation); }

    /**
     * Aliases of numbered; the index is not checked, so a negative one gives text such as "-1".
     */
    public static FieldDescriptor next(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor withIndex(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor indexed(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor with(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor nested(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor nest(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor withLevel(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor withPriority(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor at(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor chainInt(Object properties, int index) { return numbered(properties, index); }
    public static FieldDescriptor p(Object properties, int index) { return numbered(properties, index); }

    /**
     * Aliases of complete, each giving a descriptor with null in place of the index text.
     */
    public static FieldDescriptor register(Object properties) { return complete(properties); }
    public static FieldDescriptor finish(Object properties) { return complete(properties); }
    public static FieldDescriptor build(Object properties) { return complete(properties); }
    public static FieldDescriptor apply(Object properties) { return complete(properties); }
    public static FieldDescriptor run(Object properties) { return complete(properties); }
    public static FieldDescriptor t(Object properties) { return complete(properties); }

    /**
     * Aliases of unsupported; this wrap overloads the two-argument wrap that builds a map, and the
     * argument count picks between them.
     */
    public static EncodingException unsupportedCall(Object value) { return unsupported(value); }
    public static EncodingException wrap(Object value) { return unsupported(value); }
    public static EncodingException toError(Object value) { return unsupported(value); }
    public static EncodingException error(Object value) { return unsupported(value); }
    public static EncodingException toException(Object value) { return unsupported(value); }
    public static EncodingException failure(Object value) { return unsupported(value); }
    public static EncodingException propagate(Object value) { return unsupported(value); }
    public static EncodingException toFailure(Object value) { return unsupported(value); }
    public static EncodingException k(Object value) { return unsupported(value); }
}
