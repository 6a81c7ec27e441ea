// Stand-in for the B4A runtime's LayoutBuilder: only the members that the designer scripts call,
// and the screen factor that the layout's host sets.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static double screenFactor = 1;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	/** How many times larger the device's screen is than the one the layout was designed for. */
	public static void setScreenFactor(double factor) {
		screenFactor = factor;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * (screenFactor - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) Math.round(v.vw.getLeft() * f));
			v.vw.setTop((int) Math.round(v.vw.getTop() * f));
			v.vw.setWidth((int) Math.round(v.vw.getWidth() * f));
			v.vw.setHeight((int) Math.round(v.vw.getHeight() * f));
		}
	}
}
