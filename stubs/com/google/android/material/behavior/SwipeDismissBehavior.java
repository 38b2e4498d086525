// Stand-in for Material Components' SwipeDismissBehavior: only the swipe settings the code writes.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
