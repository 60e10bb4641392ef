/*
 * Custom View that draws a price line chart: one column per value in priceList, each with a grey
 * vertical line down to a baseline, a green dot, green segments joining neighbouring points, the
 * value printed above the point and a weekday label below. onDraw recomputes the layout fields
 * (column width, max, min, baseline, marker margin, plot height) on every pass before drawing.
 * getPriceHeight reads those fields, so it only gives valid heights during onDraw. The last point
 * is also marked with the frame118 bitmap, whose height sets the top margin.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ralnora.wencourse.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DrawImg extends View {
	float itemWidth;
	float itemHeight;
	float width;
	float height;
	float max;
	float min;
	float bottom;
	float top;
	/**
	 * The XML constructors keep this list empty, but onDraw needs between one and seven values:
	 * Collections.max throws on an empty list, and getWeeks supplies only seven labels.
	 */
	List<Float> priceList = new ArrayList<Float>();
	private Context context;
	
	public DrawImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DrawImg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
	
	public DrawImg(Context context,List<Float> priceList) {
		super(context);
		this.context = context;
		this.priceList = priceList;
	}
	/*
	 * 显示文字
	 */
	private void drawTxtView(Canvas canvas, String drawTxt) {
		Paint txtPaint = new Paint();
		txtPaint.setColor(Color.BLUE);
		//设置左对齐
		txtPaint.setTextAlign(Paint.Align.LEFT);
		//设置文字大小
		txtPaint.setTextSize(ValueUtil.sp2px(16, context));
		//开启抗锯齿
		txtPaint.setAntiAlias(true);
		//设置等宽显示
		txtPaint.setTypeface(Typeface.MONOSPACE);
		//绘制文字
		canvas.drawText(drawTxt, 16, 80, txtPaint);
	}
	/*
	 * 绘制点
	 */
	private void drawCircleView(Canvas canvas, float cx, float cy, boolean isSx, int color) {
		Paint circlePaint = new Paint();
		circlePaint.setColor(color);
		if(isSx) {
			circlePaint.setStyle(Paint.Style.FILL);
		} else {
			circlePaint.setStyle(Paint.Style.STROKE);
		}
		// Radius is 4 dp; isSx picks a filled dot over an outline.
		canvas.drawCircle(cx, cy, ValueUtil.dp2px(4, context), circlePaint);
	}
	
	/**
	 * Draws in the theme green at a 2 dp stroke and logs the coordinates.
	 */
	private void drawSlash(Canvas canvas, float startX, float startY, float stopX, float stopY) {
		LogUtil.d("drawSlash", startX + "  " + startY + "  " + stopX + "  " + stopY);
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.green));
		paint.setStrokeWidth(ValueUtil.dp2px(2, context));
		canvas.drawLine(startX, startY, stopX, stopY, paint);
	}
	
	private void drawSlash(Canvas canvas, float startX, float startY, float stopX, float stopY, int color) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setStrokeWidth(ValueUtil.dp2px(2, context));
		canvas.drawLine(startX, startY, stopX, stopY, paint);
	}
	
	private void drawText(Canvas canvas, String text, float x, float y, int color, int size) {
		Paint paint = new Paint();
		paint.setColor(color);
		// size is in pixels; onDraw converts from sp before passing it.
		paint.setTextSize(size);
		canvas.drawText(text, x, y, paint);
	}
	
	private void drawDrawable(Canvas canvas, Bitmap bitmap, float x, float y) {
		Paint paint = new Paint();
		canvas.drawBitmap(bitmap, x, y, paint);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		width = this.getMeasuredWidth();
		height = this.getMeasuredHeight();
		itemWidth = width / priceList.size();
		max = Collections.max(priceList);
		min = Collections.min(priceList);
		// Baseline at five sixths of the height; the bottom sixth holds the weekday labels drawn
		// at eleven twelfths.
		bottom = height * 5 / 6;
		BitmapFactory.Options options =new BitmapFactory.Options();
		options.inSampleSize = 1;
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame118, options);
		// top reserves room for the marker: it is drawn at the last point's unshifted height, so
		// its bottom edge lands on the last dot.
		top = bitmap.getHeight();
		// Labels are shifted left of each column centre by a quarter of the bitmap width minus 4
		// px.
		float textLeft = bitmap.getWidth() / 4 - 4;
		// Reduces to bottom - top, the plot height between margin and baseline; e.g. height 600
		// and a 60 px bitmap give bottom 500 and itemHeight 440.
		itemHeight = height - (height - bottom) - top;
		int color4a = getResources().getColor(R.color.black4a);
		int size14 = ValueUtil.sp2px(14, context);
		int color4e = getResources().getColor(R.color.green4e);
		int size16 = ValueUtil.sp2px(16, context);
		int colorWhite = getResources().getColor(R.color.white);
		List<String> price = new ArrayList<String>();
		List<String> week = getWeeks();
		// Column i is centred at itemWidth / 2 + itemWidth * i; with width 700 and seven values,
		// itemWidth is 100 and the centres are 50, 150 … 650.
		for (int i = 0; i < priceList.size(); i++) {
			//画灰色竖线
			drawSlash(canvas, itemWidth / 2 + itemWidth * i, getPriceHeight(i) + top, itemWidth / 2 + itemWidth * i, bottom, getResources().getColor(R.color.grayea));
			//画绿点
			drawCircleView(canvas, itemWidth / 2 + itemWidth * i, getPriceHeight(i) + top, true, getResources().getColor(R.color.green));
		}
		
		// Stops one short because each segment joins point i to i + 1; the last value's label is
		// drawn after the loops.
		for (int i = 0; i < priceList.size() - 1; i++) {
			drawSlash(canvas, itemWidth / 2 + itemWidth * i, getPriceHeight(i) + top, itemWidth / 2 + itemWidth * (i + 1), getPriceHeight(i + 1) + top);
			
			// The label's baseline is getPriceHeight(i) + top / 2 + 4, which is top / 2 - 4 px
			// above the dot at getPriceHeight(i) + top.
			drawText(canvas, String.valueOf(priceList.get(i)), itemWidth / 2 + itemWidth * i - textLeft, getPriceHeight(i) + top / 2 + 4, color4a, size14);
		}
		
		//绘制下方星期几
		for (int i = 0; i < priceList.size(); i++) {
			// The i-th value gets the i-th of seven labels from getWeeks.
			drawText(canvas, week.get(i), itemWidth / 2 + itemWidth * i - textLeft, height * 11 / 12, color4e, size16);
		}
		
		// Subtracting half the bitmap width centres the marker on the last column.
		drawDrawable(canvas, bitmap, itemWidth / 2 + itemWidth * (priceList.size() - 1) - bitmap.getWidth() / 2, getPriceHeight(priceList.size() - 1));
		drawText(canvas, String.valueOf(priceList.get(priceList.size() - 1)), itemWidth / 2 + itemWidth * (priceList.size() - 1) - textLeft, getPriceHeight(priceList.size() - 1) + top / 2 + 4, color4a, size14);
	}
	
	private float getPriceHeight(int i) {
		float curHeight;
		float itemHeight = this.itemHeight;
		// Scales against max only: the largest value maps to 0, the top of the plot, and a value
		// of 0 to itemHeight, the baseline; e.g. max 200 and value 50 give (1 - 0.25) * 440 = 330
		// px.
		curHeight = (1 - priceList.get(i) / max) * (itemHeight);
		return curHeight;
	}
	
	private List<String> getWeeks() {
		String[] weekOfDays  = { "周日", "周一", "周二", "周三", "周四", "周五", "周六","周日", "周一", "周二", "周三", "周四", "周五", "周六"};
		Calendar calendar = Calendar.getInstance();
		// w runs from 0 for Sunday to 6 for Saturday and labels start at index w + 1 of the
		// doubled array, so w = 3 gives 周四 … 周三, ending on today; the doubling keeps indexes up to
		// w + 7 in range.
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		int weekBegin = w + 7 - 6;
        List<String> weeks = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
        	weeks.add(i,weekOfDays[weekBegin + i]);
		}
        return weeks;
	}
}
