/*
 * Makes links in a TextView fire as soon as the finger goes down rather than on release: the touch
 * point is mapped to a character offset, and a ClickableSpan found there is clicked at once and
 * the event consumed.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event){
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Moves from view coordinates to text layout coordinates by removing padding and then
            // adding scroll, so the offset matches the text under the finger even when the
            // TextView is scrolled.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if(link.length != 0){
                link[0].onClick(widget);
                return true;
            }else{
                // With no link under the finger, clearing the selection keeps an earlier link from
                // staying highlighted; the event then falls through to normal handling.
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
