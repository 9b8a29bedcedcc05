/*
 * Derives display values for a user from base fields and optional manual overrides, and prefers a
 * manual value whenever it is non-null. Implementers supply the abstract properties. phone,
 * locale, middleName and alias default to null, so the fallbacks that use them yield nothing
 * unless an implementer overrides them.
 */
package app.soltatia.domain

interface ManualUserInfo {
     val email: String?
     val name: String?
     val imageURL: String?
     val averageCalories: Double?
     val manualFirstName: String?
     val manualLastName: String?
     val manualName: String?
     val manualPhotoUrl: String?
     val manualEmail: String?

     fun usernameOrEmail(): String? {
          // Checks email, not contactEmail, so manualEmail is ignored here.
          return this.username ?: this.email
     }

     val displayName: String? get() = manualName ?: name
     val nickname: String? get() = manualFirstName ?: firstName
     val username: String? get() = nickname ?: displayName
     val phone: String? get() = null
     val locale: String? get() = null
     val firstName: String?
     val avatarUrl: String? get() = manualPhotoUrl ?: imageURL
     val lastName: String?
     val score: Double? get() = averageCalories
     val summary: String
          get() = displayName ?: listOfNotNull(nickname, manualLastName ?: lastName).joinToString(" ")
     val middleName: String? get() = null
     val alias: String? get() = null
     val contactEmail: String? get() = manualEmail ?: email
     val pickDisplayPart: String
          get() {
               if (firstName?.isNotBlank() == true) {
                    // The elvis is needed because an interface property can't be smart cast; its
                    // getter could return a different value on the second read.
                    return firstName ?: ""
               }
               if (lastName?.isNotBlank() == true) {
                    return lastName ?: ""
               }
               return summary
          }

     val firstNameOrLastName: String
          get() = firstName ?: lastName ?: ""

     val fullName: String
          get() {

               if (!displayName.isNullOrEmpty()) {
                    return displayName ?: ""
               }

               // With middleName null, a firstName of "Ann" gives "Ann ", which trim reduces to
               // "Ann".
               val namePiece = "${firstName ?: ""} ${middleName ?: ""}".trim()
               if (namePiece.isNotEmpty()) {
                    return namePiece
               }
               return fullNameOrAnonymous
          }

     private val fullNameOrAnonymous: String
          get() {
               // This is reached from fullName when displayName is empty, so a manualName of ""
               // with a name of "Bo" still returns "Bo".
               if (name.isNullOrEmpty()) {
                    // A null lastName or alias counts as empty, so lastName null and alias "Ace"
                    // gives "Ace".
                    val nameFragments = "${lastName ?: ""} ${alias ?: ""}".trim()
                    if (nameFragments.isNotEmpty()) {
                         return nameFragments
                    }
                    return "Anonymous User"
               }

               return name ?: ""
          }

     val contactEmailOrPhone: String?
          get() {
               return contactEmail ?: phone
          }

     val lastNameOrEmpty: String
          get() {
               // Returns middleName or alias, not lastName, so with the default nulls the result
               // is always an empty string.
               if (firstName != null) {
                    return middleName ?: ""
               }
               return alias ?: ""
          }

     fun truncate(count: Int): String {
          val text = summary
          // A negative count also passes this test and makes substring throw.
          if (text.length > count) {
               return text.substring(0, count)
          }
          return text
     }
}
