/*
 * Lazy factory keyed by a byte fixed at construction: each invoke returns the value for that id.
 * Ids 0–2 return existing singletons; 3–17 and 26–28 build new serializer wrappers around a
 * boolean serializer, the JsonSchema serializer, a type serializer or the EmptyKey.a key; 18–23
 * defer to KtorNetworkFetcher; 24–25 create a list or range factory; any other id returns null.
 * Several ids build objects of identical shape, for example 7, 10, 11 and 13, or 5, 9, 15 and 27.
 */
package unnamed;

import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.JsonSchemaDiscriminator;
import io.ktor.openapi.Link;

public final class ModelProvider implements Provider2 {
    /**
     * The id is read on every invoke. Only the ids 0 to 28 are handled.
     */
    public final byte defaultsId;

    public ModelProvider(byte defaultsId) {
        this.defaultsId = defaultsId;
    }

    @Override
    public final Object invoke() {
        switch (this.defaultsId) {
            case 0:
                return EmptyInfo.b;
            case 1:
                return EmptyInfoType.b;
            case 2:
                return InfoTypeDefault.b;
            case 3: {
                // Reading a Companion field makes the JVM initialize its owning class before the
                // serializer is constructed. The local itself is not read.
                var companion = JsonSchema.Companion;
                // new is called on each invoke for these cases, so callers get a fresh wrapper
                // every time, unlike ids 0–2, which return shared instances.
                return new SchemaWrapper(EmptyKey.a);
            }
            case 4: {
                var companion = JsonSchema.Companion;
                return new SchemaWrapper(new BooleanSerializer((byte) 0));
            }
            case 5: {
                var companion = JsonSchema.Companion;
                return new BooleanSerializer((byte) 0);
            }
            case 6: {
                var companion = JsonSchema.Companion;
                return new SchemaSerializer(JsonSchema.Companion.serializer());
            }
            case 7: {
                var companion = JsonSchema.Companion;
                return new SchemaWrapper(new SchemaSerializer(JsonSchema.Companion.serializer()));
            }
            case 8: {
                var companion = JsonSchema.Companion;
                // Unlike id 4, the boolean serializer is first passed through
                // OptionalSchema.optional before being wrapped.
                return new SchemaWrapper(OptionalSchema.optional(new BooleanSerializer((byte) 0)));
            }
            case 9: {
                var companion = JsonSchema.Companion;
                return new BooleanSerializer((byte) 0);
            }
            case 10: {
                var companion = JsonSchema.Companion;
                return new SchemaWrapper(new SchemaSerializer(JsonSchema.Companion.serializer()));
            }
            case 11: {
                var companion = JsonSchema.Companion;
                return new SchemaWrapper(new SchemaSerializer(JsonSchema.Companion.serializer()));
            }
            case 12: {
                var companion = JsonSchema.Companion;
                return new SchemaSerializer(JsonSchema.Companion.serializer());
            }
            case 13: {
                var companion = JsonSchema.Companion;
                return new SchemaWrapper(new SchemaSerializer(JsonSchema.Companion.serializer()));
            }
            case 14: {
                var companion = JsonSchema.Companion;
                // PairSchema combines two serializers. Here the first is EmptyKey.a and the second
                // is the JsonSchema serializer. Id 17 uses EmptyKey.a for both, and ids 26 and 28
                // pair it with a boolean serializer.
                return new PairSchema(EmptyKey.a, new SchemaSerializer(JsonSchema.Companion.serializer()));
            }
            case 15: {
                var companion = JsonSchema.Companion;
                return new BooleanSerializer((byte) 0);
            }
            case 16: {
                var companion = JsonSchema.SchemaType.AnyOf.Companion;
                return new SchemaWrapper(JsonTypeSerializer.INSTANCE);
            }
            case 17: {
                var companion = JsonSchemaDiscriminator.Companion;
                EmptyKey key = EmptyKey.a;
                return new PairSchema(key, key);
            }
            case 18:
                // Ids 18 to 23 each call a different static method of KtorNetworkFetcher, so
                // whatever those methods return passes through unchanged.
                return KtorNetworkFetcher.c();
            case 19:
                return KtorNetworkFetcher.l();
            case 20:
                return KtorNetworkFetcher.b();
            case 21:
                return KtorNetworkFetcher.i();
            case 22:
                return KtorNetworkFetcher.g();
            case 23:
                return KtorNetworkFetcher.j();
            case 24:
                return new ListFactory(3);
            case 25:
                return new RangeFactory(0, 0);
            case 26: {
                var companion = Link.Companion;
                return new PairSchema(EmptyKey.a, new BooleanSerializer((byte) 0));
            }
            case 27: {
                var companion = Link.Companion;
                return new BooleanSerializer((byte) 0);
            }
            case 28: {
                var companion = Link.Companion;
                return new PairSchema(EmptyKey.a, new BooleanSerializer((byte) 0));
            }
            default:
                // Ids outside 0–28 produce null rather than an exception, so callers must handle a
                // null result.
                return null;
        }
    }
}
