/*
 * Maps keys to values using separate chaining. A key's bucket index is the absolute value of its
 * hash code modulo the bucket count, and each bucket holds a singly linked chain of Pair nodes.
 * put and remove keep size equal to the number of chained pairs. put calls growIfNeeded after
 * every insertion, so the table doubles and rehashes once the load factor exceeds 0.8. get, put
 * and remove walk the same chain for a key, so they must agree on the index formula and on equals
 * for matching.
 */
package heap;

public class HashTable <K,V>{

	/**
	 * Chain node; next links to the following pair in the same bucket and is null at the end of
	 * the chain.
	 */
	public class Pair{
		protected K key;
		protected V value;
		protected Pair next;
		
		public Pair(K k, V v) {
			key = k;
			value = v;
			next = null;
		}

		public Pair(K k, V v, Pair nxt){
			key = k;
			value = v;
			next = nxt;
		}

		public String toString() {
			return "(" + key + ", " + value + ")";
		}
		
	}
	
	protected Pair[] buckets;
	/**
	 * Count of distinct keys stored, used as the numerator of the load factor.
	 */
	protected int size;
	
	public HashTable(){
		this(17);
	}
	
	public HashTable(int capacity) {
		buckets = createBucketArray(capacity);
	}
	
	
	public int getSize() {
		return size;
	}
	
	public int getCapacity() {
		return buckets.length;
	}

	public V get(K key) {
		// The remainder is taken before Math.abs, so the index stays below the bucket count, e.g.
		// a hash of -7 with 17 buckets gives index 7.
		int h = Math.abs(key.hashCode()%buckets.length);
		if(buckets[h] == null){
			return null;
		} else{
			Pair cur = buckets[h];
			// Stops on the matching key or on the last node, so the check after the loop decides
			// between a hit and a miss.
			while(cur.next != null && !key.equals(cur.key)){
				cur = cur.next;
			}
			if(key.equals(cur.key)){
				return cur.value;
			} else{
				return null;
			}
		}
	}


	public V put(K key, V val) {
		Pair p = new Pair(key, val);
		int h = Math.abs(key.hashCode()%buckets.length);

		V output = null;
		// An empty bucket takes p directly as its head.
		if(buckets[h] == null){
			buckets[h] = p;
			size++;
		} else{
			Pair cur = buckets[h];
			// Stops at the matching node or at the tail; a match overwrites the value and returns
			// the old one, otherwise p is linked after the tail.
			while(cur.next != null && !key.equals(cur.key)){
				cur = cur.next;
			}
			if(key.equals(cur.key)){
				output = cur.value;
				cur.value = val;
			} else{
				cur.next = p;
				size++;
			}
		}

		// With the default 17 buckets, the 14th distinct key gives 14/17 ≈ 0.82 and doubles the
		// table to 34.
		growIfNeeded();
		return output;
	}

	public boolean containsKey(K key) {
		// A key stored with a null value also reports false here, because get returns null for
		// both cases.
		if(this.get(key) == null){
			return false;
		}
		return true;
	}

	public V remove(K key) {
		int h = Math.abs(key.hashCode()%buckets.length);

		if(buckets[h] == null){
			return null;
		} else if(key.equals(buckets[h].key)){

			// A matching head is unlinked by making its successor the new head.
			V output = buckets[h].value;
			buckets[h] = buckets[h].next;
			size--;
			return output;
		} else{

			Pair cur = buckets[h];
			// Looks one node ahead so that cur stays the predecessor of the match and can bypass
			// it.
			while(cur.next != null && !key.equals(cur.next.key)){
				cur = cur.next;
			}
			if(cur.next != null && key.equals(cur.next.key)){

				V output = cur.next.value;
				cur.next = cur.next.next;
				size--;
				return output;
			} else{
				return null;
			}
		}
	}

	// Doubles the capacity and rehashes every pair while the load factor is above 0.8
	private void growIfNeeded(){

		double loadFactor = (double)size/buckets.length;
		while(loadFactor > 0.8){
			// Copies of each pair are inserted, so relinking in replace never breaks the old
			// chains while they are being walked.
			Pair[] newBuckets = createBucketArray(buckets.length * 2);
			for(int i = 0; i < buckets.length; i++){
				for(Pair cur = buckets[i]; cur != null; cur = cur.next){
					replace(newBuckets, new Pair(cur.key, cur.value));

				}


			}
			buckets = newBuckets;
			// Loops in case one doubling still leaves the ratio above 0.8.
			loadFactor = (double)size/buckets.length;

		}
	}

	/**
	 * Pushes p onto the head of its chain in the new array; keys are already distinct, so no
	 * equality check is needed.
	 */
	private void replace(Pair[] newBuckets, Pair p){
		int h = Math.abs(p.key.hashCode()%newBuckets.length);
		if(newBuckets[h] == null){
			newBuckets[h] = p;
			p.next = null;
		} else{
			p.next = newBuckets[h];
			newBuckets[h] = p;

		}
	}

	
	protected void dump() {
		System.out.println("Table size: " + getSize() + " capacity: " + getCapacity());
		for(int i = 0; i < buckets.length; i++) {
			System.out.print(i + ": --");
			Pair node = buckets[i];
			while (node != null) {
				System.out.print(">" + node + "--");
				node = node.next;
			}
			System.out.println("|");
		}
	}
	
	@SuppressWarnings("unchecked")
	protected Pair[] createBucketArray(int size) {
		// Java cannot create an array of the generic inner type directly, so a raw Pair array is
		// created and cast.
		return (Pair[]) new HashTable.Pair[size];
	}
}
