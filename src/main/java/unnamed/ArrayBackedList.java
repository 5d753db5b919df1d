/*
 * Keeps list elements in an array that can hold more slots than the list uses, with size counting
 * the slots in use from index 0. Every mutator calls ensureMutable first and bumps modCount after
 * it changes the list. Indexed reads and writes go through checkIndex. Both add methods grow a
 * full array to (length * 3) / 2 + 1 slots, and prefix copies the list into a new mutable one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** An array-backed {@link List} implementation. */
public final class ArrayBackedList extends AbstractList2 implements RandomAccess, Serializable {
	/**
	 * Shared zero-length array. An add on a list backed by it grows it to one slot, since 0 * 3 /
	 * 2 + 1 is 1.
	 */
	public static final Object[] EMPTY_ARRAY;
	public static final ArrayBackedList EMPTY;
	/**
	 * Slots from size upward are spare capacity. Only slots 0 to size - 1 are list content.
	 */
	public Object[] elements;
	public int size;

	/**
	 * Stores the given array itself, so later writes through either reference are seen by both.
	 * Size must not exceed elements.length.
	 */
	public ArrayBackedList(Object[] elements, int size, boolean mutable) {
		this.mutable = mutable;
		this.elements = elements;
		this.size = size;
	}

	/** Inserts {@code value} at {@code index}, growing the backing array when it is full. */
	@Override
	public void add(int index, Object value) {
		ensureMutable();
		// An index equal to size is allowed and inserts at the end.
		if (index < 0 || index > this.size) {
			Logger2.fail(StringUtils.format("Index:", index, this.size, ", Size:"));
			return;
		}
		int next = index + 1;
		Object[] current = this.elements;
		// With spare room the tail shifts right by one in place; arraycopy handles the overlapping
		// ranges as if through a temporary copy.
		if (this.size < current.length) {
			System.arraycopy(current, index, current, next, this.size - index);
		} else {
			// A full array of 4 grows to 7 slots. The head keeps its positions and the tail starts
			// one slot later, leaving the gap at index.
			Object[] grown = new Object[(current.length * 3) / 2 + 1];
			System.arraycopy(current, 0, grown, 0, index);
			System.arraycopy(this.elements, index, grown, next, this.size - index);
			this.elements = grown;
		}
		this.elements[index] = value;
		this.size++;
		this.modCount++;
	}

	/** Returns a mutable copy backed by an array of {@code capacity} slots; the capacity may not be below the size. */
	public final ArrayBackedList prefix(int capacity) {
		int currentSize = this.size;
		if (capacity >= currentSize) {
			// Capacity 0 is reached only with an empty list, and it reuses EMPTY_ARRAY. Otherwise
			// copyOf pads with nulls; for example, size 2 with capacity 5 leaves 3 spare slots.
			Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
			return new ArrayBackedList(copy, currentSize, true);
		}
		Assertions.fail();
		return null;
	}

	public final void checkIndex(int index) {
		// Valid indices run from 0 to size - 1. Spare slots past size are rejected even though the
		// array holds them.
		if (index < 0 || index >= this.size) {
			Logger2.fail(StringUtils.format("Index:", index, this.size, ", Size:"));
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof List)) {
			return false;
		}
		// Lists without RandomAccess fall back to the inherited comparison instead of indexed get
		// calls.
		if (!(obj instanceof RandomAccess)) {
			return super.equals(obj);
		}
		List list = (List) obj;
		int currentSize = this.size;
		if (currentSize != list.size()) {
			return false;
		}
		// For another ArrayBackedList the backing arrays are read directly, which skips get and
		// its index checks.
		if (obj instanceof ArrayBackedList) {
			ArrayBackedList other = (ArrayBackedList) obj;
			for (int index = 0; index < currentSize; index++) {
				if (!this.elements[index].equals(other.elements[index])) {
					return false;
				}
			}
			return true;
		}
		for (int index = 0; index < currentSize; index++) {
			if (!this.elements[index].equals(list.get(index))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Object get(int index) {
		checkIndex(index);
		return this.elements[index];
	}

	@Override
	public int hashCode() {
		int hash = 1;
		// Element hash codes 2 and 3 give 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
		for (int index = 0; index < this.size; index++) {
			hash = (hash * 31) + this.elements[index].hashCode();
		}
		return hash;
	}

	@Override
	public Object remove(int index) {
		ensureMutable();
		checkIndex(index);
		Object[] current = this.elements;
		Object removed = current[index];
		int currentSize = this.size;
		// Removing the last element needs no shift. Otherwise the later elements move one slot
		// left; for example, size 5 and index 1 copy 3 elements.
		if (index < currentSize - 1) {
			System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
		}
		this.size--;
		this.modCount++;
		return removed;
	}

	@Override
	public Object set(int index, Object value) {
		ensureMutable();
		checkIndex(index);
		Object[] current = this.elements;
		Object previous = current[index];
		current[index] = value;
		this.modCount++;
		return previous;
	}

	@Override
	public int size() {
		return this.size;
	}

	/** Appends {@code value}, growing the backing array when it is full. */
	@Override
	public boolean add(Object value) {
		ensureMutable();
		// Grows only when every slot is in use, and the value then goes at the old size.
		if (this.size == this.elements.length) {
			Object[] current = this.elements;
			this.elements = Arrays.copyOf(current, (current.length * 3) / 2 + 1);
		}
		Object[] target = this.elements;
		int position = this.size;
		this.size = position + 1;
		target[position] = value;
		this.modCount++;
		return true;
	}

	static {
		Object[] empty = new Object[0];
		EMPTY_ARRAY = empty;
		EMPTY = new ArrayBackedList(empty, 0, false);
	}
}
