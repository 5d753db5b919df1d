/*
 * Holds three separate static helpers: building a SessionConfig2 from preset values, raising the
 * error for a missing polymorphic serializer, and shifting a 16-byte block left by one bit with a
 * conditional 0x87 reduction.
 */
package unnamed;

public abstract class ProtocolUtils {

    // Flag bit 0x100000 selects the default value for the 21st argument, otherwise the fallback is used.
    public static SessionConfig2 buildConfig(int i) {

        // Example: i = 0x100000 picks DefaultConfigValues.u and i = 0 picks
        // FallbackConfigValues.a; every other bit of i is ignored.
        boolean z = (i & 1048576) != 0;
        tg0 composableLambda = z
                ? DefaultConfigValues.u
                : FallbackConfigValues.a;

        var function = DefaultConfigValues.a;
        var function2 = DefaultConfigValues.b;
        var function3 = DefaultConfigValues.c;
        var function4 = DefaultConfigValues.d;
        var function5 = DefaultConfigValues.e;
        var composableLambda2 = DefaultConfigValues.f;
        var function6 = DefaultConfigValues.g;
        var function7 = DefaultConfigValues.h;
        var composableLambda3 = DefaultConfigValues.i;
        var composableLambda4 = DefaultConfigValues.j;
        var composableLambda5 = DefaultConfigValues.k;
        var composableLambda6 = DefaultConfigValues.l;
        var function8 = DefaultConfigValues.m;
        var function9 = DefaultConfigValues.n;
        var function10 = DefaultConfigValues.o;
        var composableLambda7 = DefaultConfigValues.p;
        var function11 = DefaultConfigValues.q;
        var function12 = DefaultConfigValues.r;
        var composableLambda8 = DefaultConfigValues.s;
        var function13 = DefaultConfigValues.t;
        var function14 = DefaultConfigValues.v;

        // The other slots come from DefaultConfigValues fields a to t in order, and v follows the
        // chosen value as the last argument.
        return new SessionConfig2(function, function2, function3, function4, function5, composableLambda2, function6, function7, composableLambda3, composableLambda4, composableLambda5, composableLambda6, function8, function9, function10, composableLambda7, function11, function12, composableLambda8, function13, composableLambda, function14);
    }

    /**
     * Never returns normally: a null name gives the missing-discriminator message, otherwise the
     * message names the subclass and the base descriptor's c() value twice. A descriptor that is
     * not a PolymorphicClassDescriptor fails at the cast.
     */
    public static final void throwMissingSerializer(String str, PolymorphicDescriptor polymorphicDescriptor) {
        polymorphicDescriptor.getClass();
        PolymorphicClassDescriptor polymorphicClassDescriptor = (PolymorphicClassDescriptor)
                polymorphicDescriptor;
        String str2 = "in the polymorphic scope of '" + polymorphicClassDescriptor.c() + '\'';
        String strJoin;
        if (str == null) {
            strJoin =
                    ChainHelper.join('.', "Class discriminator was missing and no default serializers were registered ",
                            str2);
        } else {
            StringBuilder builder = StringUtils.newBuilder(
                    "Serializer for subclass '", str, "' is not found ", str2, ".\nCheck if class with serial name '");
            builder.append(str);
            builder.append(
                    "' exists and serializer is registered in a corresponding SerializersModule.");
            builder.append("\nTo be registered automatically, class '");
            builder.append(str);
            builder.append(
                    "' has to be '@Serializable', and the base class '");
            builder.append(polymorphicClassDescriptor.c());
            builder.append("' has to be sealed and '@Serializable'.");
            strJoin = builder.toString();
        }
        throw new f84(strJoin);
    }



    /**
     * Each output byte is its input byte shifted left by one with the top bit of the next byte
     * carried in, so the 128 bits move left as one number. Example: byte 0 = 0x80 and the rest
     * zero gives all zeros except byte 15 = 0x87.
     */
    public static byte[] doubleBlock(byte[] dataBlock) {
        if (dataBlock.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                result[i] = (byte) ((dataBlock[i] << 1) & 0xFE);
                if (i < 15) {
                    // Shifting a signed byte right by 7 gives 0 or -1, and & 0x01 turns that into
                    // the carry bit; the last step uses the same sign trick to get 0 or 0x87.
                    result[i] |= (byte) ((dataBlock[i + 1] >> 7) & 0x01);
                }
            }
            // XOR with 0x87 if the original block's MSB was 1.
            result[15] ^= (byte) ((dataBlock[0] >> 7) & 0x87);
            return result;
        } else {
            // Any length other than 16 goes to Preconditions4.fail, and null is returned if that
            // call returns.
            Preconditions4.fail("value must be a block.");
            return null;
        }
    }
}
