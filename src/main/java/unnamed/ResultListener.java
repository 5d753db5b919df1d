/*
 * Callback interface whose one method receives an ItemRenderer result.
 */
package unnamed;

public interface ResultListener {
   void onResult(ItemRenderer result);
}
