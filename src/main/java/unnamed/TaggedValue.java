/*
 * Adds a label and an optional extra int word to an IntValueHolder value. hasWord tells which
 * constructor ran; without it word is 0.
 */
package unnamed;

public final class TaggedValue extends IntValueHolder {
    public final boolean hasWord;
    public final int word;
    public final String label;

    public TaggedValue(int value, String label) {
        super(value);
        this.label = label;
        // A word of 0 here is not a real value; check hasWord before using word.
        this.hasWord = false;
        this.word = 0;
    }

    public TaggedValue(int value, int word, String label) {
        super(value);
        this.hasWord = true;
        this.word = word;
        this.label = label;
    }
}
