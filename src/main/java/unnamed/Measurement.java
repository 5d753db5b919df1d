package unnamed;

/** A match found in a text (Kotlin's MatchResult): the range it covers. */
public interface Measurement {
    Range range();

    /** A range of indices, both ends inclusive. */
    final class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
