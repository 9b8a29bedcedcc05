/*
 * Abstract data-binding base that holds the admin message a concrete binding draws; the subclass
 * setter assigns it before requesting a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdminMessageBaseBinding extends ViewDataBinding {
    protected com.sendbird.android.AdminMessage message;

    protected AdminMessageBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
