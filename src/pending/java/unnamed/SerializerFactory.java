package unnamed;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate;

import coil3.disk.UtilsKt;
import coil3.util.ServiceLoaderComponentRegistry;

import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.data.StoredConversationSerializer;
import com.dorlaza.meshchat.data.StoredMessage;
import com.dorlaza.meshchat.data.StoredMessageSerializer;

import dev.fentefen.cryptography.serialization.asn1.modules.SubjectPublicKeyInfo;

import io.ktor.openapi.Server;
import io.ktor.openapi.Servers;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One class serves many providers: the kind byte picks what invoke builds.
 */
public final class SerializerFactory implements Provider2 {
    public final byte kind;
    public SerializerFactory(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        // Each kind is a fixed slot, so renumbering a case changes what every caller with that
        // byte receives.
        switch (kind) {
            case 0:
                // The names array runs parallel to values(), so its order must match the enum
                // constant order. There is one null annotation slot per constant.
                return EnumSerializers.createAnnotated("io.ktor.openapi.SecuritySchemeIn", SecuritySchemeIn.values(), new String[]{"query", "header", "cookie"}, new Annotation[][]{null, null, null});
            case 1:
                return EnumSerializers.createAnnotated("io.ktor.openapi.SecuritySchemeType", SecuritySchemeType.values(), new String[]{"apiKey", "http", "oauth2", "openIdConnect"}, new Annotation[][]{null, null, null, null});
            case 2:
                // Kinds 2, 14 and 15 yield null, so callers of these kinds must accept null.
                return null;
            case 3:
                {
                    // Reading the companion field makes Java initialize its owning class before
                    // the schema is built. The local itself is not used.
                    io.ktor.openapi.e0 serverCompanion = Server.Companion;
                    return new PairSchema(EmptyKey.INSTANCE, new BooleanSerializer((byte) 0));
                }
            case 4:
                {
                    io.ktor.openapi.f0 serversCompanion = Servers.Companion;
                    return new SchemaWrapper(SchemaSerializerB.INSTANCE);
                }
            case 5:
                return ServiceLoaderComponentRegistry.b();
            case 6:
                return ServiceLoaderComponentRegistry.a();
            case 7:
                {
                    com.google.firebase.sessions.b sessionCompanion = SessionData.Companion;
                    return new PairSchema(EmptyKey.INSTANCE, ProcessData.serializer.INSTANCE);
                }
            case 8:
                // Unit order is fixed here: percent, pixel, dp, sp, rem.
                return new Shapes(PercentUnits.unitPercent, PercentUnits.unitPixel, PercentUnits.unitDp, PercentUnits.unitSp, PercentUnits.unitRem);
            case 9:
                {
                    androidx.savedstate.serialization.serializers.a surrogateCompanion = SparseArraySerializer$SparseArraySurrogate.Companion;
                    return new SchemaWrapper(PrimitiveKind.INSTANCE);
                }
            case 10:
                {
                    StoredConversationSerializer conversationCompanion = StoredConversation.Companion;
                    return new SchemaWrapper(StoredMessage.$serializer.INSTANCE);
                }
            case 11:
                {
                    StoredMessageSerializer messageCompanion = StoredMessage.Companion;
                    return DeliveryStatus.Companion.serializer();
                }
            case 12:
                {
                    dev.fentefen.cryptography.serialization.asn1.modules.j keyInfoCompanion = SubjectPublicKeyInfo.Companion;
                    return new SchemaSerializer(ReflectionFactory.getKotlinClass(KeyAlgorithm.class), AlgorithmIdentifierSerializer.instance, new KSerializer[0]);
                }
            case 13:
                return new DpValue(0.0F);
            case 14:
            case 15:
                return null;
            case 16:
                return StaticDefaults.INSTANCE;
            case 17:
                // Kinds 17 and 18 each build a new ColorValue(0L), so the results are distinct
                // instances.
                return new ColorValue(0L);
            case 18:
                return new ColorValue(0L);
            case 19:
                return DefaultProvider.INSTANCE;
            case 20:
                {
                    SerialDescriptor[] childDescriptors = new SerialDescriptor[0];
                    PluginSerialDescriptor descriptor = null;
                    // A blank serial name is rejected with this message instead of producing a
                    // descriptor.
                    if (!TextUtils2.isBlank("kotlinx.datetime.TimeBased")) {
                        ClassBuilder builder = new ClassBuilder("kotlinx.datetime.TimeBased");
                        LongValueSerializer obj = LongValueSerializer.INSTANCE;
                        builder.element("nanoseconds", LongValueSerializer.descriptor);
                        // The element count comes from the builder. With only "nanoseconds" added,
                        // the count is 1.
                        descriptor = new PluginSerialDescriptor("kotlinx.datetime.TimeBased", StructureKind.CLASS, builder.elementNames.size(), ArrayUtils.toList(childDescriptors), builder);
                    } else {
                        Preconditions4.throwIllegalArgument("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 21:
                {
                    ProtocolState[] values = new ProtocolState[15];
                    values[0] = TypeScaleTokens.displayLarge;
                    values[1] = TypeScaleTokens.displayMedium;
                    values[2] = TypeScaleTokens.displaySmall;
                    values[3] = TypeScaleTokens.headlineLarge;
                    values[4] = TypeScaleTokens.headlineMedium;
                    values[5] = TypeScaleTokens.headlineSmall;
                    values[6] = TypeScaleTokens.titleLarge;
                    values[7] = TypeScaleTokens.titleMedium;
                    values[8] = TypeScaleTokens.titleSmall;
                    values[9] = TypeScaleTokens.bodyLarge;
                    values[10] = TypeScaleTokens.bodyMedium;
                    values[11] = TypeScaleTokens.bodySmall;
                    values[12] = TypeScaleTokens.labelLarge;
                    values[13] = TypeScaleTokens.labelMedium;
                    values[14] = TypeScaleTokens.labelSmall;
                    // The 15 tokens are passed twice in the same order, so the second group of
                    // parameters mirrors the first.
                    return new Typography(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14], values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14]);
                }
            case 22:
                {
                    // Kinds 22 and 23 build the same way and differ only in the FormatSteps kinds
                    // they pass.
                    FormatBuilder p = new OffsetFormatBuilder(new StructureListBuilder((byte) 0));
                    ContentLambda[] notifications = new ContentLambda[1];
                    notifications[0] = new FormatSteps((byte) 23);
                    FormatSteps excluded = new FormatSteps((byte) 24);
                    FormatAlternatives.alternativeParsing(p, notifications, excluded);
                    return new OffsetFormat(p.build());
                }
            case 23:
                {
                    FormatBuilder p2 = new OffsetFormatBuilder(new StructureListBuilder((byte) 0));
                    ContentLambda[] notifications2 = new ContentLambda[1];
                    notifications2[0] = new FormatSteps((byte) 25);
                    FormatSteps excluded2 = new FormatSteps((byte) 26);
                    FormatAlternatives.alternativeParsing(p2, notifications2, excluded2);
                    return new OffsetFormat(p2.build());
                }
            case 24:
                {
                    StructureListBuilder topLeft = new StructureListBuilder((byte) 0);
                    // The hours part is optional and zero padded, followed by a zero-padded
                    // spacing element.
                    OptionalStructure paddingValues = new OptionalStructure(new BasicStructure(new HoursDirective(PaddingMode.ZERO)));
                    topLeft.add(paddingValues);
                    SpacingDecoration spacingDecoration = new SpacingDecoration(PaddingMode.ZERO);
                    topLeft.add(new BasicStructure(spacingDecoration));
                    return new OffsetFormat(new ConcatenatedStructure(topLeft.structures));
                }
            case 25:
                // Offsets are written as "+HH:MM:ss" with "Z" for zero, for example "+01:30".
                // Because parsing ignores case, "z" is also accepted.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 26:
                // There are no colons here. Minutes and seconds appear only when non-zero, so
                // +01:30 prints as "+0130" and zero prints as "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 27:
                // Hours and minutes are always printed without a colon, for example "+0530", and
                // zero prints as "+0000".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 28:
                return UtilsKt.a();
            default:
                // Unknown kinds, including negative bytes, return Unit.INSTANCE rather than
                // failing.
                return Unit.INSTANCE;
        }
    }
}
