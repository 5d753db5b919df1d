/*
 * A function object whose kind chooses a conversion. Kinds 5 to 14 pack a Vec2 into a long or
 * unpack it, and 15 and 16 convert between Rect and RectF. The rest wrap or unwrap scalars, pick a
 * field, test a DOM node name or sort a builder's items. An argument of the wrong type throws
 * ClassCastException, and any kind above 23 returns true.
 */
package unnamed;

import org.w3c.dom.Node;

public final class ValueConverter implements ContentLambda {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: return new Scalar((Float) p1);
            case 1: return new Scalar((Integer) p1);
            case 2: return (int) ((Scalar) p1).value;
            case 3: return new Scalar(((RawScalar) p1).value);
            case 4: return new RawScalar(((Scalar) p1).value);
            case 5: {
                long bits = ((PackedFloat2) p1).bits;
                // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits.
                return new Vec2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL)));
            }
            case 6: {
                Vec2 v = (Vec2) p1;
                // The mask stops sign extension of a negative y from filling the high half;
                // Vec2(1f, 2f) packs to 0x3F80000040000000.
                return new PackedFloat2((((long) Float.floatToRawIntBits(v.x)) << 32) | (Float.floatToRawIntBits(v.y) & 0xFFFFFFFFL));
            }
            case 7: {
                long bits = ((PackedFloat2B) p1).bits;
                return new Vec2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL)));
            }
            case 8: {
                Vec2 v = (Vec2) p1;
                return new PackedFloat2B((((long) Float.floatToRawIntBits(v.x)) << 32) | (Float.floatToRawIntBits(v.y) & 0xFFFFFFFFL));
            }
            case 9: {
                long bits = ((PackedFloat2C) p1).bits;
                return new Vec2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL)));
            }
            case 10: {
                Vec2 v = (Vec2) p1;
                return new PackedFloat2C((((long) Float.floatToRawIntBits(v.x)) << 32) | (Float.floatToRawIntBits(v.y) & 0xFFFFFFFFL));
            }
            case 11: {
                long bits = ((RoundedPacked) p1).bits;
                // Kinds 11 and 13 read the two halves as ints, not as float bits.
                return new Vec2((int) (bits >> 32), (int) (bits & 0xFFFFFFFFL));
            }
            case 12: {
                Vec2 v = (Vec2) p1;
                // Coordinates are rounded to the nearest int before packing, so 2.5 becomes 3.
                return new RoundedPacked((((long) Math.round(v.x)) << 32) | (Math.round(v.y) & 0xFFFFFFFFL));
            }
            case 13: {
                long bits = ((ClampedPacked) p1).bits;
                return new Vec2((int) (bits >> 32), (int) (bits & 0xFFFFFFFFL));
            }
            case 14: {
                Vec2 v = (Vec2) p1;
                int x = Math.round(v.x);
                // Negative results are clamped to 0, so Vec2(-1.6f, 2.4f) gives x 0 and y 2.
                if (x < 0) x = 0;
                int y = Math.round(v.y);
                if (y < 0) y = 0;
                return new ClampedPacked(((long) x << 32) | (y & 0xFFFFFFFFL));
            }
            case 15: {
                Rect r = (Rect) p1;
                return new RectF(r.left, r.top, r.right, r.bottom);
            }
            case 16: {
                RectF r = (RectF) p1;
                return new Rect(r.left, r.top, r.right, r.bottom);
            }
            case 17: return ((Scalar) p1).value;
            case 18: return ((Bounds) p1).first;
            case 19: return ((Bounds) p1).second;
            case 20: return ((Bounds) p1).third;
            case 21: return (PlatformInfo) p1;
            case 22: {
                NodeHolder holder = (NodeHolder) p1;
                // True only for nodes named exactly "item"; the holder's node must be a DOM Node.
                return ((Node) holder.node).getNodeName().equals("item");
            }
            case 23: {
                ClassBuilder b = (ClassBuilder) p1;
                // The sorted list replaces b.items, and Unit is returned because the call is made
                // only for that effect.
                b.items = CollectionsUtils.sortedBy(b.items, new ElementOrder());
                return Unit.INSTANCE;
            }
            default: {
                return Boolean.TRUE;
            }
        }
    }
}
