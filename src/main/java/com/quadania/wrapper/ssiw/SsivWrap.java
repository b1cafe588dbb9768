/*
 * Wraps a zoomable, pannable image view as a designer-usable custom view. _initialize builds the
 * view, attaches click and long-click handlers that raise lower-cased events only when a matching
 * sub exists, then registers the object. DesignerCreateView swaps the designer's base panel for
 * that view. Every other method forwards to the wrapped view through getObject, so each needs
 * _initialize to have run first.
 */
package com.quadania.wrapper.ssiw;

import android.graphics.PointF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

@BA.Author("Original author: https://github.com/example-author/subsampling-scale-image-view - B4a Wrapper: Sam Example")


@BA.ShortName("SubsamplingScaleImageView")
@BA.Version(0.8f)
public class SsivWrap extends ViewWrapper<SubsamplingScaleImageView> implements Common.DesignerCustomView
{

  @Override
  public void _initialize(final BA ba, Object callback, String eventName)
  {
    // Lower-casing with BA.cul keeps the names checked by subExists and raised by raiseEvent in
    // one case, whatever case the caller used.
    final String event = eventName.toLowerCase(BA.cul);
    SubsamplingScaleImageView o = new SubsamplingScaleImageView(ba.context);
    o.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if (ba.subExists(event + "_click"))
          ba.raiseEvent(this, event + "_click");
      }
    });

    o.setOnLongClickListener(new View.OnLongClickListener()
    {
      @Override
      public boolean onLongClick(View view)
      {
        // Returning true below marks the long press as consumed, so Android does not also deliver
        // a click once it ends.
        if (ba.subExists(event + "_longclick"))
          ba.raiseEvent(this, event + "_longclick");
        return true;

      }
    });

    setObject(o);

    // Passing true keeps the view just set by setObject instead of letting the base class replace
    // it.
    this.innerInitialize(ba, event, true);

  }

  @Override
  public void DesignerCreateView(PanelWrapper pw, LabelWrapper lw, Map _props)
  {
    // The view must already exist from _initialize; it takes the base panel's place in its parent.
    CustomViewWrapper.replaceBaseWithView2(pw, getObject());
  }

  public void setImage(String fileOrUriStr)
  {
    // The string is handed to ImageSource.uri as given, so it must be in a form that method
    // accepts.
    getObject().setImage(ImageSource.uri(fileOrUriStr));
  }

  public void setRotation(float r)
  {
    getObject().setRotation(r);
  }

  public float getRotation()
  {
    return getObject().getRotation();
  }

  public void setDoubleTapZoomDpi(int dpi)
  {
    getObject().setDoubleTapZoomDpi(dpi);
  }

  public void setZoomEnabled(Boolean enabled)
  {
    getObject().setZoomEnabled(enabled);
  }

  public Boolean getZoomEnabled()
  {
    return getObject().isZoomEnabled();
  }

  public void setPanEnabled(Boolean enabled)
  {
    getObject().setPanEnabled(enabled);
  }

  public Boolean getPanEnabled()
  {
    return getObject().isPanEnabled();
  }

  public float getMinScale()
  {
    return getObject().getMinScale();
  }

  public float getMaxScale()
  {
    return getObject().getMaxScale();
  }

  public void ScaleAndCenter(float scale, int x, int y)
  {
    // x and y are widened from int to float, so a center with a fractional part cannot be
    // requested through this method.
    getObject().setScaleAndCenter(scale, new PointF(x, y));
  }

  public Boolean getIsReady()
  {
    return getObject().isReady();
  }

  public float getCenterPointX()
  {

    PointF center = getObject().getCenter();
    // The library gives no center before the view is ready, or once recycled: 0 is returned then.
    if (center == null) return 0;
    return center.x;
  }

  public float getCenterPointY()
  {

    PointF center = getObject().getCenter();
    // Falls back to 0 under the same condition as getCenterPointX.
    if (center == null) return 0;
    return center.y;
  }

  public void ResetScaleAndCenter()
  {

    getObject().resetScaleAndCenter();
  }

  public void Recycle()
  {
    // After this the view has no center to report, and both center getters return 0.
    getObject().recycle();
  }

}
