/*
 * Protobuf-lite message holding a name, a payload, a label, a version and a repeated list of
 * ConfigItem. A static block registers one shared default instance, and builders and parsing both
 * start from it. Each scalar setter marks its field present in bitField_. The items list may start
 * as a shared immutable list and is swapped for a writable one on the first add.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.FileInputStream;
import java.util.Objects;

public final class ConfigMessage extends ProtoBaseMessage {

    /**
     * Shared empty message returned by getDefaultInstance; newBuilder and parseFrom both start
     * from it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 name, 2 payload, 4 label, 8 version.
     */
    private int bitField_;
    private ItemList items;
    private String name;
    private ByteString payload;
    private String label;
    private long version;

    static {
        ConfigMessage instance = new ConfigMessage();
        ProtoBaseMessage.registerDefaultInstance(ConfigMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public ConfigMessage() {
        this.name = "";
        this.payload = ByteString.EMPTY;
        this.label = "";
        // Starts from a shared empty list, which addItems must not write into.
        this.items = ProtoLists.EMPTY_LIST;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(FileInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses without checking required fields first, then checks the result, so an incomplete
        // message fails here rather than being returned.
        ProtoBaseMessage parsed = ProtoBaseMessage.parsePartialFrom(ConfigMessage.DEFAULT_INSTANCE, CodedInputStream.newInstance(input), extensionRegistry);
        ProtoBaseMessage.checkMessageInitialized(parsed);
        return (ConfigMessage) parsed;
    }

    public final void setName(String value) {
        // A null value throws before the presence bit is set, so a rejected call leaves the
        // message unchanged.
        Objects.requireNonNull(value);
        this.bitField_ |= 1;
        this.name = value;
    }

    public final void setPayload(ByteString value) {
        Objects.requireNonNull(value);
        this.bitField_ |= 2;
        this.payload = value;
    }

    public final void setLabel(String value) {
        Objects.requireNonNull(value);
        this.bitField_ |= 4;
        this.label = value;
    }

    public final void setVersion(long value) {
        this.bitField_ |= 8;
        this.version = value;
    }

    public final void addItems(ConfigItem value) {
        ItemList newList;
        ItemList list = this.items;
        // When the current list is not mutable, it is replaced by list.withCapacity with twice the
        // current size before adding. For example, size 3 gives capacity 6, and the shared empty
        // list gives capacity 0.
        if (!((AbstractProtocolList) list).isMutable) {
            newList = list.withCapacity(list.size() + list.size());
            this.items = newList;
        } else {
            newList = list;
        }
        newList.add(value);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatch used by the protobuf runtime: 3 gives schema info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the default instance looked up by class. Any other
        // code returns null.
        switch (i) {
            case 3:
                return new RawMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ConfigItem.class});
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            case 6:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 7:
                return ProtoBaseMessage.defaultInstanceFor(ConfigMessage.class);
            default:
                return null;
        }
    }

    public final ItemList getItemsList() {
        // Returns the field itself, so later addItems calls can be seen through it.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getName() {
        return this.name;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getVersion() {
        return this.version;
    }
}
