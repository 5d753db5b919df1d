package unnamed;

import java.util.Collection;

/**
 * Marker for collections whose contents never change.
 */
public interface Collection2 extends Collection {
}
