/*
 * Checks that the preview list does not intercept a drag while a second finger is down, which
 * leaves the pinch to the page. After the gesture ends, it intercepts a plain drag again.
 */
package com.minelio.bigPic.image;

import android.view.MotionEvent;

import com.minelio.fast.R;

import org.junit.Test;
import org.nortetia.digfenrun.AppTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PreviewRecyclerViewTest extends AppTest {
    private static boolean touch(PreviewRecyclerView rv, int action, float x) {
        // Every event sits at y 100 with the given x. A move from x 300 to x 100 is the 200-pixel
        // drag being checked.
        return rv.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
    }

    @Test
    public void leavesAPinchToThePageAndDragsAgainAfterIt() throws Exception {
        PreviewRecyclerView rv = ImagePreviewActTest.openTwo(0).findViewById(R.id.rvList);
        await(() -> rv.getChildCount() > 0);
        touch(rv, MotionEvent.ACTION_DOWN, 300);
        touch(rv, MotionEvent.ACTION_POINTER_DOWN, 300);
        assertFalse(touch(rv, MotionEvent.ACTION_MOVE, 100));
        touch(rv, MotionEvent.ACTION_UP, 100);
        // A fresh down after the up must clear the two-finger state, so the same drag is
        // intercepted this time.
        touch(rv, MotionEvent.ACTION_DOWN, 300);
        assertTrue(touch(rv, MotionEvent.ACTION_MOVE, 100));
    }
}
