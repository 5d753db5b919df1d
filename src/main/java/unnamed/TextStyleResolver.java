/*
 * Replaces every unspecified attribute of a text style with a concrete default, producing a new
 * style whose span and paragraph parts are fully specified. Each field is checked against its own
 * unspecified marker and replaced: null, NaN, a zero type byte in a packed unit value, or a set
 * number. Text direction is resolved against the layout direction. Platform options and the
 * line-height style pass through unchanged. The class also builds CancellationExceptions that
 * carry a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TextStyleResolver {
   public static final Telemetry DEFAULT_CODEC = new Telemetry(new ConfigHelper((byte) 15), (byte) 18);

   public static final CancellationException newCancellation(String message, Throwable cause) {
      // CancellationException has no constructor that takes a cause, so the cause is attached
      // afterwards with initCause on the fresh exception.
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }

   /** The style as a text field holds it; every text style is a {@link ProtocolState}. */
   public static final ProtocolState resolveTextStyle(TextStyleSpec style, LayoutDirection direction) {
      // A style object that is not a ProtocolState fails this cast with a ClassCastException.
      return resolveTextStyle((ProtocolState) style, direction);
   }

   public static final ProtocolState resolveTextStyle(ProtocolState style, LayoutDirection direction) {
      Object defaultStyle = ProtocolState.DEFAULT;
      SpanAttributes span = style.span;
      ForegroundStyle defaultForeground = SpanDefaults.DEFAULT_FOREGROUND;
      ForegroundStyle foreground = span.foreground;
      // The unspecified foreground is found by equals, so only that marker is replaced by the
      // default and every other foreground is kept.
      ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanDefaults.DEFAULT_FOREGROUND : foreground;

      // A unit value without type bits counts as unspecified
      long fontSize = span.fontSize;
      TextUnitType[] unitTypes = TextUnitTypes.TYPES;
      // Example: a value whose bits 32 to 39 are all zero, such as 5, becomes the default size;
      // 0x100000005 has a non-zero type byte and is kept.
      long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;

      FontWeightValue fontWeight = span.fontWeight;
      FontWeightValue resolvedWeight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;

      FontStyleValue fontStyle = span.fontStyle;
      // A missing style becomes value 0 and a missing synthesis becomes 65535; both are rewrapped
      // in new value objects even when present.
      int styleValue = fontStyle != null ? fontStyle.value : 0;
      FontStyleValue resolvedStyle = new FontStyleValue(styleValue);

      FontSynthesisValue fontSynthesis = span.fontSynthesis;
      int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
      FontSynthesisValue resolvedSynthesis = new FontSynthesisValue(synthesisValue);

      FontFamilyValue fontFamily = span.fontFamily;
      FontFamilyValue resolvedFamily = fontFamily == null ? FontFamilyValue.DEFAULT : fontFamily;

      String featureSettings = span.fontFeatureSettings;
      String resolvedSettings = featureSettings == null ? "" : featureSettings;

      long letterSpacing = span.letterSpacing;
      long resolvedSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;

      BaselineShiftValue baselineShift = span.baselineShift;
      float shiftValue;
      if (baselineShift != null) {
         shiftValue = baselineShift.value;
      } else {
         shiftValue = 0.0F;
      }
      // Both a missing shift and a NaN shift resolve to 0.0.
      float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : 0.0F;
      BaselineShiftValue resolvedShift = new BaselineShiftValue(resolvedShiftValue);

      GeometricTransform transform = span.geometricTransform;
      GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;

      LocaleListValue localeList = span.localeList;
      // A missing locale list is filled from the platform's current locales rather than left
      // empty.
      if (localeList == null) {
         LocaleListValue emptyLocales = LocaleListValue.EMPTY;
         localeList = PlatformLocales.INSTANCE.current();
      }

      long background = span.background;
      // Only the exact value 16 is replaced by the default background; every other value is kept.
      long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;

      TextDecorationValue decoration = span.textDecoration;
      TextDecorationValue resolvedDecoration = decoration == null ? TextDecorationValue.NONE : decoration;

      ShadowValue shadow = span.shadow;
      ShadowValue resolvedShadow = shadow == null ? ShadowValue.NONE : shadow;

      PlatformSpanOptions platformSpan = span.platformStyle;
      DrawStyleValue drawStyle = span.drawStyle;
      // A missing draw style becomes the fill style, while platformSpan is passed on as it is,
      // possibly null.
      DrawStyleValue resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;

      SpanAttributes resolvedSpan = new SpanAttributes(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily, resolvedSettings, resolvedSpacing, resolvedShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);

      ParagraphAttributes paragraph = style.paragraph;
      int defaultAlign = ParagraphDefaults.DEFAULT_ALIGN;
      int textAlign = paragraph.textAlign;
      // Alignment 0 is replaced with 5; any other alignment is kept.
      if (textAlign == 0) {
         textAlign = 5;
      }

      // Content-based and unspecified directions are resolved against the layout direction
      int textDirection = paragraph.textDirection;
      if (textDirection == 3) {
         // Example: layout ordinal 0 turns 3 into 4 and 0 into 1, and ordinal 1 turns them into 5
         // and 2; any other ordinal reports an unexpected branch and returns null instead of a
         // style.
         switch (direction.ordinal()) {
            case 0:
               textDirection = 4;
               break;
            case 1:
               textDirection = 5;
               break;
            default:
               DiagnosticEvent.unexpectedBranch();
               return null;
         }
      } else if (textDirection == 0) {
         switch (direction.ordinal()) {
            case 0:
               textDirection = 1;
               break;
            case 1:
               textDirection = 2;
               break;
            default:
               DiagnosticEvent.unexpectedBranch();
               return null;
         }
      }

      long lineHeight = paragraph.lineHeight;
      // Line height uses the same type-byte test as font size.
      long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;

      TextIndentValue indent = paragraph.textIndent;
      TextIndentValue resolvedIndent = indent == null ? TextIndentValue.NONE : indent;

      PlatformParagraphOptions platformParagraph = paragraph.platformStyle;
      LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;

      int lineBreak = paragraph.lineBreak;
      // Line break 0 takes the default value and hyphens 0 becomes 1; lineHeightStyle and the
      // platform options may stay null.
      int resolvedLineBreak = lineBreak == 0 ? LineBreakValue.DEFAULT : lineBreak;

      int hyphens = paragraph.hyphens;
      int resolvedHyphens = hyphens == 0 ? 1 : hyphens;

      TextMotionValue motion = paragraph.textMotion;
      TextMotionValue resolvedMotion = motion == null ? TextMotionValue.STATIC : motion;

      ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
      PlatformTextOptions platform = style.platform;
      // The style's platform options are reused unchanged in the new style.
      return new ProtocolState(resolvedSpan, resolvedParagraph, platform);
   }
}
