// Replacement for Sendbird UIKit (not served): a user as the UIKit views show one.
package com.sendbird.uikit.interfaces

interface UserInfo {
    val userId: String
    val nickname: String?
    val profileUrl: String?
}
