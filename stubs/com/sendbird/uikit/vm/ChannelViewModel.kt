// Replacement for Sendbird UIKit (not served): the view model of a channel screen; the bindings hold it as a variable only.
package com.sendbird.uikit.vm

import androidx.lifecycle.ViewModel

class ChannelViewModel : ViewModel()
