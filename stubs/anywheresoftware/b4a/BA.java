// Stand-in for the B4A runtime's BA class: only the members that this project's code calls.
package anywheresoftware.b4a;

import java.lang.reflect.Field;

public class BA {
	public @interface Author {
		String value();
	}

	public @interface Version {
		float value();
	}

	public @interface ShortName {
		String value();
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	/** The index of the first of values that equals value, or -1 when none does. */
	public static int switchObjectToInt(Object value, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(value))
				return i;
		}
		return -1;
	}

	/** The object's public fields as name=value. */
	public static String TypeToString(Object o, boolean unused) {
		StringBuilder sb = new StringBuilder("[");
		try {
			for (Field f : o.getClass().getFields()) {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append("=").append(f.get(o));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append("]").toString();
	}
}
