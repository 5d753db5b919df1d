/*
 * Immutable holder pairing a PrimaryResult with a SecondaryResult.
 */
package unnamed;

public final class ResultPair {

    public final PrimaryResult first;
    public final SecondaryResult second;

    public ResultPair(PrimaryResult first, SecondaryResult second) {
        this.first = first;
        this.second = second;
    }
}
