/*
 * Subclasses FileProvider unchanged, giving the picker its own provider class.
 */
package app.soltatia.imagepicker

import androidx.core.content.FileProvider

internal class ImagePickerFileProvider : FileProvider()
