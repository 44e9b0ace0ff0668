// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview), which is not served: fills a row's menu.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
