package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dorlaza.meshchat.models.response.FilterConfig;
import com.dorlaza.meshchat.models.response.FilterDefinition;

import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;
import io.ktor.openapi.Header;
import io.ktor.openapi.JsonSchema;
import io.ktor.util.date.GMTDate;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Builds one value per opcode. Some cases allocate a new object on every call; others return
 * Boolean constants, 1.0F or u05.a.
 */
public final class SerializerFactory implements Provider2 {
    public final byte opcode;

    public SerializerFactory(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                gb0 baseClass = ou3.a(DateBasedUnit.class);
                WeakClassRef yearUnitKind = ou3.a(YearUnit.class);
                gb0 dayUnitClass = ou3.a(DayUnit.class);



                // refs and serializers are parallel arrays, so serializers[i] must serialize the
                // subclass at refs[i]. Reordering one without the other mismatches them.
                WeakClassRef[] refs;
                WeakClassRef[] tmp1 = new WeakClassRef[2];
                tmp1[0] = yearUnitKind;
                tmp1[1] = dayUnitClass;
                refs = tmp1;
                KSerializer[] serializers = new KSerializer[2];
                serializers[0] = DateBasedSerializer.a;
                serializers[1] = zx2.a;
                // The serial name is part of the encoded form and must match what existing data
                // was written with.
                return new w44("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, refs, serializers);
            }
            case 1: {
                gb0 baseClass = ou3.a(DateTimeUnitSealed.class);
                WeakClassRef yearUnitKind2 = ou3.a(YearUnit.class);
                gb0 dayUnitClass = ou3.a(DayUnit.class);
                gb0 timeBasedClass = ou3.a(TimeBasedUnit.class);

                WeakClassRef[] refs = new WeakClassRef[3];
                refs[0] = yearUnitKind2;
                refs[1] = dayUnitClass;
                refs[2] = timeBasedClass;

                KSerializer[] serializers = new KSerializer[3];
                serializers[0] = DateBasedSerializer.a;
                serializers[1] = zx2.a;
                serializers[2] = ht4.a;


                // Case 1 extends case 0's two subclasses with TimeBasedUnit at index 2.
                return new w44("kotlinx.datetime.DateTimeUnit", baseClass, refs, serializers);
            }
            case 2: {
                SerialDescriptor[] typeParams = new SerialDescriptor[0];
                String s = "kotlinx.datetime.DayBased";
                SerialDescriptor descriptor;
                // A blank serial name is reported through ErrorsKt.k, and the descriptor is null
                // only on that path.
                if (TextUtils2.E(s)) {
                    ErrorsKt.k("Blank serial names are prohibited");
                    descriptor = null;
                } else {
                    ClassBuilder builder = new ClassBuilder(s);
                    String elementName = "days";
                    l52 instance = l52.a;
                    SerialDescriptor daysDescriptor = l52.b;
                    builder.a(elementName, daysDescriptor);
                    // The element count is read from the builder after "days" is added, so it is
                    // 1.
                    descriptor = new PluginSerialDescriptor(s, oj4.c, builder.c.size(), ListsKt.B(typeParams), builder);
                }
                return descriptor;
            }
            case 3: {
                return 1.0F;
            }
            case 4: {
                DeliveryStatus[] statusValues = DeliveryStatus.values();
                // The enum serializer is keyed by its fully qualified name, with constants in
                // values() order.
                return new c91("com.dorlaza.meshchat.data.DeliveryStatus", statusValues);
            }
            case 5: {

                String attributeName = "io.ktor.client.plugins.SaveBody";
                return ud2.a(attributeName);
            }
            case 6: {
                return Boolean.TRUE;
            }
            case 7: {
                Set refs = SetOps.h(new ResourcePath("composeResources/neomambimeshchat.composeapp.generated.resources/drawable/compose-multiplatform.xml"));
                return new ResourceEntry("drawable:compose_multiplatform", refs);
            }
            case 8: {
                Set refs = SetOps.h(new ResourcePath("composeResources/neomambimeshchat.composeapp.generated.resources/drawable/logo.webp"));
                return new ResourceEntry("drawable:logo", refs);
            }
            case 9: {
                // Handler bound to the main looper, so anything posted to it runs on the main
                // thread.
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            }
            case 10: {
                io.ktor.openapi.c encodingCompanion = Encoding.Companion;
                return new PairSchema(EmptyKey.a, new SchemaSerializer(SchemaSerializerG.f));
            }
            case 11: {
                io.ktor.openapi.c encodingCompanion = Encoding.Companion;
                return new PairSchema(EmptyKey.a, new jo1((byte)0));
            }
            case 12: {
                io.ktor.openapi.d exampleCompanion = ExampleObject.Companion;
                jo1 serializer = new jo1((byte)0);
                return serializer;
            }
            case 13: {
                io.ktor.openapi.d exampleCompanion = ExampleObject.Companion;
                return new PairSchema(EmptyKey.a, new jo1((byte)0));
            }
            case 14: {
                // Cases 14, 15 and 16 return the same StateFactory.c(null) value.
                return StateFactory.c(null);
            }
            case 15: {
                return StateFactory.c(null);
            }
            case 16: {
                return StateFactory.c(null);
            }
            case 17: {
                try {
                    // Probes for java.nio.file.Files at runtime and returns a different marker
                    // when the class cannot be loaded.
                    Class.forName("java.nio.file.Files");
                    return new NioFilesAvailable((byte)17);
                } catch (ClassNotFoundException e) {
                    return new EmptyMarker((byte)13);
                }
            }
            case 18: {
                com.dorlaza.meshchat.models.response.FilterConfigSerializer filterConfigCompanion = FilterConfig.Companion;
                return new SchemaWrapper(FilterDefinition.$serializer.INSTANCE);
            }
            case 19: {
                com.dorlaza.meshchat.models.response.FilterDefinitionSerializer filterDefinitionCompanion = FilterDefinition.Companion;
                FilterType[] filterValues = FilterType.values();
                return new c91("com.dorlaza.meshchat.models.response.FilterType", filterValues);
            }
            case 20: {
                com.dorlaza.meshchat.models.response.FilterDefinitionSerializer filterDefinitionCompanion = FilterDefinition.Companion;
                return new SchemaWrapper(EmptyKey.a);
            }
            case 21: {
                final EmptyMarker marker = new EmptyMarker((byte)14);
                qr6.a(1, 5, null);
                return marker;
            }
            case 22: {
                return Boolean.FALSE;
            }
            case 23: {
                io.ktor.util.date.a dateCompanion = GMTDate.Companion;
                p65[] weekDayValues = p65.values();
                return new c91("io.ktor.util.date.WeekDay", weekDayValues);
            }
            case 24: {
                io.ktor.util.date.a dateCompanion = GMTDate.Companion;
                yx2[] monthValues = yx2.values();
                return new c91("io.ktor.util.date.Month", monthValues);
            }
            case 25: {
                return u05.a;
            }
            case 26: {
                io.ktor.openapi.f headerCompanion = Header.Companion;
                return new SchemaSerializer(JsonSchema.$serializer.INSTANCE);
            }
            case 27: {
                io.ktor.openapi.f headerCompanion = Header.Companion;
                return new PairSchema(HeaderSerializer.a, HeaderDefault.f);
            }
            case 28: {
                io.ktor.openapi.f headerCompanion = Header.Companion;
                return new jo1((byte)0);
            }
            default: {
                io.ktor.openapi.f headerCompanion = Header.Companion;
                return new PairSchema(EmptyKey.a, new SchemaSerializer(SchemaSerializerE.f));
            }
        }
    }
}
