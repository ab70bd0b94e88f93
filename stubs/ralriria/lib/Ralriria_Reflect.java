// Stand-in for the library's Ralriria_Reflect: public fields and methods reached by name.
package ralriria.lib;

import java.lang.reflect.Method;

public class Ralriria_Reflect {

	/**
	 * A public static field, or null when the class or field is missing.
	 */
	public static Object getFieldObject(String className, String fieldName) {
		try {
			return Class.forName(className).getField(fieldName).get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * Calls a public method; null when it is missing.
	 */
	public static Object invokeMethod(Class c, String name, Class[] types, Object target, Object[] args) {
		Method m;
		try {
			m = c.getMethod(name, types);
		} catch (NoSuchMethodException e) {
			return null;
		}
		try {
			return m.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

}
