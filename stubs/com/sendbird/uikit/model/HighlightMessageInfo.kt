// Replacement for Sendbird UIKit (not served): the message a search result highlights; the bindings pass it, the app never makes one.
package com.sendbird.uikit.model

class HighlightMessageInfo
