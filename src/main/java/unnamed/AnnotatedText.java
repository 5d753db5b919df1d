package unnamed;

/**
 * A UI element's modifier chain (a plain stand-in for Compose's Modifier): {@link #EMPTY}, a single
 * element, or two chains joined by {@link #then}.
 */
public class AnnotatedText {
    public static final AnnotatedText EMPTY = new AnnotatedText();

    /** This chain followed by the other; the empty chain leaves the other side as it is. */
    public final AnnotatedText then(AnnotatedText other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        return new Chain(this, other);
    }

    /** Two chains, the outer one applied first. */
    public static final class Chain extends AnnotatedText {
        public final AnnotatedText outer;
        public final AnnotatedText inner;

        Chain(AnnotatedText outer, AnnotatedText inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
