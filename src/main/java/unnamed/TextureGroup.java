/*
 * Texture group that passes its parent and textures straight to TextureBase.
 */
package unnamed;

public final class TextureGroup extends TextureBase {
    public TextureGroup(TextureParent textureParent, Texture[] textureArr) {
        super(textureParent, textureArr);
    }
}
