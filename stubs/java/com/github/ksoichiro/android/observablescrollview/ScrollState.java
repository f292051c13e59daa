// Stand-in for com.github.ksoichiro.android.observablescrollview.ScrollState (the served 1.6.0 is
// built on the old support RecyclerView): the direction of the last scroll.
package com.github.ksoichiro.android.observablescrollview;

public enum ScrollState { STOP, UP, DOWN }
