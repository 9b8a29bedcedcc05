// Stand-in for com.google.firebase.Firebase (firebase-common 20.4+, not served): the receiver of the
// Firebase.remoteConfig and Firebase.storage extensions.
package com.google.firebase

object Firebase
