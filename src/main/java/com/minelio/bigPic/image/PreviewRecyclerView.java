package com.minelio.bigPic.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that stops intercepting touches while a multi-touch gesture is in progress,
 * so that a zoomable child view receives the pinch.
 */
public class PreviewRecyclerView extends RecyclerView {
    /**
     * True from a second finger going down until the last finger goes up or the gesture is cancelled.
     */
    private boolean isLock;

    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLock = false;
                break;
        }
        // While locked, returning false leaves the gesture with the zoomable child, so paging does
        // not start during a pinch.
        if (isLock) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The state is tracked here too because dispatch sees every event, even when interception
        // is skipped.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLock = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
