/*
 * Returns a default value on demand through a single zero-argument invoke, with the kind byte
 * given at construction choosing the value. Kinds 1 through 12 build map serializers with string
 * keys and a different value serializer for each kind. Other kinds return ready-made flag, unit,
 * style, color, config or factory objects. Several kinds throw IllegalStateException, so asking
 * for a value that was never provided fails with a message that names it. Cases that call a
 * constructor build a new object on every call, while kinds 0, 13 and 20 return shared constants.
 */
package unnamed;

import io.ktor.openapi.Callback;
import io.ktor.openapi.Components;
import io.ktor.openapi.JsonSchema;

public final class LocalDefaultsProvider implements ComposeAction {
    /**
     * Chooses the branch taken by invoke; because it is final, an instance returns the same kind
     * of value for its whole life.
     */
    public final byte kind;

    public LocalDefaultsProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Kinds 15–18, 24 and 28 throw with a message naming the missing value, so reading a local
        // that nobody provided fails loudly instead of quietly yielding a default.
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // The companion is dereferenced and the result discarded before each serializer is
                // built; kinds 1 through 12 all follow this same pattern.
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, JsonSchema.Companion.serializer());
            case 2:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(Callback.Companion.serializer()));
            case 3:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerA.INSTANCE));
            case 4:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerB.INSTANCE));
            case 5:
                Components.Companion.getClass();
                // Unlike its neighbours, kind 5 uses a NullSerializer for the map values instead
                // of an ObjectSerializer wrapping a schema serializer.
                return new MapSerializer(StringSerializer.INSTANCE, new NullSerializer((byte) 0));
            case 6:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerC.INSTANCE));
            case 7:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerD.INSTANCE));
            case 8:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerE.INSTANCE));
            case 9:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerF.INSTANCE));
            case 10:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerG.INSTANCE));
            case 11:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerH.INSTANCE));
            case 12:
                Components.Companion.getClass();
                return new MapSerializer(StringSerializer.INSTANCE, new ObjectSerializer(SchemaSerializerI.INSTANCE));
            case 13:
                return Unit2.INSTANCE;
            case 14:
                return new LocalValueFactory((byte) 0);
            case 15:
                throw new IllegalStateException("No local MarkdownTypography");
            case 16:
                throw new IllegalStateException("No local Padding");
            case 17:
                throw new IllegalStateException("No local MarkdownDimens");
            case 18:
                throw new IllegalStateException("No local ImageTransformer");
            case 19:
                return new DefaultStyle();
            case 20:
                return LocalKeys.IMAGE_WIDTH;
            case 21:
                return new StyleWrapper(new StyleBuilder());
            case 22:
                return new AnimationStyle();
            case 23:
                return ProtocolUtils.buildConfig(8388607);
            case 24:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 25:
                return new ColorScheme2();
            case 26:
                // The five color locals are read when invoke runs, so the holder reflects their
                // values at call time rather than at construction.
                return new ColorsHolder((ColorValue) ColorLocals.primary.getValue(), (ColorValue) ColorLocals.secondary.getValue(), (ColorValue) ColorLocals.tertiary.getValue(), (ColorValue) ColorLocals.surface.getValue(), (ColorValue) ColorLocals.background.getValue());
            case 27:
                return new LocalValueFactory((byte) 1);
            case 28:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            // Covers kind 29 and every other byte, including negative values.
            default:
                throw new IllegalStateException("No local MarkdownColors");
        }
    }
}
