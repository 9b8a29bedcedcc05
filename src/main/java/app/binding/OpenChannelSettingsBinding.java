/*
 * Abstract base that exposes an open channel settings screen's app bar and settings view as public
 * final fields, stored unchanged from the constructor; it declares no binding variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.OpenChannelSettingsView;

public abstract class OpenChannelSettingsBinding extends ViewDataBinding {
  public final AppBarView appBar;

  public final OpenChannelSettingsView settingsView;

  protected OpenChannelSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarView appBar, OpenChannelSettingsView settingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.settingsView = settingsView;
  }
}
