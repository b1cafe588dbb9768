// Stand-in for Vitamio's OutlineTextView (Vitamio is served by no registry): a TextView
// drawing its text over a dark outline.
package io.vov.vitamio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class OutlineTextView extends TextView {
	public OutlineTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas c) {
		TextPaint p = getPaint();
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(getTextSize() / 8);
		p.setColor(Color.BLACK);
		c.save();
		c.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
		getLayout().draw(c);
		c.restore();
		p.setStyle(Paint.Style.FILL);
		super.onDraw(c);
	}
}
