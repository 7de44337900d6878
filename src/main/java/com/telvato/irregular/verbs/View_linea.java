/*
 * Custom view that draws one straight line between points set by setStart and setEnd, black by
 * default and green after cambiarColor.
 */
package com.telvato.irregular.verbs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class View_linea extends View
{
	Paint paint = new Paint();
	/**
	 * Starts at -1 and each constructor adds one, so the first line made gets 0.
	 */
	static int indice = -1;
	float y1 = 0, x1 = 0, y0 = 0, x0 = 0;

	public View_linea(Context context)
	{
		super(context);
		indice++;
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(context.getResources().getDimension(R.dimen.tam5));
	}

	public void cambiarColor()
	{
		paint.setColor(Color.parseColor("#009900"));
	}

	public void setStart(float x0, float y0)
	{
		this.x0 = x0;
		this.y0 = y0;
	}

	public void setEnd(float x1, float y1)
	{
		this.x1 = x1;
		this.y1 = y1;
	}

	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// A start x of exactly 0 means nothing is drawn.
		if (x0 != 0)
			canvas.drawLine(x0, y0, x1, y1, paint);
	}

}
