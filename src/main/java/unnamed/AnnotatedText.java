package unnamed;

/**
 * A UI element's modifier chain (a plain stand-in for Compose's Modifier): {@link #EMPTY}, a single
 * element, or two chains joined by {@link #then}.
 */
public class AnnotatedText implements EmptyModifier, ModifierCompanion, UiModifier, jx2, BaseModifier, ModifierBase, ClockworkMod {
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

    /** The chain a modifier under another name stands for; null is the empty chain. */
    public static AnnotatedText chain(Modifier2 modifier) {
        return modifier == null ? EMPTY : (AnnotatedText) modifier;
    }

    /** A Kotlin modifier element (a served ModifierNodeElement) or a Java-written node as an element of a chain. */
    public static AnnotatedText of(Object element) {
        return new Element(element);
    }

    /** The result of {@code op(..op(op(initial, first), second).., last)} over the chain's elements. */
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 op) {
        return this == EMPTY ? initial : op.invoke(initial, this);
    }

    /** Whether every element of the chain satisfies the predicate. */
    public final boolean all(kotlin.jvm.functions.Function1 predicate) {
        return (Boolean) foldIn(true, (all, element) -> (Boolean) all && (Boolean) predicate.invoke(element));
    }

    /** The chain's elements, outer first. */
    public final java.util.List<AnnotatedText> elements() {
        java.util.List<AnnotatedText> out = new java.util.ArrayList<>();
        foldIn(out, (list, element) -> {
            out.add((AnnotatedText) element);
            return out;
        });
        return out;
    }

    /** An element that a UI node turns into its modifier node: element.create(), then element.update(node). */
    public static final class Element extends AnnotatedText {
        public final Object element;

        Element(Object element) {
            this.element = element;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).element.equals(element);
        }

        @Override
        public int hashCode() {
            return element.hashCode();
        }

        @Override
        public String toString() {
            return element.toString();
        }
    }

    /** Two chains, the outer one applied first. */
    public static final class Chain extends AnnotatedText {
        public final AnnotatedText outer;
        public final AnnotatedText inner;

        Chain(AnnotatedText outer, AnnotatedText inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, kotlin.jvm.functions.Function2 op) {
            return inner.foldIn(outer.foldIn(initial, op), op);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).outer.equals(outer) && ((Chain) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return outer + ", " + inner;
        }
    }
}
