// Stand-ins for the kotlinx-serialization, kotlinx-datetime and ktor-openapi serializers that the
// kind-numbered providers (SerializerFactory, ModelProvider, ...) build, each handing on to the
// served serializer: a class descriptor's builder, primitive, list, contextual and sealed-class
// serializers, the DateTimeUnit serializers and ktor-openapi's element serializers.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import io.ktor.openapi.ExampleObject
import io.ktor.openapi.GenericElementSerializer
import io.ktor.openapi.Header
import io.ktor.openapi.Link
import io.ktor.openapi.MediaType
import io.ktor.openapi.Parameter
import io.ktor.openapi.PathItem
import io.ktor.openapi.ReferenceOr
import io.ktor.openapi.RequestBody
import io.ktor.openapi.Response
import io.ktor.openapi.SecurityScheme
import io.ktor.openapi.Server
import io.ktor.util.AttributeKey
import kotlin.reflect.KClass
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** A serializer that hands on to a served one. */
@Suppress("UNCHECKED_CAST")
open class DelegatingSerializer(delegate: KSerializer<*>) : KSerializer<Any?> by (delegate as KSerializer<Any?>)

/**
 * A class descriptor being built (kotlinx's ClassSerialDescriptorBuilder): its elements in order
 * ([elementNames], also [c]) and its annotations ([items]).
 */
class ClassBuilder(@JvmField val serialName: String) {
    @JvmField
    var items: List<Any?> = emptyList()

    @JvmField
    val elementNames = mutableListOf<String>()

    @JvmField
    val c = elementNames
    private val descriptors = mutableListOf<SerialDescriptor>()

    fun element(name: String, descriptor: SerialDescriptor) {
        elementNames += name
        descriptors += descriptor
    }

    fun a(name: String, descriptor: SerialDescriptor) = element(name, descriptor)

    /** The descriptor of [name] with the elements and annotations gathered so far. */
    fun build(name: String, kind: SerialKind, typeParameters: List<SerialDescriptor>): SerialDescriptor {
        val elements: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> kotlin.Unit = {
            annotations = items.filterIsInstance<Annotation>()
            elementNames.forEachIndexed { index, element -> element(element, descriptors[index]) }
        }
        return if (kind == kotlinx.serialization.descriptors.StructureKind.CLASS) buildClassSerialDescriptor(name, *typeParameters.toTypedArray(), builderAction = elements)
        else buildSerialDescriptor(name, kind, *typeParameters.toTypedArray(), builder = elements)
    }
}

/** kotlinx's StructureKind. */
object StructureKind {
    @JvmField
    val CLASS: SerialKind = kotlinx.serialization.descriptors.StructureKind.CLASS
}

/** kotlinx's StructureKind under its short name. */
object oj4 {
    @JvmField
    val c: SerialKind = StructureKind.CLASS
}

/** kotlinx's Long serializer. */
class LongValueSerializer private constructor() : DelegatingSerializer(Long.serializer()) {
    companion object {
        @JvmField
        val INSTANCE = LongValueSerializer()

        @JvmField
        val descriptor = INSTANCE.descriptor
    }
}

/** kotlinx's Int serializer ([a]) and its descriptor ([b]). */
class l52 private constructor() : DelegatingSerializer(Int.serializer()) {
    companion object {
        @JvmField
        val a = l52()

        @JvmField
        val b = a.descriptor
    }
}

/** kotlinx's Int serializer. */
class PrimitiveKind private constructor() {
    companion object {
        @JvmField
        val INSTANCE: KSerializer<*> = l52.a
    }
}

/** kotlinx's list serializer of [element]'s values. */
class SchemaWrapper(element: KSerializer<*>) : DelegatingSerializer(ListSerializer(element))

/**
 * A serializer found by class where one is registered, else [serializer] (kotlinx's
 * ContextualSerializer); with one argument, ktor-openapi's reference-or-value serializer of [serializer]'s values.
 */
open class SchemaSerializer private constructor(@JvmField val serializer: KSerializer<*>?, delegate: KSerializer<*>) : DelegatingSerializer(delegate) {
    @Suppress("UNCHECKED_CAST")
    constructor(kotlinClass: KClass<*>, serializer: KSerializer<*>?, typeArguments: Array<KSerializer<*>>) :
        this(serializer, ContextualSerializer(kotlinClass as KClass<Any>, serializer as KSerializer<Any>?, typeArguments))

    constructor(serializer: KSerializer<*>) : this(serializer, ReferenceOr.serializer(serializer))
}

/** ktor-openapi's serializer of generic elements. */
open class BooleanSerializer(@Suppress("UNUSED_PARAMETER") kind: Byte) : DelegatingSerializer(GenericElementSerializer())

/** ktor-openapi's serializer of generic elements under its short name. */
class jo1(kind: Byte) : BooleanSerializer(kind)

