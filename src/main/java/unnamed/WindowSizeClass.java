/*
 * Three buckets whose ordinals run 0 to 2 in Compact, Medium, Expanded order.
 */
package unnamed;

public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded
}
