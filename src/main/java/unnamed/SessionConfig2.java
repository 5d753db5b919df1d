package unnamed;

import java.util.Arrays;
import java.util.List;

/** The Markdown renderer's components (its MarkdownComponents): one composable per kind of block, in order. */
public final class SessionConfig2 {
    public final List<Object> components;

    public SessionConfig2(Object... components) {
        this.components = Arrays.asList(components);
    }
}
