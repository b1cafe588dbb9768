/*
 * Lays out the named views of one screen for the current orientation, with every bound computed as
 * a fraction of the given width and height. After a global scale step, the portrait branch places
 * each view by its left, width, top and height, where each width or height is the right or bottom
 * fraction minus the left or top fraction. The landscape branch keeps three views visible and
 * gives every other view a tiny rectangle above and to the left of the origin. All views are
 * reached through the shared components map, keyed by lowercase view name.
 */
package telrovan.uygulama.sivassehirkamera.designerscripts;

public class LS_worldvid
{

/**
 * Every name looked up below must be a key in the components map, because a missing key returns
 * null and the following .vw access throws a NullPointerException that propagates through the
 * throws clause. The width and height arguments are the pixel sizes that all fractions multiply.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _components, int _width, int _height, float Scale) throws Exception{
// The scale rate is set first so that the following scaleAll call on the whole map runs with this
// rate.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_components);
// portrait layout
if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
_components.get((Object)("panel2")).vw.setLeft((int) (0.000*_width));
_components.get((Object)("panel2")).vw.setWidth((int) (0.740*_width-0.000*_width));
_components.get((Object)("panel2")).vw.setTop((int) (0.462*_height));
_components.get((Object)("panel2")).vw.setHeight((int) (0.7170000000000001*_height-0.462*_height));
_components.get((Object)("label3")).vw.setLeft((int) (0.020*_width));
_components.get((Object)("label3")).vw.setWidth((int) (0.600*_width-0.020*_width));
_components.get((Object)("label3")).vw.setTop((int) (0.710*_height));
_components.get((Object)("label3")).vw.setHeight((int) (0.760*_height-0.710*_height));
_components.get((Object)("button7")).vw.setLeft((int) (0.100*_width));
_components.get((Object)("button7")).vw.setWidth((int) (0.570*_width-0.100*_width));
_components.get((Object)("button7")).vw.setTop((int) (0.820*_height));
_components.get((Object)("button7")).vw.setHeight((int) (0.900*_height-0.820*_height));
// For button1, the right edge at 1.02 of the width lies past the right side of the parent, and
// button2 below is given exactly the same bounds, so the two views overlap.
_components.get((Object)("button1")).vw.setLeft((int) (0.680*_width));
_components.get((Object)("button1")).vw.setWidth((int) (1.020*_width-0.680*_width));
_components.get((Object)("button1")).vw.setTop((int) (0.820*_height));
_components.get((Object)("button1")).vw.setHeight((int) (0.900*_height-0.820*_height));
// For button3, the left edge is negative, so the view starts slightly off the left side; with a
// width of 1080 this gives left -21 from -21.6 and width 518 from 486.8 plus 21.6.
_components.get((Object)("button3")).vw.setLeft((int) (0.000-0.020*_width));
_components.get((Object)("button3")).vw.setWidth((int) (0.460*_width-(0.000-0.020*_width)));
_components.get((Object)("button3")).vw.setTop((int) (0.820*_height));
_components.get((Object)("button3")).vw.setHeight((int) (0.900*_height-0.820*_height));
_components.get((Object)("button2")).vw.setLeft((int) (0.680*_width));
_components.get((Object)("button2")).vw.setWidth((int) (1.020*_width-0.680*_width));
_components.get((Object)("button2")).vw.setTop((int) (0.820*_height));
_components.get((Object)("button2")).vw.setHeight((int) (0.900*_height-0.820*_height));
_components.get((Object)("label1")).vw.setLeft((int) (0.080*_width));
_components.get((Object)("label1")).vw.setWidth((int) (0.920*_width-0.080*_width));
_components.get((Object)("label1")).vw.setTop((int) (0.365*_height));
_components.get((Object)("label1")).vw.setHeight((int) (0.440*_height-0.365*_height));
_components.get((Object)("b4xloadingindicator1")).vw.setLeft((int) (0.423*_width));
_components.get((Object)("b4xloadingindicator1")).vw.setWidth((int) (0.5770000000000001*_width-0.423*_width));
_components.get((Object)("b4xloadingindicator1")).vw.setTop((int) (0.45299999999999996*_height));
_components.get((Object)("b4xloadingindicator1")).vw.setHeight((int) (0.541*_height-0.45299999999999996*_height));
_components.get((Object)("label2")).vw.setLeft((int) (0.040*_width));
_components.get((Object)("label2")).vw.setWidth((int) (0.960*_width-0.040*_width));
_components.get((Object)("label2")).vw.setTop((int) (0.100*_height));
_components.get((Object)("label2")).vw.setHeight((int) (0.160*_height-0.100*_height));
// panel1 spans the full width from 18 to 69 percent of the height, so it covers the areas given to
// label1, panel2 and the loading indicator above; which view draws on top is not set here.
_components.get((Object)("panel1")).vw.setLeft((int) (0.000*_width));
_components.get((Object)("panel1")).vw.setWidth((int) (1.000*_width-0.000*_width));
_components.get((Object)("panel1")).vw.setTop((int) (0.180*_height));
_components.get((Object)("panel1")).vw.setHeight((int) (0.690*_height-0.180*_height));
 }else 
{ // landscape layout; the remaining views get negative bounds
if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()==false))) { 
// In landscape, label1 and the loading indicator stay centred horizontally, and panel1 fills the
// whole parent.
_components.get((Object)("label1")).vw.setLeft((int) (0.200*_width));
_components.get((Object)("label1")).vw.setWidth((int) (0.800*_width-0.200*_width));
_components.get((Object)("label1")).vw.setTop((int) (0.285*_height));
_components.get((Object)("label1")).vw.setHeight((int) (0.405*_height-0.285*_height));
_components.get((Object)("panel1")).vw.setLeft((int) (0.000*_width));
_components.get((Object)("panel1")).vw.setWidth((int) (1.000*_width-0.000*_width));
_components.get((Object)("panel1")).vw.setTop((int) (0.000*_height));
_components.get((Object)("panel1")).vw.setHeight((int) (1.000*_height-0.000*_height));
_components.get((Object)("b4xloadingindicator1")).vw.setLeft((int) (0.44799999999999995*_width));
_components.get((Object)("b4xloadingindicator1")).vw.setWidth((int) (0.552*_width-0.44799999999999995*_width));
_components.get((Object)("b4xloadingindicator1")).vw.setTop((int) (0.420*_height));
_components.get((Object)("b4xloadingindicator1")).vw.setHeight((int) (0.605*_height-0.420*_height));
// Each hidden view starts at minus 3 percent of the width and measures 1 percent of the width, so
// with a width of 1920 it gets left -57 and width 19, ending at -38, left of the parent's edge.
_components.get((Object)("button2")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("button2")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
// The top and height here are also derived from the width and not the height, so with a width of
// 1920 the view sits from -57 to -38 vertically, above the parent's top edge.
_components.get((Object)("button2")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("button2")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("panel2")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("panel2")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("panel2")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("panel2")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("label2")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("label2")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("label2")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("label2")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("label3")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("label3")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("label3")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("label3")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button3")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("button3")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button3")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("button3")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button1")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("button1")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button1")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("button1")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button7")).vw.setLeft((int) (0.000-0.030*_width));
_components.get((Object)("button7")).vw.setWidth((int) (0.000-0.020*_width-(0.000-0.030*_width)));
_components.get((Object)("button7")).vw.setTop((int) (0.000-0.030*_width));
_components.get((Object)("button7")).vw.setHeight((int) (0.000-0.020*_width-(0.000-0.030*_width)));
 };
};
}
}
