package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.x_2

/**
 * Visibility that is both protected and package-level, displayed as `protected/*protected and package*/`.
 * Comparing it with [w_2.b_2] gives no result.
 */
object ProtectedAndPackageVisibility : x_2("protected_and_package", true) {
    override fun a(visibility: x_2): Int? = when {
        this == visibility -> 0

        // Checked before w_2.b, so w_2.b_2 always gives null, even if w_2.b would accept it.
        visibility === w_2.b_2 -> null

        w_2.b(visibility) -> 1

        else -> -1
    }

    override fun b(): String = "protected/*protected and package*/"

    override fun d(): x_2 = w_2.g_2
}
