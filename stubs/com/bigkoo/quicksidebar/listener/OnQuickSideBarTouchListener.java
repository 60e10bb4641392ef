// Stand-in for QuickSideBar (com.bigkoo.quicksidebar): listener.OnQuickSideBarTouchListener, told the letter under the
// finger and whether the side bar is being touched.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
