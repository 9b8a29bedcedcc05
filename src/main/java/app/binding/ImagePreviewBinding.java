/*
 * Binds a file message into an image preview layout by filling the sender's nickname and the
 * formatted creation time into two text views. setFileMessage stores the message, sets bit 0x1,
 * notifies the change and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings clears the flags under the lock and, when either bit is set, derives both
 * strings and writes them through TextViewBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.User;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ImagePreviewBinding extends BaseImagePreviewBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // Seven ids fill slots 3 to 9; slot 0 (the root) and slots 1 and 2 (the name and time
        // texts) have no entry here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.photo_view, 3);
        sViewsWithIds.put(ViewIds.overlay, 4);
        sViewsWithIds.put(ViewIds.close_button, 5);
        sViewsWithIds.put(ViewIds.content_layout, 6);
        sViewsWithIds.put(ViewIds.share_button, 7);
        sViewsWithIds.put(ViewIds.save_button, 8);
        sViewsWithIds.put(ViewIds.progress_view, 9);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root, the two text views and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (com.sendbird.uikit.widgets.ProgressView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFileMessage(FileMessage fileMessage) {
        this.fileMessage = fileMessage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.fileMessage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read as BaseMessage, because only getSender and getCreatedAt are needed here.
        BaseMessage fileMessage = this.fileMessage;
        java.lang.String senderName = null;
        java.lang.String createdAtText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            User sender = null;
            // With a null message the sender stays null and createdAt stays 0, so nameText is set
            // to null and timeText receives the formatter's output for 0.
            long createdAt = 0L;
            if (fileMessage != null) {
                sender = fileMessage.getSender();
                createdAt = fileMessage.getCreatedAt();
            }
            if (sender != null) {
                senderName = sender.getNickname();
            }
            createdAtText = app.util.TimestampFormatter.format(getRoot().getContext(), createdAt);
        }
        // Uses the same mask as above, so the texts are written exactly when the strings were
        // recomputed; for example, after invalidateAll the flags are 0x2 and both texts are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, createdAtText);
            TextViewBindingAdapter.setText(this.nameText, senderName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.fileMessage == variableId) {
            setFileMessage((com.sendbird.android.FileMessage) variable);
        }
        else {
            // Only fileMessage is accepted; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }
}
