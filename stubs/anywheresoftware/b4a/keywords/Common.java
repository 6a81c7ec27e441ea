// Stand-in for the B4A runtime's Common keywords: only the members that this project's code calls.
package anywheresoftware.b4a.keywords;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final DateTime DateTime = new DateTime();

	public static boolean Not(boolean value) {
		return !value;
	}
}
