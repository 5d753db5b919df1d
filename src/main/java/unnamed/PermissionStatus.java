/*
 * The four outcomes of a permission check: granted, denied, not determined, restricted.
 */
package unnamed;

public enum PermissionStatus {
   GRANTED,
   DENIED,
   NOT_DETERMINED,
   RESTRICTED;
}
