/*
 * Holds a text string with an enabled flag that defaults to false, and prints as the text prefixed
 * by a Markdown label.
 */
package unnamed;

public class MarkdownText {
   public final String text;
   public final boolean enabled;

   public MarkdownText(String text) {
      this.text = text;
      this.enabled = false;
   }

   @Override
   public String toString() {
      return "Markdown:" + this.text;
   }

   public MarkdownText(String text, boolean enabled) {
      this.text = text;
      this.enabled = enabled;
   }
}
