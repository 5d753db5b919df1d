package unnamed;

import java.util.ArrayList;

/** A list of strings, compared by its elements. */
public final class StringList extends ArrayList<String> {
}
