/*
 * Protobuf-lite message whose label defaults to an empty string and whose items default to the
 * shared empty list. dispatch answers the runtime's requests for message info, new instances, a
 * builder and the default instance by operation code.
 */
package unnamed;

import java.util.List;

/** Protobuf-lite message holding a label and a list of items. */
public final class ProtoMessage2 extends ProtoBaseMessage {
  private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

  private int flags_;

  private String label_ = "";
  public String getLabel() { return label_; }

  private ProtoList items_ = ProtoLists.EMPTY_LIST;

  static {
    // The static field is initialized before this block runs, so a non-null default instance is
    // registered.
    registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dispatch(int operation) {
    switch (operation) {
      case 3: return new MessageInfo(DEFAULT_INSTANCE,
          "",
          new Object[] { "", "", "", FieldType.class });

      case 4: return new ProtoMessage2();
      case 5: return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7: return defaultInstanceOf(ProtoMessage2.class);
      // Any other operation code yields null.
      default: return null;
    }
  }

  public final List getItems() { return items_; }
}
