// Stand-ins for kotlinx-datetime's format builders, which the library keeps internal: a builder
// gathers format structures in order and builds their concatenation; FormatSteps are the
// builder blocks of the UTC offset formats (ISO "+01:30" and basic "+0130", with "z" for zero).
package unnamed

/** A part of a date-time format. */
interface FormatStructure

/** One field or text of a format. */
open class BasicStructure(@JvmField val directive: Any) : FormatStructure

/** A part printed only when it is not zero; [onZero] is printed in its place. */
class OptionalStructure(@JvmField val onZero: String, @JvmField val structure: FormatStructure) : FormatStructure {
    constructor(structure: FormatStructure) : this("", structure)
}

/** Parts one after another. */
class ConcatenatedStructure(@JvmField val structures: List<FormatStructure>) : FormatStructure

/** A part printed as [primary] and also parsed as any of [alternatives]. */
class AlternativesStructure(@JvmField val primary: FormatStructure, @JvmField val alternatives: List<FormatStructure>) : FormatStructure

/** Fixed text in a format. */
class ConstantDirective(@JvmField val text: String)

/** An offset's hours; its minutes are a [SpacingDecoration]. */
class HoursDirective(@JvmField val padding: SpacingMode)

/** An offset's seconds of the minute. */
class OffsetSecondsDirective(@JvmField val padding: SpacingMode)

object PaddingMode {
    @JvmField
    val ZERO = SpacingMode.ZERO
}

/** The structures of a format being built, in order. */
open class StructureListBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField
    val structures = mutableListOf<FormatStructure>()

    fun add(structure: FormatStructure) {
        structures += structure
    }
}

/** A format being built over [elements]. */
abstract class FormatBuilder(@JvmField val elements: StructureListBuilder) {
    fun build() = ConcatenatedStructure(elements.structures.toList())

    abstract fun newBuilder(): FormatBuilder

    /** What [block] builds on a new builder of the same kind. */
    fun structureOf(block: ContentLambda): FormatStructure = newBuilder().also { block.invoke(it) }.build()
}

class OffsetFormatBuilder(elements: StructureListBuilder) : FormatBuilder(elements) {
    override fun newBuilder() = OffsetFormatBuilder(StructureListBuilder(0))
}

/** A format built from [structure]. */
abstract class AbstractFormat(@JvmField val structure: FormatStructure)

/** A UTC offset format. */
class OffsetFormat(structure: FormatStructure) : AbstractFormat(structure)

class BuiltDateFormat(structure: FormatStructure) : AbstractFormat(structure)

class BuiltTimeFormat(structure: FormatStructure) : AbstractFormat(structure)

class BuiltDateTimeFormat(structure: FormatStructure) : AbstractFormat(structure)

/** The shared ISO date and time formats, made once. */
object DateFormatHolder {
    @JvmField
    val lazyFormat = lazy { ProvidedValueFactory(2).invoke() }
}

object TimeFormatHolder {
    @JvmField
    val lazyFormat = lazy { ProvidedValueFactory(9).invoke() }
}

/** A builder of a date, time or date-time format. */
abstract class AbstractFormatBuilder(elements: StructureListBuilder) : FormatBuilder(elements)

class DateFormatBuilder(elements: StructureListBuilder) : AbstractFormatBuilder(elements) {
    override fun newBuilder() = DateFormatBuilder(ElementList(0))
}

class TimeFormatBuilder(elements: StructureListBuilder) : AbstractFormatBuilder(elements) {
    override fun newBuilder() = TimeFormatBuilder(ElementList(0))
}

class DateTimeFormatBuilder(elements: StructureListBuilder) : AbstractFormatBuilder(elements) {
    override fun newBuilder() = DateTimeFormatBuilder(ElementList(0))
}

/** The structures of a date or time format being built. */
class ElementList(kind: Byte) : StructureListBuilder(kind)

/** A field of a format. */
class FieldElement(directive: Any) : BasicStructure(directive)

/** A date or time field (year, month, day, hour, minute, second, fraction) with its padding. */
open class DateTimeField(@JvmField val name: String, @JvmField val padding: kotlinx.datetime.format.Padding)

