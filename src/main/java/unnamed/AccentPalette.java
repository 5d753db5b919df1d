/*
 * Ten accent colors, each holding one packed color for light backgrounds and one for dark
 * backgrounds, built by ColorConverter.color from fixed numbers. Every lookup reads the current
 * ColorScheme from the composition and measures the background's luminance, taking the dark
 * variant below 0.5. themeColor returns that variant as is, adaptiveColor also applies a
 * translucent alpha, and iconColor and backgroundColor forward to those two.
 */
package unnamed;

public enum AccentPalette {
   Blue(ColorConverter.color(4280115158L), ColorConverter.color(4287280383L)),
   Indigo(ColorConverter.color(4282601929L), ColorConverter.color(4289311999L)),
   Purple(ColorConverter.color(4286463953L), ColorConverter.color(4291405567L)),
   Pink(ColorConverter.color(4290910299L), ColorConverter.color(4294938552L)),
   Red(ColorConverter.color(4292030255L), ColorConverter.color(4294937216L)),
   Orange(ColorConverter.color(4292895517L), ColorConverter.color(4294945658L)),
   Amber(ColorConverter.color(4290276864L), ColorConverter.color(4294951526L)),
   Green(ColorConverter.color(4280192590L), ColorConverter.color(4286305952L)),
   Teal(ColorConverter.color(4278225275L), ColorConverter.color(4285521360L)),
   Slate(ColorConverter.color(4283590266L), ColorConverter.color(4290036948L));

   public final long lightColor;
   public final long darkColor;

   AccentPalette(long lightColor, long darkColor) {
      this.lightColor = lightColor;
      this.darkColor = darkColor;
   }

   // Dark backgrounds (luminance below 0.5) use the dark variant.
   public final long adaptiveColor(Composer composer) {
      // The cast means the Composer passed in must be a ComposerImpl; the scheme is whatever
      // ColorSchemeFactory.LOCAL provides at this point in the composition.
      ColorScheme scheme = (ColorScheme)((ComposerImpl)composer).consume(ColorSchemeFactory.LOCAL);
      long color;
      float alpha;
      if (ColorConverter.luminance(scheme.background) < 0.5F) {
         color = this.darkColor;
         // Dark surfaces get the stronger alpha, 0.18 against 0.11 on light ones, before withAlpha
         // applies it to the chosen variant.
         alpha = 0.18F;
      } else {
         color = this.lightColor;
         alpha = 0.11F;
      }

      return ColorFormat.withAlpha(color, alpha);
   }

   public final long themeColor(Composer composer) {
      ColorScheme scheme = (ColorScheme)((ComposerImpl)composer).consume(ColorSchemeFactory.LOCAL);
      long color;
      // Same threshold as adaptiveColor, so for one scheme an entry's tint and its tinted
      // background come from the same variant.
      if (ColorConverter.luminance(scheme.background) < 0.5F) {
         color = this.darkColor;
      } else {
         color = this.lightColor;
      }

      return color;
   }

   /** The accent as an icon tint: {@link #themeColor}. */
   public final long iconColor(Composer composer) {
      return themeColor(composer);
   }

   /** The accent as a tinted background: {@link #adaptiveColor}. */
   public final long backgroundColor(Composer composer) {
      return adaptiveColor(composer);
   }
}
