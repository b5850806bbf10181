/*
 * Checks the hash table's replace, lookup and removal along one collision chain, and that its
 * capacity doubles from 17 once entries exceed four fifths of it.
 */
package heap;

import static org.junit.Assert.*;

import org.junit.Test;

public class HashTableTest {

	@Test
	public void putGetAndRemoveAlongOneChain() {
		HashTable<Integer, String> table = new HashTable<Integer, String>();
		// 1, 18, 35 and 52 share bucket 1 of 17, chained in that order.
		assertNull(table.put(1, "a"));
		table.put(18, "b");
		table.put(35, "c");
		table.put(52, "d");
		assertEquals("c", table.put(35, "C"));
		assertEquals("C", table.get(35));
		assertTrue(table.containsKey(52));
		assertFalse(table.containsKey(69));

		// Removes the middle, then tail, then head of the chain; 69 follows the same step of 17 as
		// the chained keys, 2 does not.
		assertEquals("b", table.remove(18));
		assertEquals("d", table.remove(52));
		assertEquals("a", table.remove(1));
		assertNull(table.remove(69));
		assertNull(table.remove(2));
		assertEquals(1, table.getSize());
		assertEquals("C", table.get(35));
		assertNull(table.get(18));
		assertNull(table.get(1));
	}

	@Test
	public void doublesPastLoadOfFourFifths() {
		HashTable<Integer, Integer> table = new HashTable<Integer, Integer>();
		for (int k = 0; k < 13; k++){
			table.put(k * 5, k);
		}
		assertEquals(17, table.getCapacity());
		// 13 of 17 is a load near 0.76; a fourteenth entry gives about 0.82, forcing the doubling.
		table.put(13 * 5, 13);
		assertEquals(34, table.getCapacity());
		for (int k = 0; k < 14; k++){
			assertEquals(Integer.valueOf(k), table.get(k * 5));
		}
		assertEquals(14, table.getSize());
	}
}
