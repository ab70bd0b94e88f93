// Stand-in for the library's Ralriria_CastHelper: casts of packet fields.
package ralriria.lib;

public class Ralriria_CastHelper {

	public static byte Byte(Object o) {
		return Byte(o, (byte) 0);
	}

	/**
	 * A Number gives its value, other objects are read from their text; null or unreadable text gives d.
	 */
	public static byte Byte(Object o, byte d) {
		return (byte) Int(o, d);
	}

	public static int Int(Object o) {
		return Int(o, 0);
	}

	private static int Int(Object o, int d) {
		if (o instanceof Number) return ((Number) o).intValue();
		try {
			return o == null ? d : Integer.parseInt(o.toString().trim());
		} catch (NumberFormatException e) {
			return d;
		}
	}

}
