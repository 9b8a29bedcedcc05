package app.soltatia.domain

/**
 * Name accessors with fallbacks; every non-null getter returns at least an empty string or a
 * placeholder.
 */
interface ManualUserInfo {
     val email: String?
     val name: String?

     fun usernameOrEmail(): String? {
          // Username takes priority; email is used only when username is null, even if username is
          // blank.
          return this.username ?: this.email
     }

     val displayName: String?
     val nickname: String?
     val username: String?
     val phone: String?
     val locale: String?
     val firstName: String?
     val avatarUrl: String?
     val lastName: String?
     val score: Double?
     val summary: String
     val middleName: String?
     val alias: String?
     val contactEmail: String?
     val pickDisplayPart: String
          get() {
               // Blank first names are skipped, so "  " falls through to lastName and then
               // summary.
               if (firstName?.isNotBlank() == true) {
                    return firstName ?: ""
               }
               if (lastName?.isNotBlank() == true) {
                    return lastName ?: ""
               }
               return summary
          }

     /**
      * Unlike pickDisplayPart, this keeps an empty or blank firstName, since only null falls
      * through.
      */
     val firstNameOrLastName: String
          get() = firstName ?: lastName ?: ""

     val fullName: String
          get() {

               if (!displayName.isNullOrEmpty()) {
                    return displayName ?: ""
               }

               // With only middleName "Q" and firstName null, this gives "Q" after trim.
               val namePiece = "${firstName ?: ""} ${middleName ?: ""}".trim()
               if (namePiece.isNotEmpty()) {
                    return namePiece
               }
               return fullNameOrAnonymous
          }

     private val fullNameOrAnonymous: String
          get() {
               if (name.isNullOrEmpty()) {
                    // With lastName null and alias "Ace" the string is "null Ace", because string
                    // templates print null as "null".
                    val nameFragments = "$lastName $alias".trim()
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
               // The middle name is returned when firstName is present, even if blank; otherwise
               // alias.
               if (firstName != null) {
                    return middleName ?: ""
               }
               return alias ?: ""
          }

     fun truncate(count: Int): String {
          val text = summary
          // A count above the length returns the whole summary; a negative count makes substring
          // throw.
          if (text.length > count) {
               return text.substring(0, count)
          }
          return text
     }
}
