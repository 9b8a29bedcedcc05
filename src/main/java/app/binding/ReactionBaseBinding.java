/*
 * Abstract base holding the Reaction that a reaction binding draws; the subclass setter stores it
 * before requesting a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReactionBaseBinding extends ViewDataBinding {
    protected com.sendbird.android.Reaction reaction;

    protected ReactionBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
