/*
 * Keeps values in a binary min-heap ordered by priority. Entries are stored level by level, so
 * index k has children 2k+1 and 2k+2 and parent (k-1)/2. A hash table maps each value to its
 * current index, which lets contains and changePriority find a value without scanning. swap
 * updates both structures together, so every move of an entry goes through it. add sifts a new
 * last entry up, poll brings the last entry to the root and sifts it down, and changePriority
 * tries both directions.
 */
package heap;

import java.util.NoSuchElementException;

public final class Heap <V,P extends Comparable<P>>{

	class Entry {
		public V value;
		public P priority;

		Entry(V v, P p) {
			value = v;
			priority = p;
		}

		public String toString() {
			return value.toString();
		}
	}

	protected AList<Entry> entries;
	/**
	 * Holds the current index of each value in entries, so each value can appear only once in the
	 * heap.
	 */
	protected HashTable<V, Integer> map;

		public Heap() {
			entries = new AList<Entry>(10);
			map = new HashTable<V, Integer>();
		}

		public void add(V v, P p) throws IllegalArgumentException {
			if (map.containsKey(v)){
				throw new IllegalArgumentException();
			}
			entries.append(new Entry(v, p));
			int index = entries.size-1;
			map.put(v, index);

			// For index 0, (0-1)/2 truncates to 0, so a new root is compared with itself and stays
			// in place.
			if (entries.get(index).priority.compareTo(entries.get((index-1)/2).priority) < 0){
				bubbleUp(index);

			}

		}

		public int size() {
			return entries.size();
		}

		protected void swap(int h, int k){
			Entry temp = entries.get(h);
			entries.put(h, entries.get(k));
			entries.put(k, temp);
			// Both moved values get their new indices, keeping map consistent with entries.
			map.put(entries.get(h).value, h);
			map.put(entries.get(k).value, k);
		}

		protected void bubbleUp(int k){
			if (k == 0){
				return;
			}else{
				Entry parent = entries.get((k-1)/2);
				if (entries.get(k).priority.compareTo(parent.priority) < 0){
					swap(k, (k-1)/2);
					bubbleUp((k-1)/2);

				}
			}
		}

		public V peek() throws NoSuchElementException {
			if (entries.size>0) {

				return entries.get(0).value;

			} else{
				throw new NoSuchElementException();
			}
		}

		public V poll() throws NoSuchElementException {
			V root = peek();
			// The root is swapped into the last slot before pop, and the entry now at index 0 is
			// sifted down.
			swap(0, entries.size-1);
			entries.pop();
			map.remove(root);
			bubbleDown(0);
			return root;
		}

		protected void bubbleDown(int k){
			// A missing left child means k is a leaf, e.g. with size 5, index 2 would have its
			// left child at 5, which is out of range.
			if (entries.size <=2*k+1){
				return;
			}else{
				int smallerChild = smallerChild(k);
				P kP = entries.get(k).priority;
				P smallestP = entries.get(smallerChild).priority;
				if (kP.compareTo(smallestP) > 0){
					swap(k, smallerChild);
					bubbleDown(smallerChild);

				}
			}
		}

		public boolean contains(V v){
			return map.containsKey(v);
		}

		public void changePriority(V v, P p) throws IllegalArgumentException {
			if (map.get(v) == null){
				throw new IllegalArgumentException();
			}
			int index = map.get(v);
			entries.get(index).priority = p;
			// Calling both restores order whether the priority rose or fell; the call that does
			// not apply leaves the entry in place.
			bubbleDown(index);
			bubbleUp(index);
		}

		private int smallerChild(int k){
			int left = 2*k + 1;
			int right = 2*k + 2;

			// With no right child, the left one is the only choice; when the two priorities tie,
			// the right child is returned.
			if (entries.size <= right){
				return left;
			}else if (entries.get(left).priority.compareTo(entries.get(right).priority) < 0){
				return left;
			}else{
				return right;
			}


		}
}
