/*
 * Orders semantics nodes for accessibility traversal. collectNodes walks the tree, keeps nodes
 * that pass the first predicate and either are isolated or pass the second, and sorts an isolated
 * node's children separately into a map. mergeAndSort groups the collected nodes into rows by
 * overlapping vertical range, sorts the rows and then each row with a direction-chosen comparator,
 * and applies a final position sort. It then splices each isolated group's sorted list in after
 * its owner, or in place of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class SemanticsSorter {
    /**
     * Index 0 wraps ASCENDING and index 1 wraps DESCENDING; because mergeAndSort uses i4 ^ 1,
     * left-to-right layout gets index 1 and right-to-left gets index 0.
     */
    public static final Comparator[] comparators;
    public static final OrderComparator fallbackSorter;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i2 = 0; i2 < 2; i2++) {
            NoOpTerminator baseOrder = i2 == 0 ? NoOpTerminator.ASCENDING : NoOpTerminator.DESCENDING;
            ComparatorWrapper firstWrapper = new ComparatorWrapper(baseOrder, (byte) 1);
            comparatorArr[i2] = new ComparatorWrapper(firstWrapper, (byte) 2);
        }
        comparators = comparatorArr;
        fallbackSorter = new OrderComparator((byte) 11);
    }

    public static final void collectNodes(final SemanticsNode semanticsNode, final ArrayList arrayList, final MultiActionFunction multiActionFunction, final MultiActionFunction multiActionFunction2, GroupMap groupMap) {
        SemanticsConfiguration semanticsConfiguration = semanticsNode.config;
        ValueKey valueKey = Keys.ISOLATED;
        Boolean bool = (Boolean) semanticsConfiguration.properties.get(valueKey);
        // A missing ISOLATED property counts as false.
        boolean z = bool == null ? false : bool.booleanValue();
        if ((z || ((Boolean) multiActionFunction2.invoke(semanticsNode)).booleanValue()) && ((Boolean) multiActionFunction.invoke(semanticsNode)).booleanValue()) {
            arrayList.add(semanticsNode);
        }
        if (z) {
            // An isolated node's subtree is sorted on its own and stored under its key instead of
            // being added to the shared list, so those descendants return only when mergeAndSort
            // splices the group in.
            groupMap.put(semanticsNode.key, mergeAndSort(semanticsNode, multiActionFunction, multiActionFunction2, SemanticsNode.getChildren(7, semanticsNode)));
        } else {
            List list = SemanticsNode.getChildren(7, semanticsNode);
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                collectNodes((SemanticsNode) list.get(i2), arrayList, multiActionFunction, multiActionFunction2, groupMap);
            }
        }
    }

    public static final ArrayList mergeAndSort(SemanticsNode semanticsNode, final MultiActionFunction multiActionFunction, final MultiActionFunction multiActionFunction2, List list) {
        GroupMap defaultGroupMap = DefaultOptions.DEFAULT;
        GroupMap groupMap = new GroupMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            collectNodes((SemanticsNode) list.get(i2), arrayList, multiActionFunction, multiActionFunction2, groupMap);
        }
        int i4 = semanticsNode.owner.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i5 = 0;
            while (true) {
                SemanticsNode semanticsNode2 = (SemanticsNode) arrayList.get(i5);
                merged:
                {
                    // The first node always starts a new row; each later node joins the first row
                    // whose vertical span overlaps its own.
                    if (i5 != 0) {
                        float f2 = semanticsNode2.getBounds().top;
                        float f3 = semanticsNode2.getBounds().bottom;
                        // A node with top >= bottom, such as top 10 and bottom 10, never joins a
                        // row and gets a row of its own.
                        boolean z = f2 >= f3;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i6 = 0;
                            while (true) {
                                Bounds bounds = (Bounds) ((ByteArrayPair) arrayList2.get(i6)).first;
                                float f4 = bounds.top;
                                float f5 = bounds.bottom;
                                // join the row whose vertical range overlaps this node
                                if (!z && !(f4 >= f5) && Math.max(f2, f4) < Math.min(f3, f5)) {
                                    // The row's bounds shrink to the vertical intersection: a row
                                    // at 0–50 and a node at 20–80 give a row at 20–50, so later
                                    // nodes must overlap that narrower band. Left is clamped to at
                                    // least 0, and right keeps its value.
                                    arrayList2.set(i6, new ByteArrayPair(new Bounds(Math.max(bounds.left, 0.0f), Math.max(bounds.top, f2), Math.min(bounds.right, Float.POSITIVE_INFINITY), Math.min(f5, f3)), ((ByteArrayPair) arrayList2.get(i6)).second));
                                    ((List) ((ByteArrayPair) arrayList2.get(i6)).second).add(semanticsNode2);
                                    break merged;
                                }
                                if (i6 == size3) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    Bounds bounds2 = semanticsNode2.getBounds();
                    SemanticsNode[] semanticsNodes = {semanticsNode2};
                    arrayList2.add(new ByteArrayPair(bounds2, CollectionUtil.listOf(semanticsNodes)));
                }
                if (i5 == size2) {
                    break;
                }
                i5++;
            }
        }
        // Rows are sorted by BY_BOUNDS, then each row's nodes by the direction comparator, and the
        // rows are flattened in order.
        SortUtil.sort(arrayList2, NoOpTerminator.BY_BOUNDS);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = comparators[i4 ^ 1];
        int size4 = arrayList2.size();
        for (int i7 = 0; i7 < size4; i7++) {
            ByteArrayPair byteArrayPair = (ByteArrayPair) arrayList2.get(i7);
            SortUtil.sort((List) byteArrayPair.second, comparator);
            arrayList3.addAll((Collection) byteArrayPair.second);
        }
        // A final PositionComparator sort runs over the whole flattened list.
        SortUtil.sort(arrayList3, new PositionComparator((byte) 11));
        int i8 = 0;
        // Size is re-read each pass because the list grows. For [A, B] where B owns group [x, y],
        // B passing the second predicate gives [A, B, x, y], while B failing gives [A, x, y]. i8
        // then skips the inserted nodes so they are not looked up again.
        while (i8 <= arrayList3.size() - 1) {
            List list3 = (List) groupMap.get(((SemanticsNode) arrayList3.get(i8)).key);
            if (list3 != null) {
                if (!((Boolean) multiActionFunction2.invoke(arrayList3.get(i8))).booleanValue()) {
                    arrayList3.remove(i8);
                } else {
                    i8++;
                }
                arrayList3.addAll(i8, list3);
                i8 += list3.size();
                continue;
            }
            i8++;
        }
        return arrayList3;
    }
}
