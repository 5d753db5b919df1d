/*
 * Builds one of many unrelated values on demand: a byte chosen at construction selects a branch in
 * invoke, which constructs serializers, serial descriptors, date-time offset formats, typography,
 * resource entries, a main-thread Handler or plain constants. Nothing is cached, so each invoke
 * call re-runs its branch. Branches that call constructors hand back a new object every time,
 * while others return shared instances or the results of registry and factory calls. Many branches
 * first read a Companion field that the returned value does not use, which in Java forces that
 * class to be initialized before the value is built.
 */
package unnamed;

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
import io.ktor.openapi.SecuritySchemeIn;
import io.ktor.openapi.SecuritySchemeType;
import io.ktor.openapi.Servers;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Handler;
import android.os.Looper;
import com.dorlaza.meshchat.models.response.FilterConfig;
import com.dorlaza.meshchat.models.response.FilterDefinition;
import com.dorlaza.meshchat.models.response.FilterType;
import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;
import io.ktor.openapi.Header;
import io.ktor.openapi.JsonSchema;
import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import java.util.Set;
import kotlinx.datetime.DateTimeUnit;

/**
 * One class serves many providers: the kind byte picks what invoke builds. Kinds 29 to 58 build
 * one value per opcode; some allocate a new object on every call, others return Boolean
 * constants, 1.0F or u05.a.
 */
