package heap;

/**
 * Short example of the library's calls; in package heap so that it may call HashTable.dump().
 */
public class Example {

	public static void main(String[] args) {
		Heap<String, Integer> heap = new Heap<String, Integer>();
		heap.add("write", 3);
		heap.add("test", 5);
		heap.add("read", 1);
		heap.add("ship", 4);
		// "ship" now comes before "write".
		heap.changePriority("ship", 2);
		while (heap.size() > 0){
			System.out.println("poll: " + heap.poll());
		}

		HashTable<String, Integer> table = new HashTable<String, Integer>();
		table.put("one", 1);
		table.put("two", 2);
		table.put("three", 3);
		// put returns the value it replaced, here 2.
		System.out.println("put two again replaces " + table.put("two", 22));
		System.out.println("remove one gives " + table.remove("one"));
		// "one" was removed, so its get prints null.
		System.out.println("get two: " + table.get("two") + ", get one: " + table.get("one"));
		System.out.println("size: " + table.getSize() + ", capacity: " + table.getCapacity());
		table.dump();
	}
}