/** The hour of a time. */
class LeadingTimeField(padding: kotlinx.datetime.format.Padding) : DateTimeField("hour", padding)

/** The minute of a time. */
class TrailingTimeField(padding: kotlinx.datetime.format.Padding) : DateTimeField("minute", padding)

object TrailingSteps {
    /** Appends the day of the month. */
    @JvmStatic
    fun appendTrailing(builder: FormatBuilder) = builder.elements.add(FieldElement(DateTimeField("day", kotlinx.datetime.format.Padding.ZERO)))
}

/** A builder block of the date and time formats. */
interface UnaryAction : ContentLambda

object FormatHelpers {
    /** The blocks of the ISO date-time and time formats ([DefaultCallback]'s kinds): 6 takes 't', 7 'T', 8 nothing, 9 the seconds and their fraction. */
    @JvmStatic
    fun appendStep(kind: Int, builder: FormatBuilder) {
        when (kind) {
            6 -> FormatHelpers.appendChar(builder, 't')
            7 -> FormatHelpers.appendChar(builder, 'T')
            9 -> {
                FormatHelpers.appendChar(builder, ':')
                builder.elements.add(FieldElement(DateTimeField("second", kotlinx.datetime.format.Padding.ZERO)))
                builder.elements.add(OptionalStructure(ConcatenatedStructure(listOf(BasicStructure(ConstantDirective(".")),
                    FieldElement(DateTimeField("fraction", kotlinx.datetime.format.Padding.NONE))))))
            }
        }
    }

    /** Appends fixed text of one character. */
    @JvmStatic
    fun appendChar(builder: FormatBuilder, char: Char) = builder.elements.add(BasicStructure(ConstantDirective(char.toString())))

    /** Appends [primary]'s part, parsed also as each of [alternatives]. */
    @JvmStatic
    fun appendAlternatives(builder: FormatBuilder, alternatives: Array<UnaryAction>, primary: UnaryAction) =
        FormatAlternatives.alternativeParsing(builder, arrayOf(*alternatives), primary)
}

object FormatAlternatives {
    /** Appends [primary]'s part, parsed also as each of [alternatives]. */
    @JvmStatic
    fun alternativeParsing(builder: FormatBuilder, alternatives: Array<ContentLambda>, primary: ContentLambda) =
        builder.elements.add(AlternativesStructure(builder.structureOf(primary), alternatives.map { builder.structureOf(it) }))
}

/** The blocks of the offset formats: 23 and 25 take "z"; 24 (ISO) and 26 (basic) the offset, "Z" for zero. */
class FormatSteps(private val kind: Byte) : ContentLambda {
    companion object {
        /** Appends the year. */
        @JvmStatic
        fun appendLeading(builder: FormatBuilder) = builder.elements.add(FieldElement(DateTimeField("year", kotlinx.datetime.format.Padding.ZERO)))

        /** Appends the month number. */
        @JvmStatic
        fun appendMiddle(builder: FormatBuilder) = builder.elements.add(FieldElement(DateTimeField("month", kotlinx.datetime.format.Padding.ZERO)))
    }

    override fun invoke(value: Any?): Any {
        val builder = value as FormatBuilder
        when (kind.toInt()) {
            23, 25 -> builder.elements.add(BasicStructure(ConstantDirective("z")))
            24, 26 -> builder.elements.add(OptionalStructure("Z", builder.structureOf(OffsetSteps(kind.toInt() == 24))))
        }
        return kotlin.Unit
    }
}

/** Hours, minutes and optional seconds of an offset, with ':' between them when [separated]. */
private class OffsetSteps(private val separated: Boolean) : ContentLambda {
    override fun invoke(value: Any?): Any {
        val elements = (value as FormatBuilder).elements
        val separator = if (separated) listOf(BasicStructure(ConstantDirective(":"))) else emptyList()
        elements.add(BasicStructure(HoursDirective(PaddingMode.ZERO)))
        separator.forEach(elements::add)
        elements.add(BasicStructure(SpacingDecoration(PaddingMode.ZERO)))
        elements.add(OptionalStructure(ConcatenatedStructure(separator + BasicStructure(OffsetSecondsDirective(PaddingMode.ZERO)))))
        return kotlin.Unit
    }
}
