package app.display

fun String?.firstWord(): String {
    // Return an empty string if the input is null
    if (this == null) return ""

    // Find the index of the first space in the string
    val indexOfFirstSpace = this.indexOf(" ")

    // Return the substring up to the first space, or the entire string if no space is found
    return if (indexOfFirstSpace != -1) this.substring(0, indexOfFirstSpace) else this
}
