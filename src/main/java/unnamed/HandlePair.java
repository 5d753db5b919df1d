/*
 * Mutable pair of Link references, both null until someone assigns them.
 */
package unnamed;

public final class HandlePair {
    public Link first;
    public Link second;
}
