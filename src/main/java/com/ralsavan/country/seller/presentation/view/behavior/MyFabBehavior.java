/*
 * A CoordinatorLayout behaviour that slides its child below the parent's bottom edge while content
 * scrolls forward and slides it back when content scrolls back. onStartNestedScroll accepts only
 * vertical nested scrolls. The first time it sees the child visible, it records how far the
 * child's top sits above the parent's bottom. onNestedPreScroll then picks hide or show from the
 * sign of dy. Both animate translationY between that distance and 0, and they share the isAnimate
 * flag, so a new animation cannot start while one is running.
 */
package com.ralsavan.country.seller.presentation.view.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MyFabBehavior extends CoordinatorLayout.Behavior<View> {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Distance from the child's top to the parent's bottom, where 0 means not measured yet. For
     * example, a parent 1920 high with the child at y 1700 gives 220, which pushes the child fully
     * below the edge.
     */
    private float viewY;
    /**
     * Set from an animation's start to its end; while it is true, scroll events start no new
     * animation.
     */
    private boolean isAnimate;
    private static final String TAG = MyFabBehavior.class.getName();

    public MyFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int nestedScrollAxes) {
        // Measured only once, and only while the child is visible.
        if (child.getVisibility() == View.VISIBLE && viewY == 0) {
            viewY = coordinatorLayout.getHeight() -
                    child.getY();
        }
        // CoordinatorLayout delivers onNestedPreScroll only for scrolls accepted here, which means
        // vertical ones.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {

        Log.d(TAG, "onNestedPreScroll : dx : " + dx +
                " ,  dy : " + dy);

        // A zero dy also counts as forward scrolling. The child's visibility, not its translation,
        // tells which of the two states it is in.
        if (dy >= 0 && !isAnimate && child.getVisibility() == View.VISIBLE) {
            Log.d(TAG, "hide view");
            hide(child);
        } else if (dy < 0 && !isAnimate && child.getVisibility() == View.INVISIBLE) {
            Log.d(TAG, "show view");
            show(child);
        }

    }

    private void hide(final View child) {

        // Moves the child down by the measured distance over 200 ms; it becomes INVISIBLE only
        // when the animation ends.
        ViewPropertyAnimator animator = child.animate().translationY(viewY).setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                child.setVisibility(View.INVISIBLE);
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled hide starts a show in its place.
                show(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


    private void show(final View child) {

        ViewPropertyAnimator animator = child.animate().translationY(0).setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible at start so the slide-in can be seen; hide sets INVISIBLE only at its
                // end.
                child.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled show starts a hide in its place.
                hide(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

}
