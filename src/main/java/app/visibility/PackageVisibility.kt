/*
 * Defines a singleton visibility named "package" that compares as 0 with itself, 1 when w_2.b
 * accepts the other visibility, otherwise -1.
 */
package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.x_2

/**
 * Package-level visibility, displayed as `public/*package*/`.
 */
object PackageVisibility : x_2("package", false) {
    override fun a(visibility: x_2): Int? = when {
        this === visibility -> 0

        w_2.b(visibility) -> 1

        else -> -1
    }

    override fun b(): String = "public/*package*/"

    override fun d(): x_2 = w_2.g_2
}
