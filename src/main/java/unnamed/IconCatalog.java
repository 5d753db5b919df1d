/*
 * Builds vector icons from path strings through IconBuilder on a 24 by 24 canvas, each named
 * "NmIcons." plus the icon name. registerIcon records each path and its colour flag in iconCache
 * and then calls buildIcon. buildIcon draws the full path with a solid paint, and for names ending
 * in "Active" it first adds a filled copy of the path's first subpath. build is the public entry
 * and goes straight through registerIcon.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptyList;

public abstract class IconCatalog {

    /**
     * Maps an icon name to a ByteArrayPair of its path string and colour flag; registering a name
     * again replaces the earlier value.
     */
    public static final LinkedHashMap iconCache = new LinkedHashMap();

    /** Icons the screens build on first use and keep here. */
    public static ColorValue refreshIcon;
    public static ColorValue closeIcon;

    /**
     * buildIcon checks this set and leaves out the filled layer when withSuffix(name, "Active") is
     * listed.
     */
    public static final Set iconNames = ArrayUtils.setOf(new String[]{
            "Close", "Add", "Check", "Refresh", "SelectAll", "Share",
            "Pause", "Tune", "FilterList", "Code", "Translate", "List",
            "NumberedList", "More", "TrendUp", "TrendDown",
            "Money", "CurrencyExchange", "Chart",
            "Back", "Forward", "Up", "ChevronLeft", "ChevronRight",
            "ChevronDown", "ChevronUp", "ExternalLink", "Logout", "Reply", "Priority", "History", "Download", "Menu",
            "Activity", "Attach", "Compress",
            "Bluetooth", "BluetoothOff", "Wifi", "WifiOff", "Scan", "Nearby", "Stats", "CloudOff"});

    public static final ColorValue buildIcon(String name, String pathData, boolean usePathColour, boolean hasStroke, boolean hasInlineAdd) {
        IconBuilder b = new IconBuilder("NmIcons.".concat(name), 24F, 24F, 24F, 24F, 0L, 0, usePathColour, 96);
        EmptyList noNodes = EmptyList.INSTANCE;

        if (hasInlineAdd && !iconNames.contains(TextUtils2.withSuffix(name, "Active"))) {
            String trimmed = TextUtils2.trim(pathData).toString();
            // the filled layer keeps only the first subpath, up to the next move command
            int length = trimmed.length();
            int end = -1;
            // The scan starts at index 1 so the path's own leading move command is not taken as
            // the cut point; for "M2 2L4 4M6 6" end is 8, and the filled layer gets "M2 2L4 4".
            for (int i = 1; i < length; i++) {
                char c = trimmed.charAt(i);
                if (c == 'M' || c == 'm') {
                    end = i;
                    break;
                }
            }
            Visitor addVisitor = new Visitor((byte) 5);
            // With no second move command, end stays -1 and the whole trimmed path is filled.
            addVisitor.setPath(end >= 0 ? trimmed.substring(0, end) : trimmed);
            // A null node list is replaced by the empty list so addPath always gets a list.
            ArrayList addCommands = (ArrayList) addVisitor.nodes;
            IconBuilder.addPath(b, addCommands != null ? addCommands : noNodes, new SolidPaint(ColorFormat.DEFAULT), hasStroke ? 0.45F : 0.22F,
                    null, 0F, 0, 0, 16358);
        }

        Visitor visitor = new Visitor((byte) 5);
        visitor.setPath(pathData);
        ArrayList commands = (ArrayList) visitor.nodes;
        // The full path goes on top of the filled layer, with no fill paint and a solid paint in
        // the later slot, passing 2.25F for Active names and 2.0F otherwise.
        IconBuilder.addPath(b, commands != null ? commands : noNodes, null, 0F, new SolidPaint(ColorFormat.DEFAULT),
                hasStroke ? 2.25F : 2.0F, 1, 1, 15446);

        return b.build();
    }

    public static ColorValue registerIcon(String name, int flags, String svg) {
        // Bit 4 of flags switches path colouring off: flags 0 gives true and flags 4 gives false.
        boolean usePathColour = (flags & 4) == 0;
        iconCache.put(name, new ByteArrayPair(svg, usePathColour));
        boolean hasStroke = StringUtilsKt.hasSuffix(name, "Active", false);
        // The same suffix test drives both the stroke value and the filled layer, so an "Active"
        // name gets both and any other name gets neither.
        return buildIcon(name, svg, usePathColour, hasStroke, hasStroke);
    }

    /** The catalog's icon under the name the screens call it by. */
    public static ColorValue build(String name, int flags, String svg) {
        // Each call registers and builds afresh; this path does not look in iconCache first.
        return registerIcon(name, flags, svg);
    }
}
