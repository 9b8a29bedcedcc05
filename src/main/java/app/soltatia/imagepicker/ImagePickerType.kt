/*
 * Lists four picker kinds: camera or gallery, each with or without video.
 */
package app.soltatia.imagepicker

enum class ImagePickerType {
    CAMERA,
    GALLERY,
    CAMERA_WITH_VIDEO,
    GALLERY_WITH_VIDEO
}
