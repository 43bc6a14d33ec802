/*
 * Stand-in for SimpleText (com.jaychang.st), which no registry serves: told when a clickable range of
 * a SimpleText is tapped, with that range's text, the range, and the range's tag (null: the app tags
 * none).
 */
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object data);
}
