/*
 * A single function object whose behaviour is selected by a type byte. Some cases wrap a single
 * Integer or String in a small value type. Others assemble row or style objects from positional
 * lists, decoding nested parts through converters held in RowConverters and ConverterFields. Cases
 * 17 and 18 convert offsets between packed and unpacked form. The remaining cases read or update
 * the single mesh_stats row with id 1, or write keys through a DatabaseWriter. Any type byte
 * without a case returns the unit value. Every throwable is rethrown unchanged, checked exceptions
 * included.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RowConverter implements ContentLambda {

    /**
     * Selects the branch in invoke. Callers must pass an argument of the type that the chosen
     * branch casts to, or the call fails with ClassCastException.
     */
    public final byte type;

    public RowConverter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Returned by the cases that exist only for their side effects, and by the default
            // case.
            UnitValue unit = UnitValue.INSTANCE;
            switch (type) {
                case 0: {
                    // The argument must be a non-null Integer, because unboxing null throws.
                    return new CountValue(((Integer) p1).intValue());
                }
                case 1: {
                    // The list layout is: index 0 is the row kind, 1 is the raw value, 2 and 3 are
                    // the start and end as Integers, and 4 is the String tag.
                    List rowParts = (List) p1;
                    RowKindDimensionPreamble rowType = (RowKindDimensionPreamble) rowParts.get(0);
                    Objects.requireNonNull(rowType);
                    int start = ((Integer) rowParts.get(2)).intValue();
                    int end = ((Integer) rowParts.get(3)).intValue();
                    String tag = (String) rowParts.get(4);
                    Objects.requireNonNull(tag);
                    // Kinds 0 to 5 decode the raw value through a matching converter, and kind 6
                    // wraps the raw String directly.
                    switch (rowType.ordinal()) {
                        case 0: {
                            Object value = rowParts.get(1);
                            // Boolean.FALSE or null marks the value as absent and yields null,
                            // which requireNonNull then rejects. Each kind therefore needs a value
                            // that is present.
                            ListRowA list = (ListRowA) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.listRowConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(list);
                            return new RowEntry(start, end, list, tag);
                        }
                        case 1: {
                            Object value = rowParts.get(1);
                            FullRowB fullRow = (FullRowB) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.fullRowConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(fullRow);
                            return new RowEntry(start, end, fullRow, tag);
                        }
                        case 2: {
                            Object value = rowParts.get(1);
                            NameValue name = (NameValue) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.nameConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(name);
                            return new RowEntry(start, end, name, tag);
                        }
                        case 3: {
                            Object value = rowParts.get(1);
                            IdValue id = (IdValue) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.idConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(id);
                            return new RowEntry(start, end, id, tag);
                        }
                        case 4: {
                            Object value = rowParts.get(1);
                            FontSynthesisValue synthesis = (FontSynthesisValue) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.fontSynthesisConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(synthesis);
                            return new RowEntry(start, end, synthesis, tag);
                        }
                        case 5: {
                            Object value = rowParts.get(1);
                            FontStyleValue style = (FontStyleValue) (!Contracts.areEqual(value, Boolean.FALSE) && value != null ? ((ContentLambda) RowConverters.fontStyleConverter.converter).invoke(value) : null);
                            Objects.requireNonNull(style);
                            return new RowEntry(start, end, style, tag);
                        }
                        case 6: {
                            String text = (String) rowParts.get(1);
                            Objects.requireNonNull(text);
                            return new RowEntry(start, end, new TextValue(text), tag);
                        }
                        default: {
                            // Reached only for a row kind whose ordinal is above 6. If
                            // illegalStateError returns, null is the result.
                            Preconditions4.illegalStateError();

                            return null;
                        }
                    }
                }
                case 2: {
                    return new IndexValue(((Integer) p1).intValue());
                }
                case 3: {
                    return new NameValue(Objects.requireNonNull((String) p1));
                }
                case 4: {
                    return new IdValue(Objects.requireNonNull((String) p1));
                }
                case 5: {
                    // The list has nine positional parts: align, direction, line height, indent,
                    // flags, line height style, level, hyphens and toggle.
                    List paragraphParts = (List) p1;
                    Object alignPart = paragraphParts.get(0);
                    Boolean unset = Boolean.FALSE;
                    // For align, direction, line height and hyphens, only null counts as absent.
                    // Each result is unwrapped to a primitive immediately, so a null part ends in
                    // NullPointerException.
                    Contracts.areEqual(alignPart, unset);
                    AlignValue align = alignPart != null ? (AlignValue) RowConverters.alignConverter.converter.invoke(alignPart) : null;
                    int alignInt = align.value;
                    Object directionPart = paragraphParts.get(1);
                    Contracts.areEqual(directionPart, unset);
                    DirectionValue direction = directionPart != null ? (DirectionValue) RowConverters.directionConverter.converter.invoke(directionPart) : null;
                    int directionInt = direction.value;
                    Object lineHeightPart = paragraphParts.get(2);
                    UnitType[] unitTypes = SizeUnit.unitTypes;
                    Contracts.areEqual(lineHeightPart, unset);
                    SizeUnit lineHeight = lineHeightPart != null ? (SizeUnit) RowConverters.sizeUnitConverter.converter.invoke(lineHeightPart) : null;
                    long lineHeightPacked = lineHeight.packed;
                    Object indentPart = paragraphParts.get(3);
                    IndentValue defaultIndent = IndentValue.defaultValue;
                    // Indent, flags, line height style and toggle stay as nullable objects. When
                    // absent, whether FALSE or null, they reach ListRowA as null.
                    IndentValue indent = !Contracts.areEqual(indentPart, unset) && indentPart != null ? (IndentValue) ((ContentLambda) RowConverters.indentConverter.converter).invoke(indentPart) : null;
                    Object flagsPart = paragraphParts.get(4);
                    FlagPair flags = !Contracts.areEqual(flagsPart, unset) && flagsPart != null ? (FlagPair) ((ContentLambda) ConverterFields.flagPairConverter.converter).invoke(flagsPart) : null;
                    Object lineHeightStylePart = paragraphParts.get(5);
                    LineHeightStyleValue defaultLineHeightStyle = LineHeightStyleValue.defaultValue;
                    LineHeightStyleValue lineHeightStyle = !Contracts.areEqual(lineHeightStylePart, unset) && lineHeightStylePart != null ? (LineHeightStyleValue) ((ContentLambda) RowConverters.lineHeightStyleConverter.converter).invoke(lineHeightStylePart) : null;
                    Object levelPart = paragraphParts.get(6);
                    LevelValue level = !Contracts.areEqual(levelPart, unset) && levelPart != null ? (LevelValue) ((ContentLambda) ConverterFields.levelConverter.converter).invoke(levelPart) : null;
                    // Level treats FALSE as absent, as the object parts do, but it is then
                    // unwrapped to an int, so it must be present.
                    int levelInt = level.value;
                    Object hyphensPart = paragraphParts.get(7);
                    Contracts.areEqual(hyphensPart, unset);
                    HyphenValue hyphens = hyphensPart != null ? (HyphenValue) RowConverters.hyphenConverter.converter.invoke(hyphensPart) : null;
                    int hyphensInt = hyphens.value;
                    Object togglePart = paragraphParts.get(8);
                    ToggleValue toggle = !Contracts.areEqual(togglePart, unset) && togglePart != null ? (ToggleValue) ((ContentLambda) ConverterFields.toggleConverter.converter).invoke(togglePart) : null;
                    // Arguments follow the list order, except that the four unwrapped parts are
                    // passed as primitives.
                    return new ListRowA(alignInt, directionInt, lineHeightPacked, indent, flags, lineHeightStyle, levelInt, hyphensInt, toggle);
                }
                case 6: {
                    // Reads indices 0 to 4 and 6 to 13 of the field list. Index 5 is never read.
                    List fieldValues = (List) p1;
                    Object colorPart = fieldValues.get(0);
                    int colorCode = ColorFormat.defaultCode;
                    Boolean unset = Boolean.FALSE;
                    Contracts.areEqual(colorPart, unset);
                    ColorFormat color;
                    // Colour has three cases: FALSE maps to the unspecified colour, an Integer is
                    // converted from ARGB, and null gives null, which fails at the next line.
                    if (colorPart != null) {
                        if (Contracts.areEqual(colorPart, Boolean.FALSE)) {
                            color = new ColorFormat(ColorFormat.unspecified);
                        } else {
                            color = new ColorFormat(ColorConverter.fromArgb((Integer) colorPart));
                        }
                    } else {
                        color = null;
                    }
                    long colorValue = color.value;
                    Object fontSizePart = fieldValues.get(1);
                    UnitType[] unitTypes = SizeUnit.unitTypes;
                    // The same size converter decodes both font size at index 1 and letter spacing
                    // at index 7.
                    ContentLambda sizeConverter = RowConverters.sizeUnitConverter.converter;
                    Contracts.areEqual(fontSizePart, unset);
                    SizeUnit fontSize = fontSizePart != null ? (SizeUnit) sizeConverter.invoke(fontSizePart) : null;
                    long fontSizePacked = fontSize.packed;
                    Object weightPart = fieldValues.get(2);
                    FontWeightValue defaultWeight = FontWeightValue.defaultValue;
                    FontWeightValue weight = !Contracts.areEqual(weightPart, unset) && weightPart != null ? (FontWeightValue) ((ContentLambda) RowConverters.fontWeightConverter.converter).invoke(weightPart) : null;
                    Object slantPart = fieldValues.get(3);
                    SlantValue slant = !Contracts.areEqual(slantPart, unset) && slantPart != null ? (SlantValue) ((ContentLambda) RowConverters.slantConverter.converter).invoke(slantPart) : null;
                    Object synthesisPart = fieldValues.get(4);
                    SynthesisValue synthesis = !Contracts.areEqual(synthesisPart, unset) && synthesisPart != null ? (SynthesisValue) ((ContentLambda) RowConverters.synthesisConverter.converter).invoke(synthesisPart) : null;
                    Object featuresPart = fieldValues.get(6);
                    // The font feature settings are passed through as a raw String, and may be
                    // null.
                    String fontFeatureSettings = featuresPart != null ? (String) featuresPart : null;
                    Object letterSpacingPart = fieldValues.get(7);
                    Contracts.areEqual(letterSpacingPart, unset);
                    SizeUnit letterSpacing = letterSpacingPart != null ? (SizeUnit) sizeConverter.invoke(letterSpacingPart) : null;
                    long letterSpacingPacked = letterSpacing.packed;
                    Object shadowPart = fieldValues.get(8);
                    ShadowValue shadow = !Contracts.areEqual(shadowPart, unset) && shadowPart != null ? (ShadowValue) ((ContentLambda) RowConverters.shadowConverter.converter).invoke(shadowPart) : null;
                    Object transformPart = fieldValues.get(9);
                    GeometricTransformValue transform = !Contracts.areEqual(transformPart, unset) && transformPart != null ? (GeometricTransformValue) ((ContentLambda) RowConverters.geometricTransformConverter.converter).invoke(transformPart) : null;
                    Object paragraphPart = fieldValues.get(10);
                    ParagraphValue defaultParagraph = ParagraphValue.defaultValue;
                    ParagraphValue paragraphRow = !Contracts.areEqual(paragraphPart, unset) && paragraphPart != null ? (ParagraphValue) ((ContentLambda) RowConverters.paragraphConverter.converter).invoke(paragraphPart) : null;
                    Object backgroundPart = fieldValues.get(11);
                    Contracts.areEqual(backgroundPart, unset);
                    ColorFormat background;
                    if (backgroundPart != null) {
                        if (Contracts.areEqual(backgroundPart, Boolean.FALSE)) {
                            background = new ColorFormat(ColorFormat.unspecified);
                        } else {
                            background = new ColorFormat(ColorConverter.fromArgb((Integer) backgroundPart));
                        }
                    } else {
                        background = null;
                    }
                    // Background follows the same three-way rule as the text colour at index 0,
                    // and the result is then unwrapped to its long value.
                    long backgroundValue = background.value;
                    Object textIndentPart = fieldValues.get(12);
                    TextIndentValue textIndent = !Contracts.areEqual(textIndentPart, unset) && textIndentPart != null ? (TextIndentValue) ((ContentLambda) RowConverters.textIndentConverter.converter).invoke(textIndentPart) : null;
                    Object lineHeightPart = fieldValues.get(13);
                    LineHeightValue defaultLineHeight = LineHeightValue.defaultValue;
                    LineHeightValue lineHeight = !Contracts.areEqual(lineHeightPart, unset) && lineHeightPart != null ? (LineHeightValue) ((ContentLambda) RowConverters.lineHeightConverter.converter).invoke(lineHeightPart) : null;

                    // The argument after synthesis is always null, because index 5 of the list is
                    // never read. The final int is passed exactly as written.
                    return new FullRowB(colorValue, fontSizePacked, weight, slant, synthesis, null, fontFeatureSettings, letterSpacingPacked, shadow, transform, paragraphRow, backgroundValue, textIndent, lineHeight, 49184);
                }
                case 7: {
                    // Index 0 holds a Boolean and index 1 holds an encoded value. FlagPair takes
                    // them in the reverse order, with the decoded int first.
                    List toggleParts = (List) p1;
                    boolean boolValue = ((Boolean) toggleParts.get(0)).booleanValue();
                    Object actionPart = toggleParts.get(1);
                    // An absent action value, whether FALSE or null, makes requireNonNull throw.
                    BooleanValue actionValue = (BooleanValue) (!Contracts.areEqual(actionPart, Boolean.FALSE) && actionPart != null ? ((ContentLambda) ConverterFields.booleanValueConverter.converter).invoke(actionPart) : null);
                    Objects.requireNonNull(actionValue);
                    int actionInt = actionValue.value;
                    return new FlagPair(actionInt, boolValue);
                }
                case 8: {
                    return new BooleanValue(((Integer) p1).intValue());
                }
                case 9: {
                    return new LevelValue(((Integer) p1).intValue());
                }
                case 10: {
                    // Index 0 holds an encoded mode and index 1 a Boolean. ToggleValue takes them
                    // in that same order.
                    List toggleParts2 = (List) p1;
                    Object modePart = toggleParts2.get(0);
                    ModeValue modeValue = (ModeValue) (!Contracts.areEqual(modePart, Boolean.FALSE) && modePart != null ? ((ContentLambda) ConverterFields.modeConverter.converter).invoke(modePart) : null);
                    Objects.requireNonNull(modeValue);
                    int modeInt = modeValue.value;
                    boolean enabled = ((Boolean) toggleParts2.get(1)).booleanValue();
                    return new ToggleValue(modeInt, enabled);
                }
                case 11: {
                    return new ModeValue(((Integer) p1).intValue());
                }
                case 12: {
                    // Unwraps the item carried by a Measured.
                    return ((Measured) p1).item;
                }
                case 13: {
                    Measured measured = (Measured) p1;
                    RoboImpl bounds2 = measured.bounds;
                    // Width is right minus left. For example, left 10 and right 50 give 40.
                    int roboWidth = bounds2.right - bounds2.left;
                    return Integer.valueOf(roboWidth);
                }
                case 14: {
                    return new SizeBox(((Integer) p1).intValue());
                }
                case 15: {
                    // Sets the writer's stored version to 3.
                    StorageOps.setVersion((DatabaseWriter) p1, 3);

                    return unit;
                }
                case 16: {
                    DatabaseWriter primary = (DatabaseWriter) p1;

                    Object[] columns = StorageOps.a;

                    // Stores the unit value under the primary key, so only the key's presence is
                    // recorded.
                    primary.put(Keys.primary, unit);
                    return unit;
                }
                case 17: {
                    PackedOffset packedOffset = (PackedOffset) p1;
                    // The high 32 bits hold the float bits of x and the low 32 bits hold y.
                    long packed = packedOffset.value;

                    // the packed (NaN, NaN) pair marks an unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // For example, 1.0f in the high half (0x3F800000) and 2.0f in the low half
                        // (0x40000000) decode to x = 1.0 and y = 2.0.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (packedOffset.value & 0xffffffffL));
                        return new Offset2D(x, y);
                    }

                    // The unspecified marker returns the shared UnspecifiedOffset instance, not a
                    // new Offset2D.
                    return UnspecifiedOffset.offset;
                }
                case 18: {
                    Offset2D localRef = (Offset2D) p1;
                    float x = localRef.x;
                    float y = localRef.y;
                    // This is the inverse of case 17. The mask keeps y's sign extension out of the
                    // high half: without it, y = -1.0f would widen to 0xFFFFFFFFBF800000 and
                    // overwrite x.
                    long packed2 = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
                    return new PackedOffset(packed2);
                }
                case 19: {
                    Marker marker = (Marker) p1;
                    // Mutates the marker that was passed in, so its effect is visible to whoever
                    // holds it.
                    marker.marked = true;
                    return unit;
                }
                // Cases 20 and 21 do nothing and return the unit value.
                case 20: {
                    return unit;
                }
                case 21: {
                    return unit;
                }
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    // Reads the single stats row with id 1, if one exists.
                    String sql = "SELECT * FROM mesh_stats WHERE id = 1 LIMIT 1";

                    SqlStatement stmt = connection.prepare(sql);

                    try {
                        // Columns are found by name, so the table's column order does not matter.
                        int idIdx = ColumnLookup.indexOf(stmt, "id");
                        int packetsRelIdx = ColumnLookup.indexOf(stmt, "packets_relayed");
                        int bytesRelIdx = ColumnLookup.indexOf(stmt, "bytes_relayed");
                        int packetsRecvIdx = ColumnLookup.indexOf(stmt, "packets_received");
                        int bytesRecvIdx = ColumnLookup.indexOf(stmt, "bytes_received");
                        int packetsSentIdx = ColumnLookup.indexOf(stmt, "packets_sent");
                        int bytesSentIdx = ColumnLookup.indexOf(stmt, "bytes_sent");
                        int decryptedIdx =
                                ColumnLookup.indexOf(stmt, "messages_decrypted");
                        int peersSeenIdx = ColumnLookup.indexOf(stmt, "peers_seen_lifetime");
                        int sessionStartIdx =
                                ColumnLookup.indexOf(stmt, "session_started_at_ms");

                        MeshStats stats;

                        // When the query returns no row, the result is null rather than an empty
                        // MeshStats.
                        if (stmt.step()) {
                            // The id is read as a long and narrowed to an int.
                            stats = new MeshStats((int) stmt.getLong(idIdx), stmt.getLong(packetsRelIdx), stmt.getLong(bytesRelIdx), stmt.getLong(packetsRecvIdx), stmt.getLong(bytesRecvIdx), stmt.getLong(packetsSentIdx), stmt.getLong(bytesSentIdx), stmt.getLong(decryptedIdx), stmt.getLong(peersSeenIdx), stmt.getLong(sessionStartIdx));
                        } else {

                            stats = null;
                        }

                        return stats;
                    } finally {

                        // The statement is closed even when a column lookup or a read throws.
                        stmt.close();
                    }
                }

                case 23: {

                    DatabaseConnection connection = (DatabaseConnection) p1;

                    String sql = "UPDATE mesh_stats SET packets_sent = packets_sent + ? WHERE id = 1";

                    SqlStatement stmt = connection.prepare(sql);

                    try {

                        // Binds 1 to the placeholder, so each call adds one to packets_sent. If
                        // there is no row with id 1, the update changes nothing.
                        stmt.bindLong(1, 1L);

                        stmt.step();

                    } finally {

                        // Closing in finally releases the statement even if step throws.
                        stmt.close();
                    }

                    return unit;
                }
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    // This is the same one-increment pattern as case 23, applied to
                    // packets_received.
                    String query = "UPDATE mesh_stats SET packets_received = packets_received + ? WHERE id = 1";
                    SqlStatement stmt = connection.prepare(query);
                    try {
                        stmt.bindLong(1, 1L);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                case 25: {

                    DatabaseConnection connection = (DatabaseConnection) p1;
                    // This is the same one-increment pattern, applied to packets_relayed.
                    String query = "UPDATE mesh_stats SET packets_relayed = packets_relayed + ? WHERE id = 1";
                    SqlStatement stmt = connection.prepare(query);

                    try {

                        stmt.bindLong(1, 1L);
                        stmt.step();
                    } finally {

                        stmt.close();
                    }
                    return unit;
                }

                case 26: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    // The increment is written inline, so no parameter is bound before step.
                    String unchangedQuery = "UPDATE mesh_stats SET peers_seen_lifetime = peers_seen_lifetime + 1 WHERE id = 1";
                    SqlStatement stmt = connection.prepare(unchangedQuery);

                    try {

                        stmt.step();
                    } finally {

                        stmt.close();
                    }

                    return unit;
                }
                case 27: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    // The inline increment is applied to messages_decrypted, and again nothing is
                    // bound.
                    String unchangedQuery2 = "UPDATE mesh_stats SET messages_decrypted = messages_decrypted + 1 WHERE id = 1";
                    SqlStatement stmt = connection.prepare(unchangedQuery2);
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                case 28: {

                    DatabaseWriter flag = (DatabaseWriter) p1;
                    Object column5 = StorageOps.a[5];

                    Boolean enabled = Boolean.TRUE;
                    // Stores Boolean.TRUE under the flag key.
                    flag.put(Keys.flag, enabled);

                    return unit;
                }
                default: {
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler, since sneakyThrow never returns normally.
            // The original throwable is what actually propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so any Throwable leaves
        // this method as it is.
        throw (T) thrown;
    }
}
