/*
 * Exposes a ProtoBaseMessage through AdapterBase and adds no behavior of its own.
 */
package unnamed;

public final class ContentAdapter extends AdapterBase {
    public ContentAdapter(ProtoBaseMessage message) {
        super(message);
    }
}
