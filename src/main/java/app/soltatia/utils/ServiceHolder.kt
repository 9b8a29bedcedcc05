/*
 * Keeps a Moshi instance and a Context as private properties and declares no body.
 */
package app.soltatia.utils

import android.content.Context
import com.squareup.moshi.Moshi

class ServiceHolder(private val moshi: Moshi, private val context: Context)
