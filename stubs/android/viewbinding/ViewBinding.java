// Stand-in for the view-binding runtime's ViewBinding interface (its artifact is not served): the
// data-binding runtime's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
