// Stand-in for the LoopView wheel (com.weigan.loopview), written from this app's callers: hears the item
// a person picks.
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
