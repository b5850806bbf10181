package heap;

/**
 * Growable array: size counts the elements in use, and the backing array doubles when append
 * finds it full.
 */
public class AList<T> {

	/**
	 * Precondition: capacity must be positive to make room for the first append.
	 */
	protected T[] a;
	protected int size;

	public AList(int capacity) {
		a = createArray(capacity);
	}

	public int size() {
		return size;
	}

	public T get(int i) {
		return a[i];
	}

	public void put(int i, T value) {
		a[i] = value;
	}

	public void append(T value) {
		// A full array doubles before the write. For example, a fifth append at capacity 4 copies
		// four elements into a new array of 8.
		if (size == a.length){
			T[] bigger = createArray(a.length * 2);
			for (int i = 0; i < size; i++){
				bigger[i] = a[i];
			}
			a = bigger;
		}
		a[size] = value;
		size++;
	}

	public T pop() {
		// Callers must keep size above zero. The decrement comes first so that index size names
		// the last element.
		size--;
		T last = a[size];
		// Cleared so the array no longer holds on to the popped element.
		a[size] = null;
		return last;
	}

	@SuppressWarnings("unchecked")
	protected T[] createArray(int capacity) {
		// Java cannot create an array of a type parameter directly, hence the Object array and cast.
		return (T[]) new Object[capacity];
	}
}
