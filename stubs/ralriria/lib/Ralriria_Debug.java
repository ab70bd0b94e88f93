// Stand-in for the library's Ralriria_Debug: each line goes to standard error.
package ralriria.lib;

public class Ralriria_Debug {

	public static void Debug(String s) {
		System.err.println(s);
	}

	public static void lDebug(String s) {
		Debug(s);
	}

	public static void lDebug1(String s) {
		Debug(s);
	}

	public static void mDebug(String s) {
		Debug(s);
	}

	public static void mdDebug(String s) {
		Debug(s);
	}

	public static void mdDebug(String s, int i) {
		Debug(s);
	}

}
