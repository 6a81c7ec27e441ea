/*
 * Lays out the menu screen for a 480 by 800 pixel device at scale 1.5, as MenuLayoutExample does.
 * It then checks how the designer script placed the views relative to each other and to the
 * screen.
 */
package www.sagitalbs.net.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;

import static org.junit.jupiter.api.Assertions.*;

class LS_menuTest {
	@Test
	void placesTheMenuScreen() throws Exception {
		int width = 480, height = 800;
		float scale = 1.5f;
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = MenuLayoutExample.load(width, height, scale);
		LS_menu.LS_general(views, width, height, scale);
		ViewWrapper panel1 = views.get("panel1").vw, panel2 = views.get("panel2").vw, panel4 = views.get("panel4").vw,
				panel8 = views.get("panel8").vw, menub2 = views.get("menub2").vw, mainp = views.get("mainp").vw,
				menup = views.get("menup").vw, catp = views.get("catp").vw, catpin = views.get("catpin").vw;

		assertEquals(688, panel8.getTop());
		// panel8 runs 3 pixels past the screen's bottom edge, so it is 800 - 688 + 3 = 115 pixels
		// tall.
		assertEquals(height + 3, panel8.getTop() + panel8.getHeight());
		assertEquals(panel2.getTop() + panel2.getHeight(), mainp.getTop());
		assertEquals(panel8.getTop(), mainp.getTop() + mainp.getHeight());
		assertEquals(panel1.getLeft() + panel1.getWidth(), menub2.getLeft() + menub2.getWidth());
		assertEquals(menub2.getLeft() - 3, panel4.getLeft() + panel4.getWidth());
		assertEquals(width, menup.getLeft());
		// Equal margins on both sides centre catpin across the screen.
		assertEquals(width - catpin.getLeft() - catpin.getWidth(), catpin.getLeft());
		assertEquals(catp.getHeight() / 2 + 32, catpin.getTop() + catpin.getHeight() / 2);
	}
}
