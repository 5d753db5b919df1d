/*
 * Builder for an extendable message, made by handing the given message to the extendable builder
 * base.
 */
package unnamed;

public final class ApiCallbackAdapter extends ExtendableBuilderBase implements ExtendableMessageView {
   public ApiCallbackAdapter(ExtendableMessageBase message) {
      super(message);
   }
}
