// Replacement for Sendbird UIKit (com.sendbird.sdk:uikit, not served): where a message stands in a run of one sender's messages.
package com.sendbird.uikit.consts

enum class MessageGroupType { GROUPING_TYPE_SINGLE, GROUPING_TYPE_HEAD, GROUPING_TYPE_BODY, GROUPING_TYPE_TAIL }
