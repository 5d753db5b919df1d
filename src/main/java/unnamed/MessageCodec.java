/*
 * Declares minimum and maximum width queries, each with and without a LayoutDirection argument.
 */
package unnamed;

public interface MessageCodec {
    int minWidth(CanvasState layoutDirection);
    
    int minWidth(CanvasState layoutDirection, LayoutDirection ld);
    
    int maxWidth(CanvasState layoutDirection);
    
    int maxWidth(CanvasState layoutDirection, LayoutDirection ld);
}
