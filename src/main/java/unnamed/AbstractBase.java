/*
 * Abstract base that is both a ModifierNode and NodeAware and shares one DefaultHolder instance.
 */
package unnamed;

public abstract class AbstractBase extends ModifierNode implements NodeAware {
    public static final DefaultHolder DEFAULT = new DefaultHolder((byte) 13);
}
