package unnamed

// Plain stand-ins for the safe-parcel records nested in ML Kit's barcode (email, phone, SMS, Wi-Fi,
// bookmark, geo point, calendar event, contact, driver licence; a contact's name, addresses and
// relations) as ParcelableRecord and ParcelableAccountRecord write them; nothing here builds one.

abstract class FirstRecord : AbstractParcelable()
abstract class SecondRecord : AbstractParcelable()
abstract class ThirdRecord : AbstractParcelable()
abstract class FourthRecord : AbstractParcelable()
abstract class FifthRecord : AbstractParcelable()
abstract class SixthRecord : AbstractParcelable()
abstract class SeventhRecord : AbstractParcelable()
abstract class EighthRecord : AbstractParcelable()
abstract class NinthRecord : AbstractParcelable()
abstract class EntityHeader : AbstractParcelable()
abstract class MetadataEntry : AbstractParcelable()
abstract class Relation : AbstractParcelable()

/** Other names of [AbstractParcelable]. */
abstract class ParcelableBase : AbstractParcelable()
abstract class SafeParcelableBase : AbstractParcelable()
