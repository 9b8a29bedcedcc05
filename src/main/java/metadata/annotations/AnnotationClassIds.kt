/*
 * Holds a fixed set of class ids built from six annotation names, a class id for the
 * repeatable-annotation name, and a check that walks a binary class with an annotation visitor to
 * see whether one particular class id shows up.
 */
package metadata.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.v_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Class ids of special JVM annotations, and a check for a marker annotation on a binary class.
 */
object AnnotationClassIds {
    /**
     * mapTo into a LinkedHashSet keeps the listed order and collapses any names that yield the
     * same id.
     */
    val annotationNames: Set<ClassId> =
        listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i
        ).mapTo(LinkedHashSet<ClassId>()) { ClassId.topLevel(it) }
    
    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
    
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        // Written only inside the visitor callback and read after the walk returns; stays false
        // when no matching id is reported.
        var found = false
        klass.b(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun b(
                classId: ClassId,
                source: SourceElement,
            ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                if (classId == v_2.a()) {
                    found = true
                }
                // No argument visitor is handed back, since only the class id is compared.
                return null
            }
            
            override fun a() {}
        }, null)
        return found
    }
}
