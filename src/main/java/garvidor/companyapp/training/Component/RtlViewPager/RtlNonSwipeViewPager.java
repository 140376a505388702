/*
 * Refuses touches in the same way as NonSwipeableViewPager, but is built on RtlViewPager. Neither
 * method ever consumes a touch, so child views still get taps, and only setCurrentItem from code
 * moves between pages.
 */
package garvidor.companyapp.training.Component.RtlViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An RtlViewPager that changes page only from code, never by a swipe.
 */
public class RtlNonSwipeViewPager extends RtlViewPager {
    public RtlNonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
