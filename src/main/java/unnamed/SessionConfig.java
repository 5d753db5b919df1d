/*
 * Mutable settings record whose constructor stores its arguments, making a fresh holder for the
 * list held in the HolderValue argument, and starts isInitialized at false and owner at null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
   public String title;
   public String count;
   public boolean currentIndex;
   public String summary;
   public String description;
   public HolderValue count1;
   public String currency;
   public long maxGap;
   public long offset;
   public boolean isInitialized;
   public Owner owner;
   public ArrayList items;
   public Metadata metadata;

   /**
    * The ArrayList argument is stored in items and the Metadata argument in metadata.
    */
   public SessionConfig(String title, String switchLabel, boolean defaultChecked, String valueRangeInfo, String sliderPosition, HolderValue increaseIcon, String decreaseIcon, long createdAt, long updatedAt, ArrayList metadata, Metadata owner) {
      super();
      this.title = title;
      this.count = switchLabel;
      this.currentIndex = defaultChecked;
      this.summary = valueRangeInfo;
      this.description = sliderPosition;
      // Copy the entries of the given holder into a fresh one
      HolderValue holderValue = new HolderValue((byte)27);
      List list = (List)increaseIcon.value;
      // If the source holder's value is null, nothing is copied and the new holder keeps whatever
      // value it was constructed with.
      if(list != null) {
         ((List)holderValue.value).addAll(list);
      }

      this.count1 = holderValue;
      this.currency = decreaseIcon;
      this.maxGap = createdAt;
      this.offset = updatedAt;
      this.isInitialized = false;
      this.owner = (Owner)null;
      this.items = metadata;
      this.metadata = owner;
   }

   /**
    * Leaves every field at its Java default: null, false or 0.
    */
   public SessionConfig() {
   }
}
