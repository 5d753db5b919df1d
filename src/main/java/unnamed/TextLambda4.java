/*
 * Draws icon through IconKt.icon with no description or modifier and flags 48, so every kind draws
 * alike.
 */
package unnamed;

/** A row's leading icon (kind 1). */
public final class TextLambda4 implements Function2 {
    public final ColorValue icon;
    public final byte kind;

    public TextLambda4(ColorValue icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IconKt.icon(icon, null, null, 0L, (Composer) composer, 48, 0);
        return Unit.INSTANCE;
    }
}
