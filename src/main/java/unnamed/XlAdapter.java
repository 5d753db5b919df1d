/*
 * Passes its AdapterSpec to AdapterBase and adds no behaviour of its own.
 */
package unnamed;

public final class XlAdapter extends AdapterBase {

    public XlAdapter(AdapterSpec spec) {
        super(spec);
    }
}
