/*
 * Immutable pair of an int index and the Provider2 value it labels.
 */
package unnamed;

public final class IndexedProvider
{
    public final int index;
    public final Provider2 value;

    public IndexedProvider(int index, Provider2 value) {
        this.index = index;
        this.value = value;
    }
}
