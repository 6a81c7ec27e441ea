package www.sagitalbs.net.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * Plays the host that loads the menu layout and runs its designer script, then prints each view.
 * Arguments: width height scale, e.g. 480 800 1.5
 */
public class MenuLayoutExample {
	/** Reads menu.txt (the designed screen in dip, then name left top width height a line) as views in pixels. */
	public static LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> load(int width, int height, float scale) throws IOException {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				MenuLayoutExample.class.getResourceAsStream("/menu.txt"), StandardCharsets.UTF_8))) {
			String[] screen = in.readLine().split(" ");
			LayoutBuilder.setScreenFactor(Math.min(width / scale / Double.parseDouble(screen[0]),
					height / scale / Double.parseDouble(screen[1])));
			for (String line; (line = in.readLine()) != null; ) {
				String[] v = line.split(" ");
				views.put(v[0], new LayoutBuilder.ViewWrapperAndAnchor(new ViewWrapper(dip(v[1], scale),
						dip(v[2], scale), dip(v[3], scale), dip(v[4], scale))));
			}
		}
		return views;
	}

	private static int dip(String value, float scale) {
		return Math.round(Integer.parseInt(value) * scale);
	}

	public static void main(String[] args) throws IOException {
		int width = Integer.parseInt(args[0]), height = Integer.parseInt(args[1]);
		float scale = Float.parseFloat(args[2]);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = load(width, height, scale);
		LS_menu.LS_general(views, width, height, scale);
		views.forEach((name, v) -> System.out.println(name + " " + v.vw.getLeft() + " " + v.vw.getTop()
				+ " " + v.vw.getWidth() + " " + v.vw.getHeight()));
	}
}