object OptionalSchema {
    /** The serializer that also takes null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun optional(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}

/** ktor-openapi's reference-or-value serializer of [serializer]'s values under another name. */
class ObjectSerializer(serializer: KSerializer<*>) : SchemaSerializer(serializer)

/** ktor-openapi's serializer of generic elements under another name. */
class NullSerializer(kind: Byte) : BooleanSerializer(kind)

/** ktor-openapi's PathItem serializer. */
object SchemaSerializerA : DelegatingSerializer(PathItem.serializer())

/** ktor-openapi's Response serializer. */
object SchemaSerializerC : DelegatingSerializer(Response.serializer())

/** ktor-openapi's Parameter serializer. */
object SchemaSerializerD : DelegatingSerializer(Parameter.serializer())

/** ktor-openapi's RequestBody serializer. */
object SchemaSerializerF : DelegatingSerializer(RequestBody.serializer())

/** ktor-openapi's SecurityScheme serializer. */
object SchemaSerializerH : DelegatingSerializer(SecurityScheme.serializer())

/** ktor-openapi's Link serializer. */
object SchemaSerializerI : DelegatingSerializer(Link.serializer())

/** ktor-openapi's Server serializer. */
object SchemaSerializerB : DelegatingSerializer(Server.serializer())

/** ktor-openapi's ExampleObject serializer ([f] is itself). */
object SchemaSerializerE : DelegatingSerializer(ExampleObject.serializer()) {
    @JvmField
    val f: KSerializer<*> = this
}

/** ktor-openapi's Header serializer ([f] is itself). */
object SchemaSerializerG : DelegatingSerializer(Header.serializer()) {
    @JvmField
    val f: KSerializer<*> = this
}

/** ktor-openapi's content type serializer. */
object HeaderSerializer {
    @JvmField
    val a: KSerializer<*> = io.ktor.openapi.ContentTypeSerializer
}

/** ktor-openapi's MediaType serializer. */
object HeaderDefault {
    @JvmField
    val f: KSerializer<*> = MediaType.serializer()
}

/** ktor's attribute keys. */
object ud2 {
    @JvmStatic
    fun a(name: String): AttributeKey<kotlin.Unit> = AttributeKey(name)
}

/** A Kotlin class reference (Kotlin's KClass). */
open class WeakClassRef(@JvmField val kotlinClass: KClass<*>) {
    override fun equals(other: Any?) = other is WeakClassRef && other.kotlinClass == kotlinClass

    override fun hashCode() = kotlinClass.hashCode()
}

/** A Kotlin class reference under its short name (Kotlin's ClassReference). */
class gb0(kotlinClass: KClass<*>) : WeakClassRef(kotlinClass)

/** Kotlin's Reflection.getOrCreateKotlinClass. */
object ou3 {
    @JvmStatic
    fun a(javaClass: Class<*>) = gb0(javaClass.kotlin)
}

/** kotlinx's serializer of a sealed class [baseClass] by its [subclasses]' [serializers]. */
@Suppress("UNCHECKED_CAST")
class w44(serialName: String, baseClass: WeakClassRef, subclasses: Array<WeakClassRef>, serializers: Array<KSerializer<*>>) :
    DelegatingSerializer(SealedClassSerializer(serialName, baseClass.kotlinClass as KClass<Any>,
        subclasses.map { it.kotlinClass as KClass<out Any> }.toTypedArray(), serializers as Array<KSerializer<out Any>>))

/** kotlinx-datetime's serializer of month-based units. */
object DateBasedSerializer {
    @JvmField
    val a: KSerializer<*> = MonthBasedDateTimeUnitSerializer
}

/** kotlinx-datetime's serializer of day-based units. */
object zx2 {
    @JvmField
    val a: KSerializer<*> = DayBasedDateTimeUnitSerializer
}

/** kotlinx-datetime's serializer of time-based units. */
object ht4 {
    @JvmField
    val a: KSerializer<*> = TimeBasedDateTimeUnitSerializer
}

/** The serializer of an object with no fields (kotlinx's object serializer, as of Unit); each one's [b] is itself. */
open class ObjectValueSerializer : DelegatingSerializer(kotlin.Unit.serializer())

object EmptyInfo : ObjectValueSerializer() {
    @JvmField
    val b: KSerializer<*> = this
}

object EmptyInfoType : ObjectValueSerializer() {
    @JvmField
    val b: KSerializer<*> = this
}

object InfoTypeDefault : ObjectValueSerializer() {
    @JvmField
    val b: KSerializer<*> = this
}

/** kotlinx's Int serializer and its descriptor. */
class IntDescriptorHolder private constructor() : DelegatingSerializer(Int.serializer()) {
    companion object {
        @JvmField
        val INSTANCE = IntDescriptorHolder()

        @JvmField
        val DESCRIPTOR = INSTANCE.descriptor
    }
}

/** ktor-openapi's ExampleObject serializer under another name. */
object SchemaDefault {
    @JvmField
    val DEFAULT: KSerializer<*> = SchemaSerializerE
}

/** ktor-openapi's Encoding serializer. */
object ValueSerializers {
    @JvmField
    val DEFAULT: KSerializer<*> = io.ktor.openapi.Encoding.serializer()
}

/** ktor-openapi's serializer of generic elements under another name. */
class SchemaFlagSerializer(kind: Byte) : BooleanSerializer(kind)
