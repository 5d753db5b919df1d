package unnamed;

import java.util.Map;

/**
 * Compose foundation's BasicText (a plain stand-in on the composer): a text node that shows the
 * string, with its modifier. Nothing lays the text out, so the layout callback is not called.
 */
public final class BasicTextField {
    private BasicTextField() {
    }

    /** As a component factory: the serial worker the container makes of its background executor. */
    public static BackgroundWorker create(java.util.concurrent.Executor executor) {
        return new BackgroundWorker(executor);
    }

    public static void render(TextValue text, ProtocolState style, AnnotatedText modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, ContentLambda onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        LayoutNodes.emit(composer, modifier, null, text.text, null);
    }
}
