/*
 * Binds a header layout with one Boolean variable, wallpaperEnabled (id 19), that shows or hides
 * two views together. setVariable or setWallpaperEnabled stores the value in mFlag and sets bit 0;
 * invalidateAll sets bit 1. executeBindings takes and clears both bits under the lock, then passes
 * the unboxed value to ViewUtils.setVisible for viewTop and textLabel.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.utils.ViewUtils;

public class ChatWallpaperBinding extends ViewsSpaceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        // Slots 1 and 2 have no entry here, so mapBindings finds them by their tags. Slot 0 is the
        // root, giving a size of 8.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.top_space, 3);
        viewIds.put(com.appsflyer.R.id.title, 4);
        viewIds.put(R.id.title_bottom_space, 5);
        viewIds.put(R.id.title_chat_wallpaper, 6);
        viewIds.put(R.id.notch, 7);
    }

    public ChatWallpaperBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 8, includes, viewIds));
    }

    private ChatWallpaperBinding(DataBindingComponent bindings, View root, Object[] res) {
        super(bindings, root, 0
        , (android.view.View) res[1]
        , (android.view.View) res[7]
        , (android.widget.TextView) res[4]
        , (android.widget.Space) res[5]
        , (androidx.appcompat.widget.AppCompatTextView) res[2]
        , (androidx.appcompat.widget.AppCompatTextView) res[6]
        , (android.widget.Space) res[3]
        );
        // Clears the tags of the views that executeBindings changes, once they are in the array.
        this.viewTop.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) res[0];
        this.root.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout does not hold that
        // variable. A non-Boolean value for id 19 throws ClassCastException.
        switch (variableIndex) {
            case 19 /* wallpaperEnabled */ :
                setWallpaperEnabled((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWallpaperEnabled(@Nullable java.lang.Boolean WallpaperEnabled) {
        // The value is stored before bit 0 is set, so a rebind that sees the bit reads the new
        // value.
        this.mFlag = WallpaperEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19, then schedules executeBindings to apply the value.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFlag is read once into a local so that both views get the same value, even if a setter
        // runs during this pass.
        java.lang.Boolean WallpaperEnabled = mFlag;
        boolean WallpaperEnabledBoolean = false;
        boolean colorViewVisibleVTrue = false;

        // bit 0: the flag was set, bit 1: everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {

                // read WallpaperEnabled
                WallpaperEnabledBoolean = ViewDataBinding.safeUnbox(WallpaperEnabled);

                // safeUnbox maps null to false. Example: after setWallpaperEnabled(null),
                // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so false is passed for both views.
                // After construction, dirtyFlags is 2, so the default value is applied on the
                // first pass.
                colorViewVisibleVTrue = (WallpaperEnabledBoolean) ? true : false;
        }
        // When neither bit is set, for example a pass with dirtyFlags 0, the views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.viewTop, colorViewVisibleVTrue);
            ViewUtils.setVisible(this.textLabel, colorViewVisibleVTrue);
        }
    }
}
