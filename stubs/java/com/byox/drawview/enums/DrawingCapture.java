// Stand-in for com.byox.drawview.enums.DrawingCapture (byox DrawView, not served).
package com.byox.drawview.enums;

public enum DrawingCapture { BITMAP }