public final class SerializerFactory implements Provider2, ll1 {
    /**
     * Set once in the constructor and never written again, so an instance always produces the same
     * kind of value.
     */
    public final byte kind;
    public SerializerFactory(byte kind) {
        this.kind = kind;
    }
    /**
     * Takes no arguments and never writes to this object, so it can be invoked any number of
     * times; the result type depends entirely on kind, so a caller must know what its kind yields
     * before casting.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Serial names are matched to SecuritySchemeIn.values() by position, so the three
                // strings and three null annotation slots must follow the enum's declaration order
                // and count; case 1 keeps the same rule with four entries.
                return EnumSerializers.createAnnotated("io.ktor.openapi.SecuritySchemeIn", SecuritySchemeIn.values(), new String[]{"query", "header", "cookie"}, new Annotation[][]{null, null, null});
            case 1:
                return EnumSerializers.createAnnotated("io.ktor.openapi.SecuritySchemeType", SecuritySchemeType.values(), new String[]{"apiKey", "http", "oauth2", "openIdConnect"}, new Annotation[][]{null, null, null, null});
            case 2:
                // Kinds 2, 14 and 15 return null instead of a built value.
                return null;
            case 3:
                {
                    // The pair combines EmptyKey.INSTANCE with a new BooleanSerializer of byte 0;
                    // case 7 builds the same shape with ProcessData's serializer in the second
                    // slot.
                    var serverCompanion = Server.Companion;
                    return new PairSchema(EmptyKey.INSTANCE, new BooleanSerializer((byte) 0));
                }
            case 4:
                {
                    var serversCompanion = Servers.Companion;
                    return new SchemaWrapper(SchemaSerializerB.INSTANCE);
                }
            case 5:
                // Kinds 5 and 6 delegate to the shared service-loader registry, returning its
                // decoders and its fetchers respectively.
                return ServiceLoaderComponentRegistry.INSTANCE.getDecoders();
            case 6:
                return ServiceLoaderComponentRegistry.INSTANCE.getFetchers();
            case 7:
                {
                    var sessionCompanion = SessionData.Companion;
                    return new PairSchema(EmptyKey.INSTANCE, ProcessData.Companion.serializer());
                }
            case 8:
                // Argument order is the only link between each unit and its slot in Shapes, so
                // reordering these swaps which unit lands where.
                return new Shapes(PercentUnits.unitPercent, PercentUnits.unitPixel, PercentUnits.unitDp, PercentUnits.unitSp, PercentUnits.unitRem);
            case 9:
                {
                    return new SchemaWrapper(PrimitiveKind.INSTANCE);
                }
            case 10:
                {
                    var conversationCompanion = StoredConversation.Companion;
                    return new SchemaWrapper(StoredMessage.Companion.serializer());
                }
            case 11:
                {
                    var messageCompanion = StoredMessage.Companion;
                    return DeliveryStatus.Companion.serializer();
                }
            case 12:
                {
                    var keyInfoCompanion = SubjectPublicKeyInfo.Companion;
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
                // Kinds 17 and 18 are identical, and each call builds a separate ColorValue(0L),
                // so two results are never the same object.
                return new ColorValue(0L);
            case 18:
                return new ColorValue(0L);
            case 19:
                return DefaultProvider.INSTANCE;
            case 20:
                {
                    // An empty array, so the descriptor is created with no type-parameter
                    // descriptors.
                    SerialDescriptor[] childDescriptors = new SerialDescriptor[0];
                    PluginSerialDescriptor descriptor = null;
                    // The serial name is a non-blank literal, so this check passes and the
                    // descriptor branch is the one taken.
                    if (!TextUtils2.isBlank("kotlinx.datetime.TimeBased")) {
                        ClassBuilder builder = new ClassBuilder("kotlinx.datetime.TimeBased");
                        LongValueSerializer obj = LongValueSerializer.INSTANCE;
                        // Registers the single element nanoseconds with the long descriptor, so
                        // builder.elementNames.size() below evaluates to 1 and the descriptor
                        // reports one element.
                        builder.element("nanoseconds", LongValueSerializer.descriptor);
                        descriptor = new PluginSerialDescriptor("kotlinx.datetime.TimeBased", StructureKind.CLASS, builder.elementNames.size(), ArrayUtils.toList(childDescriptors), builder);
                    } else {
                        Preconditions4.throwIllegalArgument("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 21:
                {
                    // Fifteen slots are filled in display, headline, title, body, label order,
                    // with large, medium, small inside each group.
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
                    // Typography receives thirty styles, and the second fifteen repeat values[0]
                    // to values[14] in the same order, so argument 1 and argument 16 are both
                    // displayLarge.
                    return new Typography(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14], values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14]);
                }
            case 22:
                {
                    // Builder p is filled by alternativeParsing from a one-element FormatSteps
                    // array plus one further FormatSteps, then p.build() becomes the returned
                    // OffsetFormat; case 23 repeats this with FormatSteps bytes 25 and 26 instead
                    // of 23 and 24.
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
                    // The two add calls queue an optional zero-padded hours field and then a
                    // zero-padded spacing decoration, and that list in that order becomes one
                    // ConcatenatedStructure.
                    StructureListBuilder topLeft = new StructureListBuilder((byte) 0);
                    OptionalStructure paddingValues = new OptionalStructure(new BasicStructure(new HoursDirective(PaddingMode.ZERO)));
                    topLeft.add(paddingValues);
                    SpacingDecoration spacingDecoration = new SpacingDecoration(PaddingMode.ZERO);
                    topLeft.add(new BasicStructure(spacingDecoration));
                    return new OffsetFormat(new ConcatenatedStructure(topLeft.structures));
                }
            case 25:
                // Kinds 25 to 27 are java.time formatters with case-insensitive parsing; this one
                // uses the offset ID, printing an offset of five and a half hours as +05:30 and a
                // zero offset as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 26:
                // In +HHmmss, minutes and seconds print only when non-zero: +05:30 prints as
                // +0530, +05:30:15 as +053015, and a zero offset prints the text Z, which also
                // parses as z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 27:
                // Hours and minutes are always printed here, so +05:30 prints as +0530, and a zero
                // offset prints +0000 rather than Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 28:
                return UtilsKt.singletonDiskCache();
            case 29: {
                // Class references come from ou3.a, and the two arrays are built in parallel:
                // index 0 holds MonthBased with DateBasedSerializer.a and index 1 holds DayBased
                // with zx2.a.
                gb0 baseClass = ou3.a(DateTimeUnit.DateBased.class);
                WeakClassRef yearUnitKind = ou3.a(DateTimeUnit.MonthBased.class);
                gb0 dayUnitClass = ou3.a(DateTimeUnit.DayBased.class);



                WeakClassRef[] refs;
                WeakClassRef[] tmp1 = new WeakClassRef[2];
                tmp1[0] = yearUnitKind;
                tmp1[1] = dayUnitClass;
                refs = tmp1;
                KSerializer[] serializers = new KSerializer[2];
                serializers[0] = DateBasedSerializer.a;
                serializers[1] = zx2.a;
                return new w44("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, refs, serializers);
            }
            case 30: {
                gb0 baseClass = ou3.a(DateTimeUnit.class);
                WeakClassRef yearUnitKind2 = ou3.a(DateTimeUnit.MonthBased.class);
                gb0 dayUnitClass = ou3.a(DateTimeUnit.DayBased.class);
                gb0 timeBasedClass = ou3.a(DateTimeUnit.TimeBased.class);

                WeakClassRef[] refs = new WeakClassRef[3];
                refs[0] = yearUnitKind2;
                refs[1] = dayUnitClass;
                refs[2] = timeBasedClass;

                KSerializer[] serializers = new KSerializer[3];
                serializers[0] = DateBasedSerializer.a;
                serializers[1] = zx2.a;
                serializers[2] = ht4.a;


                // Case 30 extends case 29's two subclasses with TimeBasedUnit at index 2.
                return new w44("kotlinx.datetime.DateTimeUnit", baseClass, refs, serializers);
            }
            case 31: {
                SerialDescriptor[] typeParams = new SerialDescriptor[0];
                String s = "kotlinx.datetime.DayBased";
                SerialDescriptor descriptor;
                // The descriptor is built only when TextUtils2.E returns false; otherwise
                // ErrorsKt.k receives the blank-name message and null is what gets returned.
                if (TextUtils2.E(s)) {
                    ErrorsKt.k("Blank serial names are prohibited");
                    descriptor = null;
                } else {
                    ClassBuilder builder = new ClassBuilder(s);
                    String elementName = "days";
                    l52 instance = l52.a;
                    SerialDescriptor daysDescriptor = l52.b;
                    // The descriptor gets one element, days, described by l52.b, and its element
                    // count is read back from builder.c after this call.
                    builder.a(elementName, daysDescriptor);
                    descriptor = new PluginSerialDescriptor(s, oj4.c, builder.c.size(), ListsKt.B(typeParams), builder);
                }
                return descriptor;
            }
            case 32: {
                // Autoboxed to a Float because invoke returns Object; kinds 35 and 51 likewise
                // return the shared Boolean.TRUE and Boolean.FALSE.
                return 1.0F;
            }
            case 33: {
                DeliveryStatus[] statusValues = DeliveryStatus.values();
                // Kinds 33, 48, 52 and 53 share this shape: a fully qualified serial name paired
                // with the enum's values(), which Java returns as a fresh array on every call.
                return new c91("com.dorlaza.meshchat.data.DeliveryStatus", statusValues);
            }
            case 34: {

                String attributeName = "io.ktor.client.plugins.SaveBody";
                // The attribute comes from ud2.a with a fixed name, so every call for this kind
                // asks for the same attribute.
                return ud2.a(attributeName);
            }
            case 35: {
                return Boolean.TRUE;
            }
            case 36: {
                // Each resource entry is keyed as drawable:name and carries a set built from one
                // ResourcePath; case 37 does the same for the logo webp file.
                Set refs = SetOps.h(new ResourcePath("composeResources/neomambimeshchat.composeapp.generated.resources/drawable/compose-multiplatform.xml"));
                return new ResourceEntry("drawable:compose_multiplatform", refs);
            }
            case 37: {
                Set refs = SetOps.h(new ResourcePath("composeResources/neomambimeshchat.composeapp.generated.resources/drawable/logo.webp"));
                return new ResourceEntry("drawable:logo", refs);
            }
            case 38: {
                // A new Handler is made on every call, but each one is bound to the main looper,
                // so work posted through it runs on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            }
            case 39: {
                var encodingCompanion = Encoding.Companion;
                return new PairSchema(EmptyKey.a, new SchemaSerializer(SchemaSerializerG.f));
            }
            case 40: {
                var encodingCompanion = Encoding.Companion;
                return new PairSchema(EmptyKey.a, new jo1((byte)0));
            }
            case 41: {
                var exampleCompanion = ExampleObject.Companion;
                // Kinds 41 and 57 return a bare jo1 of byte 0, while kinds 40 and 42 wrap the same
                // construction in a PairSchema with EmptyKey.a.
                jo1 serializer = new jo1((byte)0);
                return serializer;
            }
            case 42: {
                var exampleCompanion = ExampleObject.Companion;
                return new PairSchema(EmptyKey.a, new jo1((byte)0));
            }
            case 43: {
                // Cases 43, 44 and 45 return the same StateFactory.c(null) value.
                return StateFactory.c(null);
            }
            case 44: {
                return StateFactory.c(null);
            }
            case 45: {
                return StateFactory.c(null);
            }
            case 46: {
                try {
                    // Class.forName both looks up and initializes java.nio.file.Files; if the
                    // class is absent it throws ClassNotFoundException and an EmptyMarker of byte
                    // 13 is returned instead of NioFilesAvailable of byte 17.
                    Class.forName("java.nio.file.Files");
                    return new NioFilesAvailable((byte)17);
                } catch (ClassNotFoundException e) {
                    return new EmptyMarker((byte)13);
                }
            }
            case 47: {
                var filterConfigCompanion = FilterConfig.Companion;
                return new SchemaWrapper(FilterDefinition.Companion.serializer());
            }
            case 48: {
                var filterDefinitionCompanion = FilterDefinition.Companion;
                FilterType[] filterValues = FilterType.values();
                return new c91("com.dorlaza.meshchat.models.response.FilterType", filterValues);
            }
            case 49: {
                var filterDefinitionCompanion = FilterDefinition.Companion;
                return new SchemaWrapper(EmptyKey.a);
            }
            case 50: {
                // The marker is created before qr6.a(1, 5, null) runs and is returned afterwards,
                // and the qr6.a result, if any, is discarded.
                final EmptyMarker marker = new EmptyMarker((byte)14);
                qr6.a(1, 5, null);
                return marker;
            }
            case 51: {
                return Boolean.FALSE;
            }
            case 52: {
                var dateCompanion = GMTDate.Companion;
                WeekDay[] weekDayValues = WeekDay.values();
                return new c91("io.ktor.util.date.WeekDay", weekDayValues);
            }
            case 53: {
                var dateCompanion = GMTDate.Companion;
                Month[] monthValues = Month.values();
                return new c91("io.ktor.util.date.Month", monthValues);
            }
            case 54: {
                return u05.a;
            }
            case 55: {
                var headerCompanion = Header.Companion;
                return new SchemaSerializer(JsonSchema.Companion.serializer());
            }
            case 56: {
                var headerCompanion = Header.Companion;
                // Unlike the neighbouring Header branches, this pair uses HeaderSerializer.a and
                // HeaderDefault.f rather than EmptyKey.a.
                return new PairSchema(HeaderSerializer.a, HeaderDefault.f);
            }
            case 57: {
                var headerCompanion = Header.Companion;
                return new jo1((byte)0);
            }
            case 58: {
                var headerCompanion = Header.Companion;
                return new PairSchema(EmptyKey.a, new SchemaSerializer(SchemaSerializerE.f));
            }
            default:
                // Any kind without a case, meaning 59 to 127 and every negative byte, ends here
                // with Unit.INSTANCE rather than null or an exception.
                return Unit.INSTANCE;
        }
    }
}
