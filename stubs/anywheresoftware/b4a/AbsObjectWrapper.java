// Stand-in for B4A's core: the base of every wrapper, holding the wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Gives null before setObject; B4A's own wrapper throws an uninitialized-object error instead.
	 */
	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T o) {
		wrapper.setObject(o);
		return wrapper;
	}
}
