package com.torrorio.alexa.talk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrorio.alexa.talk.R;

import java.util.Arrays;

import app.Styleables;
import app.playback.PlaybackListener;
import app.playback.PlaybackListenerAdapter;

public class WavesView extends View {
	public int barMaxHeight;
	public int barMinHeight;
	public final int barWidth;
	public final int barSpacing;
	public final Paint paint;
	
	public int barCount;
	public int barOffset;
	public float[] barHeights;
	public boolean animating;

	public WavesView(Context context, AttributeSet attrs) {
		super(context, attrs, 0, 0);
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.WAVES_VIEW, 0, 0);
		final int color = a.getColor(0, getResources().getColor(R.color.colorPrimary));
		
		barMaxHeight = a.getDimensionPixelSize(2, 0);
		barMinHeight = a.getDimensionPixelSize(3, 10);
		barWidth = a.getDimensionPixelSize(4, 10);
		barSpacing = a.getDimensionPixelSize(1, 8);
		a.recycle();
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (barHeights != null) {
			float left;
			float fh;
			for (int i = 0; i < barCount; i++) {
				left = (barWidth * i) + barOffset + (barSpacing * i);
				fh = getHeight() - barMinHeight - (barHeights[i] * barMaxHeight);
				canvas.drawRect(left, fh, left + barWidth, getHeight(), paint);
			}
		}
	}

	@Override
	public void onAnimationEnd() {
		super.onAnimationEnd();
		if (barHeights != null) {
			Arrays.fill(barHeights, 0.0f);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		 final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		 final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		 final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		 final int width;
		 int height;
		 
		 if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
			if (width < barWidth) {
				barCount = 0;
			} else {
				barCount = (width + barSpacing) / (barWidth + barSpacing);
				barOffset = (width + barSpacing - (barCount * (barWidth + barSpacing))) / 2;
			}
			
			barHeights = new float[barCount];
		 } else {
			width = 0;
		 }
		 
		 if (heightMode == MeasureSpec.EXACTLY) {
		    height = heightSize;
		    if (height < barMinHeight) {
		    	barMinHeight = height;
		    }
		    if (height < barMaxHeight) {
		    	barMaxHeight = height;
		    }
		 } else {
			height = barMaxHeight;
		 }

		 setMeasuredDimension(width, height);
	}

	public final PlaybackListener animationListener = new PlaybackListenerAdapter() {
		@Override
		public void onStart(String utteranceId) {
			animating = true;
		}

		@Override
		public void onStop(String utteranceId) {
			animating = false;
			if (barHeights == null) {
				return;
			}
			
			Arrays.fill(barHeights, 0.0f);
			invalidate();
		}

		@Override
		public void onProgress(String utteranceId, long totalDuration, long currentDurationMs, int percent) {
			if (barHeights == null) {
				return;
			}
			
			if (!animating) {
				return;
			}

			for (int i = 0; i < barHeights.length; i++) {
				barHeights[i] = (float) Math.random();
			}
			
			invalidate();
		}
	};
}
