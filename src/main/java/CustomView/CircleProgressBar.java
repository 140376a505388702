/*
 * Draws a gray full ring and, over it, a primary-colored arc whose sweep is the progress share of
 * 360 degrees, starting at the top and running clockwise. setProgress clamps the value and calls
 * invalidate, so onDraw runs again with the new sweep. Both paints share one stroke width, read
 * once from a dimension resource in the constructor.
 */
package CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.training.R;

/**
 * A ring that fills clockwise with the progress, 0 to 100.
 */
public class CircleProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw, which only resets its bounds, so no new rectangle is made per frame.
     */
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = context.getResources().getDimension(R.dimen._4mdp);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(ContextCompat.getColor(context, R.color.gray_afafaf));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so the oval is inset by half the stroke; with an 8px
        // stroke on a 100x100 view it spans 4 to 96, and without the inset half the ring would be
        // cut off at the edges.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, backPaint);
        // On a Canvas, 0 degrees points right, so -90 starts at the top; progress 25 gives a sweep
        // of 360f * 25 / 100 = 90, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
