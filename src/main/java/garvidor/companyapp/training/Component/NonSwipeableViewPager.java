/*
 * Stops the user from changing pages by refusing every touch. Returning false from
 * onInterceptTouchEvent lets the page's own views get their touches, and returning false from
 * onTouchEvent ignores drags, while setCurrentItem still changes the page.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that changes page only from code, never by a swipe.
 */
public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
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
