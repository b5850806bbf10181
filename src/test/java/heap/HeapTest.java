/*
 * Checks that the heap polls the smallest priority first, that changePriority can move a value
 * toward the front or back, and which exceptions it raises for empty, duplicate and unknown cases.
 */
package heap;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import org.junit.Test;

public class HeapTest {

	@Test
	public void pollsInPriorityOrderPastInitialCapacity() {
		Heap<String, Integer> heap = new Heap<String, Integer>();
		// Priorities 0 to 11, each once and shuffled, so polls must come out as v0 through v11.
		int[] order = {7, 3, 11, 0, 9, 5, 1, 10, 2, 8, 4, 6};
		for (int p : order){
			heap.add("v" + p, p);
		}
		assertEquals(order.length, heap.size());
		for (int p = 0; p < order.length; p++){
			assertEquals("v" + p, heap.peek());
			assertEquals("v" + p, heap.poll());
			assertEquals(order.length - p - 1, heap.size());
		}
	}

	@Test
	public void changePriorityMovesValueBothWays() {
		Heap<String, Integer> heap = new Heap<String, Integer>();
		heap.add("a", 1);
		heap.add("b", 2);
		heap.add("c", 3);
		heap.add("d", 4);
		heap.changePriority("d", 0);
		assertEquals("d", heap.peek());
		// At 9, d is largest, so it must sink below a, b and c.
		heap.changePriority("d", 9);
		assertEquals("a", heap.poll());
		assertEquals("b", heap.poll());
		assertEquals("c", heap.poll());
		assertTrue(heap.contains("d"));
		assertEquals("d", heap.poll());
		assertFalse(heap.contains("d"));
	}

	@Test
	public void refusesDuplicateUnknownAndEmpty() {
		Heap<String, Integer> heap = new Heap<String, Integer>();
		assertThrows(NoSuchElementException.class, () -> heap.peek());
		assertThrows(NoSuchElementException.class, () -> heap.poll());
		heap.add("a", 1);
		// Adding an existing value is refused even with a different priority.
		assertThrows(IllegalArgumentException.class, () -> heap.add("a", 2));
		assertThrows(IllegalArgumentException.class, () -> heap.changePriority("z", 2));
		heap.poll();
		assertThrows(NoSuchElementException.class, () -> heap.poll());
	}
}
