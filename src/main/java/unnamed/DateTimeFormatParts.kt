// Stand-ins for kotlinx-datetime's format builders, which the library keeps internal: a builder
// gathers format structures in order and builds their concatenation; FormatSteps are the
// builder blocks of the UTC offset formats (ISO "+01:30" and basic "+0130", with "z" for zero).
package unnamed

/** A part of a date-time format. */
interface FormatStructure

/** One field or text of a format. */
class BasicStructure(@JvmField val directive: Any) : FormatStructure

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

/** A UTC offset format built from [structure]. */
class OffsetFormat(@JvmField val structure: FormatStructure)

object FormatAlternatives {
    /** Appends [primary]'s part, parsed also as each of [alternatives]. */
    @JvmStatic
    fun alternativeParsing(builder: FormatBuilder, alternatives: Array<ContentLambda>, primary: ContentLambda) =
        builder.elements.add(AlternativesStructure(builder.structureOf(primary), alternatives.map { builder.structureOf(it) }))
}

/** The blocks of the offset formats: 23 and 25 take "z"; 24 (ISO) and 26 (basic) the offset, "Z" for zero. */
class FormatSteps(private val kind: Byte) : ContentLambda {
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
