package unnamed

import androidx.compose.ui.unit.Dp

// Compose foundation's Arrangement types under the names the layout files give them (a plain
// stand-in): horizontal and vertical placing of children along a row or a column.

/** Compose's Arrangement.Horizontal. */
interface HorizontalArrangement : Arrangement

/** Compose's Arrangement.Vertical: places children top to bottom. */
interface VerticalArrangement {
    fun arrangeVertical(totalSize: Int, density: ResultFactory, sizes: IntArray, outPositions: IntArray)
}

/** Compose's Arrangement.HorizontalOrVertical; its vertical placing under its other name. */
interface ArrangementSpec : VerticalArrangement {
    fun arrangeLtr(totalSize: Int, density: ResultFactory, sizes: IntArray, outPositions: IntArray)

    override fun arrangeVertical(totalSize: Int, density: ResultFactory, sizes: IntArray, outPositions: IntArray) =
        arrangeLtr(totalSize, density, sizes, outPositions)

    companion object {
        /** Alignment.CenterVertically, the rows' default, and Alignment.Start, the columns'. */
        @JvmField val rowAlignment = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
        @JvmField val columnAlignment = Alignments.START
    }
}

/** Compose's Dp equality and text, through the served Dp. */
object DpMath {
    @JvmStatic fun equalsExact(first: Float, second: Float) = Dp(first) == Dp(second)

    @JvmStatic fun format(dp: Float) = Dp(dp).toString()
}
