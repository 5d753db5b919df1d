/*
 * Chains coroutine context elements: each node pairs a left context with one element, and lookup,
 * removal and folding recurse down the left side.
 */
package unnamed;

/** A coroutine context of several elements: the ones on the left, then one more element. */
public class CombinedContext implements CoroutineContext {
    public final rn0 left;
    public final ContextElementLookup element;

    public CombinedContext(rn0 left, ContextElementLookup element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Object initial, bm1 operation) {
        // The left side is folded first, so elements are visited left to right.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElementLookup get(ContextKey key) {
        // This node's element is checked first, so it shadows a same-keyed element on the left.
        ContextElementLookup found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public rn0 minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        rn0 newLeft = left.minusKey(key);
        // The same left object means the key was absent, so this node is reused.
        if (newLeft == left) {
            return this;
        }
        // An emptied left side leaves the lone element as the whole context.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public rn0 plus(rn0 context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
