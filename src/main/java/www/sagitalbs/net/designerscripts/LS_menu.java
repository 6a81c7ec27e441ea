/*
 * Lays out a menu screen's views for the given width, height and scale, after first scaling every
 * view by a fixed rate. A top bar sits at the top, and a bottom bar takes the last 14% of the
 * height. Several content panels fill the band between the two bars, and their inner panels and
 * labels are centered across the width. Order matters: many steps read a left, top, width or
 * height that an earlier step has just set. Every name must be a key in the map, or get returns
 * null and the following .vw throws.
 */
package www.sagitalbs.net.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {
/**
 * The scale argument multiplies fixed offsets such as 2, 7 and 10, so those gaps grow with the
 * device scale, while width and height drive the fractions.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
	// Scaling runs before any positioning, so every size read below is the already scaled size.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("panel2").vw.setLeft(0);
	views.get("panel2").vw.setWidth((int)((1d*width)-(0d)));
	views.get("panel2").vw.setTop(0);
	views.get("panel1").vw.setLeft(0);
	views.get("panel1").vw.setWidth((int)((1d*width)-(0d)));
	views.get("panel1").vw.setTop(0);
	// Right-aligns menub2 to panel1's right edge; with width 720 and menub2 width 100 its left
	// becomes 620.
	views.get("menub2").vw.setLeft((int)((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth())-(views.get("menub2").vw.getWidth())));
	// Places panel4 just left of menub2 with a 2*scale gap; with scale 2 and panel4 width 80 this
	// gives 620 - 4 - 80 = 536.
	views.get("panel4").vw.setLeft((int)((views.get("menub2").vw.getLeft() - 2d*scale) - (views.get("panel4").vw.getWidth())));
	views.get("imglogo").vw.setLeft((int)((10d*scale)));
	// Centers the logo vertically in panel1, whose height is never set here and so keeps its
	// scaled value.
	views.get("imglogo").vw.setTop((int)(((views.get("panel1").vw.getHeight()/2d)) - ((views.get("imglogo").vw.getHeight()/2d))));
	// Aligns label17's bottom with the logo's bottom, then places it 10*scale to the right of the
	// logo.
	views.get("label17").vw.setTop((int)((views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight()) - (views.get("label17").vw.getHeight())));
	views.get("label17").vw.setLeft((int)((views.get("imglogo").vw.getLeft()) + ((views.get("imglogo").vw.getWidth()) + (10d*scale))));
	// Centers menub horizontally over menub2, so menub2 must already be placed.
	views.get("menub").vw.setLeft((int)((views.get("menub2").vw.getLeft()) + (((views.get("menub2").vw.getWidth()/2d)) - ((views.get("menub").vw.getWidth()/2d)))));
	views.get("panel8").vw.setLeft(0);
	views.get("panel8").vw.setWidth((int)((1d*width)-(0d)));
	// The bottom bar starts at 86% of the height; its height is 0.14*height + 2*scale, so it
	// extends 2*scale past the bottom. With height 1280 and scale 2, top is 1100 and height is
	// 183.
	views.get("panel8").vw.setTop((int)((1d*height) - (0.14*height)));
	views.get("panel8").vw.setHeight((int)(((1d*height) + 2d*scale) - ((1d*height) - (0.14*height))));
	views.get("mainp").vw.setLeft(0);
	views.get("mainp").vw.setWidth((int)((1d*width)-(0d)));
	// Fills the band from panel2's bottom to panel8's top; with a panel2 height of 120, top is 120
	// and height is 1100 - 120 = 980, using panel8's truncated top.
	views.get("mainp").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("mainp").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	// getWidth()/2 is integer division, so an odd width is halved downward before it is
	// subtracted.
	views.get("panel9").vw.setLeft((int)((0.5*width) - (views.get("panel9").vw.getWidth()/2)));
	// Uses mainp's height but not its top.
	views.get("panel9").vw.setTop((int)((views.get("mainp").vw.getHeight()/2d) - (views.get("panel9").vw.getHeight()/2d)));
	views.get("menupout").vw.setLeft(0);
	views.get("menupout").vw.setWidth((int)((1d*width)-(0d)));
	views.get("menupout").vw.setTop(0);
	views.get("menupout").vw.setHeight((int)((1d*height)-(0d)));
	// menup's left equals menupout's right edge, which is the full width, so menup starts outside
	// the visible width.
	views.get("menup").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("menup").vw.setLeft((int)(((views.get("menupout").vw.getLeft()) + (views.get("menupout").vw.getWidth()))));
	// All eight button groups get the same centered position in panel8, computed from panel8's
	// width and height only.
	views.get("mainbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("mainbuttons").vw.getWidth()/2d))));
	views.get("mainbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("mainbuttons").vw.getHeight()/2d))));
	views.get("categorybuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("categorybuttons").vw.getWidth()/2d))));
	views.get("categorybuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("categorybuttons").vw.getHeight()/2d))));
	views.get("favbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("favbuttons").vw.getWidth()/2d))));
	views.get("favbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("favbuttons").vw.getHeight()/2d))));
	views.get("prodbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("prodbuttons").vw.getWidth()/2d))));
	views.get("prodbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("prodbuttons").vw.getHeight()/2d))));
	views.get("listpbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("listpbuttons").vw.getWidth()/2d))));
	views.get("listpbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("listpbuttons").vw.getHeight()/2d))));
	views.get("listsepbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("listsepbuttons").vw.getWidth()/2d))));
	views.get("listsepbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("listsepbuttons").vw.getHeight()/2d))));
	views.get("contactbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("contactbuttons").vw.getWidth()/2d))));
	views.get("contactbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("contactbuttons").vw.getHeight()/2d))));
	views.get("salesbuttons").vw.setLeft((int)(((views.get("panel8").vw.getWidth()/2d)) - ((views.get("salesbuttons").vw.getWidth()/2d))));
	views.get("salesbuttons").vw.setTop((int)(((views.get("panel8").vw.getHeight()/2d)) - ((views.get("salesbuttons").vw.getHeight()/2d))));
	// catp, favp, prodp, listp, listsep, contactpnl and sales repeat mainp's band between the two
	// bars.
	views.get("catp").vw.setLeft(0);
	views.get("catp").vw.setWidth((int)((1d*width)-(0d)));
	views.get("catp").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("catp").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("catpin").vw.setLeft((int)((0.5*width) - (views.get("catpin").vw.getWidth()/2)));
	// Centers catpin vertically in catp, then moves it down by 4% of the height; with catp height
	// 980, catpin height 600 and height 1280, this gives 490 - 300 + 51.2, truncated to 241.
	views.get("catpin").vw.setTop((int)(((views.get("catp").vw.getHeight()/2d) - (views.get("catpin").vw.getHeight()/2d))+(0.04*height)));
	// Only the left is set, so the label's top keeps its scaled value.
	views.get("label1").vw.setLeft((int)((0.5*width) - (views.get("label1").vw.getWidth()/2)));
	views.get("favp").vw.setLeft(0);
	views.get("favp").vw.setWidth((int)((1d*width)-(0d)));
	views.get("favp").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("favp").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("favpin").vw.setLeft((int)((0.5*width) - (views.get("favpin").vw.getWidth()/2)));
	views.get("favpin").vw.setTop((int)(((views.get("favp").vw.getHeight()/2d) - (views.get("favpin").vw.getHeight()/2d))+(0.04*height)));
	views.get("label2").vw.setLeft((int)((0.5*width) - (views.get("label2").vw.getWidth()/2)));
	views.get("prodp").vw.setLeft(0);
	views.get("prodp").vw.setWidth((int)((1d*width)-(0d)));
	views.get("prodp").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("prodp").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("prodpin").vw.setLeft((int)((0.5*width) - (views.get("prodpin").vw.getWidth()/2)));
	views.get("prodpin").vw.setTop((int)(((views.get("prodp").vw.getHeight()/2d) - (views.get("prodpin").vw.getHeight()/2d))+(0.04*height)));
	views.get("label3").vw.setLeft((int)((0.5*width) - (views.get("label3").vw.getWidth()/2)));
	// Unlike the band panels, prodp1 covers the whole screen, and prodp1in is centered against the
	// full width and height.
	views.get("prodp1").vw.setLeft(0);
	views.get("prodp1").vw.setWidth((int)((1d*width)-(0d)));
	views.get("prodp1").vw.setTop(0);
	views.get("prodp1").vw.setHeight((int)((1d*height)-(0d)));
	views.get("prodp1in").vw.setLeft((int)((0.5*width) - (views.get("prodp1in").vw.getWidth()/2)));
	views.get("prodp1in").vw.setTop((int)((0.5*height) - (views.get("prodp1in").vw.getHeight()/2)));
	views.get("listp").vw.setLeft(0);
	views.get("listp").vw.setWidth((int)((1d*width)-(0d)));
	views.get("listp").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("listp").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("listpin").vw.setLeft((int)((0.5*width) - (views.get("listpin").vw.getWidth()/2)));
	views.get("listpin").vw.setTop((int)(((views.get("listp").vw.getHeight()/2d) - (views.get("listpin").vw.getHeight()/2d))+(0.04*height)));
	views.get("label15").vw.setLeft((int)((0.5*width) - (views.get("label15").vw.getWidth()/2)));
	// Centers listsepin2, then shifts it 10*scale left; its top is copied from seplbl, whose top
	// is never changed in this method.
	views.get("listsepin2").vw.setLeft((int)((0.5*width) - (10d*scale) - (views.get("listsepin2").vw.getWidth()/2)));
	views.get("listsepin2").vw.setTop((int)(views.get("seplbl").vw.getTop()));
	views.get("searchlistsp").vw.setTop((int)(views.get("listsepin2").vw.getTop()));
	// searchlistsp shares listsepin2's top and overlaps its right edge by 7*scale.
	views.get("searchlistsp").vw.setLeft((int)(views.get("listsepin2").vw.getLeft() + views.get("listsepin2").vw.getWidth() - (7d*scale)));
	views.get("listsep").vw.setLeft(0);
	views.get("listsep").vw.setWidth((int)((1d*width)-(0d)));
	views.get("listsep").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("listsep").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("listsepin").vw.setLeft((int)((0.5*width) - (views.get("listsepin").vw.getWidth()/2)));
	// listsepin and listsepin3 both sit below listsepin2 with a gap of 4% of the height, so they
	// get the same top.
	views.get("listsepin").vw.setTop((int)((views.get("listsepin2").vw.getTop()) + (views.get("listsepin2").vw.getHeight()) + (0.04*height)));
	views.get("seplbl").vw.setLeft((int)((0.5*width) - (views.get("seplbl").vw.getWidth()/2)));
	views.get("listsepin3").vw.setLeft((int)((0.5*width) - (views.get("listsepin3").vw.getWidth()/2)));
	views.get("listsepin3").vw.setTop((int)((views.get("listsepin2").vw.getTop()) + (views.get("listsepin2").vw.getHeight()) + (0.04*height)));
	views.get("svpnl").vw.setLeft((int)((0.5*width) - (views.get("svpnl").vw.getWidth()/2)));
	// svpnl takes listsepin3's top, which must be set first.
	views.get("svpnl").vw.setTop(views.get("listsepin3").vw.getTop());
	views.get("contactpnl").vw.setLeft(0);
	views.get("contactpnl").vw.setWidth((int)((1d*width)-(0d)));
	views.get("contactpnl").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("contactpnl").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("contactlistpnl").vw.setLeft((int)((0.5*width) - (views.get("contactlistpnl").vw.getWidth()/2)));
	views.get("contactlistpnl").vw.setTop((int)(((views.get("contactpnl").vw.getHeight()/2d) - (views.get("contactlistpnl").vw.getHeight()/2d))+(0.04*height)));
	views.get("label16").vw.setLeft((int)((0.5*width) - (views.get("label16").vw.getWidth()/2)));
	views.get("sales").vw.setLeft(0);
	views.get("sales").vw.setWidth((int)((1d*width)-(0d)));
	views.get("sales").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()))));
	views.get("sales").vw.setHeight((int)(((views.get("panel8").vw.getTop()) - ((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight())))));
	views.get("web1").vw.setLeft((int)((0.5*width) - (views.get("web1").vw.getWidth()/2)));
	views.get("weblbl").vw.setLeft((int)((0.5*width) - (views.get("weblbl").vw.getWidth()/2)));
	// web1 goes below weblbl with a gap of 4% of the height; weblbl's top is never set in this
	// method, so it keeps its scaled value.
	views.get("web1").vw.setTop((int)(((views.get("weblbl").vw.getTop()) + (views.get("weblbl").vw.getHeight()))+(0.04*height)));
}
}
